// Stand-in for Meta Audience Network (not served here): what a native ad reports.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);
}
