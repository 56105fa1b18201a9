/* Stand-in for Facebook Audience Network (com.facebook.ads): no ad service; nothing reaches a network. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
