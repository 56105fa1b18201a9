/* Stand-in for Facebook Audience Network (com.facebook.ads): no ad service; nothing reaches a network. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view that never fills: the stand-in serves no banners. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
