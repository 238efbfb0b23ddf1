// Stand-in for Meta Audience Network (not served here): a native ad that loads at once.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public AdLoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<NativeAdListener> config) {
        if (config.listener != null) {
            // This stub reports loaded synchronously; the real ad loads asynchronously.
            config.listener.onAdLoaded(this);
        }
    }
}
