// Stand-in for Meta Audience Network (not served here): renders a loaded native ad as an empty
// view, since the stand-in shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        // This stub gives an empty view; the real call renders the ad.
        return new FrameLayout(context);
    }
}
