/* Stand-in for Facebook Audience Network (com.facebook.ads): no ad service; nothing reaches a network. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A native ad renders as a plain placeholder: a blue block with the word Ad. */
public class NativeAdView extends TextView {
    private NativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
    }

    /**
     * nativeAd is ignored here, unlike the real render, which lays out the ad's content.
     */
    public static NativeAdView render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context);
    }
}
