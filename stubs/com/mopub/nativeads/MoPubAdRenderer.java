/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): what
 * registerAdRenderer takes.
 */
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
