/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service; nothing reaches a network. */
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the library class, this stub has no onRewardedAdFailedToLoad.
 */
public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }
}
