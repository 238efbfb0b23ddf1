// Stand-in for Google Mobile Ads (not served here): an ad request and its builder. The stand-in
// serves no real ads, so test devices change nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
