// Stand-in for Meta Audience Network (not served here): a banner that loads at once and shows
// nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * This stub loads nothing, unlike the real banner, which fetches an ad.
     */
    public void loadAd() {
    }
}
