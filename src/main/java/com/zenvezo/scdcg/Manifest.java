package com.zenvezo.scdcg;

public final class Manifest {
    /**
     * The permission value uses the com.zenvezo.jjmx prefix, not this class's package.
     */
    public static final class permission {
        public static final java.lang.String TT_PANGOLIN = "com.zenvezo.jjmx.openadsdk.permission.TT_PANGOLIN";
    }
}
