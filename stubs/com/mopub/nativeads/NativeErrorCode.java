/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): why an ad request
 * failed.
 */
package com.mopub.nativeads;

public enum NativeErrorCode {
    NATIVE_RENDERER_CONFIGURATION_ERROR
}
