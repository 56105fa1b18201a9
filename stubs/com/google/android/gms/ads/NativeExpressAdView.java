/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service; nothing reaches a network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A native ad that renders as a plain placeholder: an orange block with the words AdMob Ad.
 * Loading reports it loaded shortly after loadAd, posted to the main Looper; while a test sets
 * noFill, loading fails with ERROR_CODE_NO_FILL instead.
 */
public class NativeExpressAdView extends TextView {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static boolean noFill;
    private AdListener adListener;

    public NativeExpressAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
    }

    /**
     * Ignored here, as is setAdUnitId; the real view throws if loadAd runs before both are set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                } else {
                    setText("AdMob Ad");
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
