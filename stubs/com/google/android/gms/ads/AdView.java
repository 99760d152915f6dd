/*
 * Stand-in for the mobile ads SDK, which no package registry serves: no ad network is reached,
 * so no ad is ever shown and no interstitial ever loads. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it stays empty. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; the real loadAd fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
