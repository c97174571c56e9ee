package com.bytedance.msdk.api;

/** Stand-in for the ad SDK's video options, not the SDK: no option is set by the project. */
public class TTVideoOption {
}
