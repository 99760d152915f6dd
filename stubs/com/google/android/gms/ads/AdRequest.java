/*
 * Stand-in for the mobile ads SDK, which no package registry serves: no ad network is reached,
 * so no ad is ever shown and no interstitial ever loads. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
