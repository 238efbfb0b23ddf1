// Stand-in for Meta Audience Network (not served here): the load config that an ad's
// buildLoadAdConfig() builds, carrying the listener that the load reports to.
package com.facebook.ads;

public class AdLoadConfig<L> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
