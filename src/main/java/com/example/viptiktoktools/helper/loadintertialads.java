/*
 * Serves the app's AdMob full-screen, rewarded and native ads from one lazily created shared
 * object, and passes a request to FBloadads when AdMob has nothing loaded. loadintertialads and
 * loadvideoads create the ads that showfullscreenads and displayRewardedVideo read, so they must
 * run first; until then the show methods take their no-ad paths. Each full-screen or rewarded
 * close runs the caller's callback and starts the next load, so one loaded ad is normally waiting.
 * Native ads build a new view for each call and place it in the caller's frame only once it loads.
 */
package com.example.viptiktoktools.helper;

import android.app.Activity;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.viptiktoktools.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The AdMob counterpart of FBloadads: one shared instance keeps the interstitial, the rewarded
 * video and the pending callback for every screen that calls it.
 */
public class loadintertialads {
    /**
     * AppTestBase clears this field by reflection, looking it up by name, so that each test gets a
     * fresh instance; renaming the field breaks that reset.
     */
    private static loadintertialads mInstance;
    /**
     * Public so tests can check isLoaded. Each loadintertialads call replaces it with a new ad and
     * listener, and any ad the old one had loaded is lost.
     */
    public InterstitialAd interstitial;
    /**
     * Stays null until loadvideoads runs, and while it is null displayRewardedVideo always goes to
     * FBloadads.
     */
    private RewardedAd rewardedAd;
    /**
     * The pending callback is set back to null right after it runs, so it fires at most once.
     */
    MyCallbackVideoreturn myCallbackVideoreturn;

    /**
     * Creates the instance on the first call only. Later calls return the same object with all of
     * its ad state kept.
     */
    public static loadintertialads getInstance() {
        if (mInstance == null) {
            mInstance = new loadintertialads();
        }
        return mInstance;
    }

    public void loadintertialads(Activity activity) {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.admob_interstitial));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The pending callback runs here only when a shown ad closes. Clearing it stops a
                // later direct show() from running the same callback again, which AdRulesTest
                // checks.
                if (myCallbackVideoreturn != null) {
                    myCallbackVideoreturn.callbackVideoreturn();
                    myCallbackVideoreturn = null;
                }
                // Reloads right after closing so the next request can show at once.
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The load callback is empty, so the result is ignored here; displayRewardedVideo checks
     * isLoaded at show time instead.
     */
    public void loadvideoads(Activity activity) {
        rewardedAd = new RewardedAd(activity, activity.getString(R.string.admob_rewarded));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
        });
    }

    /**
     * The callback runs when a loaded interstitial closes. Without one it runs now, and a load
     * starts if none is in flight.
     */
    public void showfullscreenads(Activity activity, MyCallbackVideoreturn myCallbackVideoreturns) {
        // The callback is stored before the branch so that onAdClosed can find it. A second call
        // before the shown ad closes replaces it, and only the newer callback then runs.
        myCallbackVideoreturn = myCallbackVideoreturns;
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            // With interstitial null, because loadintertialads never ran, no load starts and only
            // the callback runs. For example, a call made just after loadintertialads finds its
            // load still in flight, so no second load starts.
            if (interstitial != null && !interstitial.isLoading()) {
                interstitial.loadAd(new AdRequest.Builder().build());
            }
            if (myCallbackVideoreturn != null) {
                myCallbackVideoreturn.callbackVideoreturn();
                myCallbackVideoreturn = null;
            }
        }
    }

    /**
     * The callback runs when a loaded rewarded video closes, and a new one loads. Without one,
     * FBloadads' rewarded flow shows its own ad or runs the callback at once.
     */
    public void displayRewardedVideo(final Activity activity, final MyCallbackVideo myCallbackVideo) {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show(activity, new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    myCallbackVideo.callbackVideoCall();
                    // Reloads with the same activity so that the next call finds an ad ready.
                    loadvideoads(activity);
                }
            });
        } else {
            FBloadads.getInstance().displayRewarded(activity, new FBloadads.MyCallbackvideo() {
                @Override
                public void callbackCallVideo() {
                    myCallbackVideo.callbackVideoCall();
                }
            });
        }
    }

    public void showNative(Activity activity, FrameLayout frameLayout, int height) {
        loadNative(activity, frameLayout, height, false);
    }

    /**
     * As showNative, but when AdMob has no native ad, FBloadads' native ad fills the frame.
     */
    public void showNativeAlterNative(Activity activity, FrameLayout frameLayout, int height) {
        loadNative(activity, frameLayout, height, true);
    }

    /**
     * Each call builds its own view. Calls for one frame each clear that frame as their ads load,
     * so the ad that loads last is the one that stays.
     */
    private void loadNative(final Activity activity, final FrameLayout frameLayout, final int height,
                            final boolean alterNative) {
        final NativeExpressAdView adView = new NativeExpressAdView(activity);
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, height));
        adView.setAdUnitId(activity.getString(R.string.admob_native));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Replaces what the frame held, at the height in pixels, as FBloadads does.
                frameLayout.removeAllViews();
                // Uses the system display density and truncates the result: at xhdpi (density 2.0)
                // a height of 200 gives 400 px, and at density 1.5 a height of 101 gives 151 px.
                frameLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (Resources.getSystem().getDisplayMetrics().density * height)));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Without the alternative, a failed load leaves the frame as it was. With it,
                // FBloadads fills the frame at the same height.
                if (alterNative) {
                    FBloadads.getInstance().nativeFbAd(activity, frameLayout, height);
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Run by displayRewardedVideo when the AdMob video closes, or through FBloadads' rewarded flow
     * otherwise.
     */
    public interface MyCallbackVideo {
        void callbackVideoCall();
    }

    /**
     * Run by showfullscreenads, either at once or when the shown interstitial closes.
     */
    public interface MyCallbackVideoreturn {
        void callbackVideoreturn();
    }
}
