/*
 * Wraps the com.facebook.ads SDK in one lazily created shared instance that loads and shows
 * interstitial, rewarded video, banner and native ads. The display methods store a caller
 * callback, then either show a loaded ad, whose close handler later runs the callback, or run the
 * callback at once so the caller's flow does not wait for an ad that isn't ready. The load methods
 * have to run first: if no ad object exists yet, the display methods just run the callback. The
 * native path keeps the container and context passed to nativeFbAd and renders into them from
 * onAdLoaded. Flags track loads in flight and a 15-second cooldown on interstitials.
 */
package com.example.viptiktoktools.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.viptiktoktools.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class FBloadads implements NativeAdListener {
    /**
     * Created on the first getInstance call; every caller shares its ad objects, flags and pending
     * callbacks.
     */
    private static FBloadads mInstance;
    public InterstitialAd interstitial;
    /**
     * Pending actions; each is cleared right after it runs, so a later close event cannot run it a
     * second time.
     */
    MyCallback1 myCallback1;
    MyCallbackvideo myCallbackvideo;
    private RewardedVideoAd rewardedVideoAd;
    public static FBloadads getInstance() {
        if (mInstance == null) {
            mInstance = new FBloadads();
        }
        return mInstance;
    }


    /**
     * isloading is true while an interstitial request is in flight; isshow is false during the
     * cooldown that follows a dismissal or an error.
     */
    boolean isloading = false;
    boolean isshow = true;


    /**
     * The same pair of flags for rewarded video.
     */
    boolean isVideoloading = false;
    boolean isshowvideo = true;


    public void loadintertialads(Activity activity) {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // Replaces any earlier interstitial object; the unit id comes from the fb_interstial
        // string resource.
        interstitial = new InterstitialAd(activity, activity.getString(R.string.fb_interstial));
        interstitial.loadAd();
        // Set right away so that displayInterstitial does not start a second request while this
        // one runs.
        isloading = true;

        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                try {


                    // The caller's action runs only after dismissal, so the next screen appears
                    // once the ad has gone.
                    if (myCallback1 != null) {
                        myCallback1.callbackCall1();
                        myCallback1 = null;
                    }
                    // Preloads the next interstitial on the same object, then starts the 15-second
                    // cooldown during which displayInterstitial runs callbacks without showing an
                    // ad.
                    interstitial.loadAd();

                    setdelay();
                    Log.d("AdStatus", "Ad Load");
                    isloading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failure clears the loading flag so a later display call can retry, and it also
                // starts the cooldown.
                isloading = false;
                setdelay();
                Log.d("AdStatus", adError.getErrorCode() + " " + adError.getErrorMessage());
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Readiness is checked later through isAdLoaded; this only ends the in-flight
                // state.
                isloading = false;
                Log.d("AdStatus", "Ad loaded");
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });




    }

    public void loadrewardedvideoads(Activity activity) {
        // Follows the interstitial pattern with the fb_video unit id; no cooldown applies to
        // videos.
        rewardedVideoAd = new RewardedVideoAd(activity, activity.getString(R.string.fb_video));
        rewardedVideoAd.loadAd();

        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Clears the in-flight flag so that displayRewarded may start a new load.
                isVideoloading = false;
                Log.d("AdStatus", adError.getErrorCode() + " " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed

                isVideoloading = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoClosed() {
                try {


                    // The pending action runs on close whether or not the video finished, since
                    // onRewardedVideoCompleted does nothing.
                    if (myCallbackvideo != null) {
                        myCallbackvideo.callbackCallVideo();
                        myCallbackvideo = null;
                    }

                    // Preloads the next video for the following request.
                    rewardedVideoAd.loadAd();
                    Log.d("AdStatus", "Ad Load");
                    isVideoloading = true;
                    // The Rewarded Video ad closed.
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Called after the user has completed watching the video.
            }
        });


    }


    /**
     * Stores the callback, then takes one path. If video display is off, the callback runs now. If
     * the ad is loaded, it is shown and the callback runs on close. Otherwise the callback runs
     * now, and a load starts when none is in flight. Example: the ad object exists but isn't
     * loaded and isVideoloading is false, so loadAd runs, the flag becomes true and the callback
     * runs immediately.
     */
    public void displayRewarded(Activity activity, MyCallbackvideo myCallbackvideos) {
        myCallbackvideo = myCallbackvideos;
        if (!isshowvideo) {

            if (myCallbackvideo != null) {
                myCallbackvideo.callbackCallVideo();
                myCallbackvideo = null;
            }

        } else {

            if (rewardedVideoAd != null) {
                if (rewardedVideoAd.isAdLoaded()) {
                    rewardedVideoAd.show();
                } else {

                    // Loads only when no request is in flight, to avoid duplicate requests; either
                    // way the user is not kept waiting.
                    if (!isVideoloading) {
                        rewardedVideoAd.loadAd();
                        Log.d("AdStatus", "Ad Load");
                        isVideoloading = true;
                        if (myCallbackvideo != null) {
                            myCallbackvideo.callbackCallVideo();
                            myCallbackvideo = null;
                        }
                    } else {
                        if (myCallbackvideo != null) {
                            myCallbackvideo.callbackCallVideo();
                            myCallbackvideo = null;
                        }
                    }
                }
            } else {
                if (myCallbackvideo != null) {
                    myCallbackvideo.callbackCallVideo();
                    myCallbackvideo = null;
                }
            }
        }
    }

    /**
     * Same decision tree as displayRewarded, plus the cooldown: within 15 s of the last dismissal
     * or error, isshow is false, so the callback runs at once and no ad appears.
     */
    public void displayInterstitial(Activity activity, MyCallback1 myCallback) {
        myCallback1 = myCallback;
        if (!isshow) {

            if (myCallback1 != null) {
                myCallback1.callbackCall1();
                myCallback1 = null;
            }
        }
        else {
            if (interstitial != null) {
                if (interstitial.isAdLoaded()) {
                    // The callback stays stored and runs later from onInterstitialDismissed.
                    interstitial.show();


                } else {
                    if (!isloading) {
                        interstitial.loadAd();
                        Log.d("AdStatus", "Ad Load");
                        isloading = true;
                        if (myCallback1 != null) {
                            myCallback1.callbackCall1();
                            myCallback1 = null;
                        }
                    } else {
                        if (myCallback1 != null) {
                            myCallback1.callbackCall1();
                            myCallback1 = null;
                        }
                    }
                }
            } else {
                if (myCallback1 != null) {
                    myCallback1.callbackCall1();
                    myCallback1 = null;
                }
            }
        }
    }

    /**
     * Clears isshow and sets it back after 1000 × 15 = 15000 ms. The no-argument Handler posts to
     * the calling thread's looper, so the caller needs one. When calls overlap, each schedules its
     * own reset, and the first to fire restores isshow.
     */
    public void setdelay() {
        isshow = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isshow = true;
            }
        }, 1000 * 15);
    }

    /**
     * Creates a 50-high banner, starts its load and returns it at once; the caller places it in a
     * layout, and it fills in when loaded.
     */
    public View fbbanner(Activity activity) {
        AdView adView = new AdView(activity, activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adView.loadAd();

        return adView;
    }


    /**
     * Caller action run after an interstitial closes or is skipped.
     */
    public interface MyCallback1 {
        void callbackCall1();
    }


    /**
     * Caller action run after a rewarded video closes or is skipped.
     */
    public interface MyCallbackvideo {
        void callbackCallVideo();
    }


    //native ad


    Context nativeContext;
    /**
     * Native ad state written by nativeFbAd and read by the listener methods. There is one set per
     * shared instance, so a later nativeFbAd call moves rendering to its own container.
     */
    private View mAdView;
    NativeAd mNativeAd;
    FrameLayout frameLayout;

    /**
     * Height in dp, used until nativeFbAd overwrites it.
     */
    int height = 180;


    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores loads from any NativeAd other than the latest, such as one from an earlier
        // nativeFbAd call that finishes after a newer request began.
        if (mNativeAd != null) {
            if (mNativeAd != ad) {
                return;
            }

            // Create a native ad container
            reloadAdContainer();

        }
    }

    /**
     * Renders only when a context, an ad object and a loaded ad are all present.
     */
    private void reloadAdContainer() {
        if (nativeContext == null) {
            return;
        }

        if (mNativeAd == null) {
            return;
        }
        if (!mNativeAd.isAdLoaded()) {
            return;
        }

        // Add the created mAdView to the ad container
        frameLayout.removeAllViews();
        // The container was emptied first so that repeated renders don't stack views; the view is
        // added at height 0 and gets its real height from updateAdViewParams.
        mAdView = NativeAdView.render(nativeContext, mNativeAd);
        frameLayout.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        // Update the height
        updateAdViewParams();


    }

    private void updateAdViewParams() {
        if (mAdView == null) {
            return;
        }

        ViewGroup.LayoutParams params = mAdView.getLayoutParams();

        // Converts dp to px with the system display density: 200 at density 2.0 gives 400, and the
        // cast drops fractions, so 200 × 1.33 gives 266.
        params.height = (int) (Resources.getSystem().getDisplayMetrics().density * height);
        mAdView.setLayoutParams(params);
        mAdView.requestLayout();
    }

    /**
     * Native load errors are ignored, and the container keeps whatever it already showed.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Stores height, container and context before loading so onAdLoaded can render. It replaces
     * any earlier NativeAd, whose late load is then ignored.
     */
    public void nativeFbAd(Context context, FrameLayout frameLayout, int height) {
        this.height = height;

        this.frameLayout = frameLayout;
        this.nativeContext = context;

        mNativeAd = new NativeAd(nativeContext, nativeContext.getResources().getString(R.string.fb_native));
        // This instance is the listener, so onAdLoaded and onError above receive the result.
        mNativeAd.setAdListener(this);
        mNativeAd.loadAd();
    }

}
