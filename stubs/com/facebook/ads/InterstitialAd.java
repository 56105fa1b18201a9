/* Stand-in for Facebook Audience Network (com.facebook.ads): no ad service; nothing reaches a network. */
package com.facebook.ads;

import android.content.Context;

/** show() reports the ad displayed and then dismissed at once, as if the viewer closed it. */
public class InterstitialAd extends StandInAd<InterstitialAdListener> {
    /**
     * Both arguments are ignored, unlike in the real SDK.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }
}
