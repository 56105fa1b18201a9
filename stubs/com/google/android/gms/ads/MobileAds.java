/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service; nothing reaches a network. */
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in needs no set-up. */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
