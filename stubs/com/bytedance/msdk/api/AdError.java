package com.bytedance.msdk.api;

/** Stand-in for the ad SDK's load error, not the SDK. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
