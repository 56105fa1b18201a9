/*
 * Tests the ad helpers' timing rules directly on a bare Activity, relying on ads that load when
 * idle runs and close as soon as they are shown. It covers when the AdMob full-screen callback
 * runs, the pause in FB interstitials after one closes, which of two FB native requests renders,
 * when an AdMob native ad falls back to FB, and the FB rewarded fallback.
 */
package com.example.viptiktoktools.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.example.viptiktoktools.AppTestBase;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

public class AdRulesTest extends AppTestBase {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fullScreenCallbackRunsAtOnceWithoutAnAd_andOnceWhenTheShownAdCloses() {
        loadintertialads ads = loadintertialads.getInstance();
        ads.loadintertialads(activity);
        final int[] runs = new int[2];

        // The load started by loadintertialads is still posted, so no ad is ready and the callback
        // runs at once.
        ads.showfullscreenads(activity, () -> runs[0]++);
        assertEquals(1, runs[0]);

        idle();
        // The ad is loaded now. Showing it closes it at once, which runs the callback and starts a
        // reload, so isLoaded is false.
        ads.showfullscreenads(activity, () -> runs[1]++);
        assertEquals(1, runs[1]);
        assertFalse(ads.interstitial.isLoaded());

        idle();
        // A direct show after the reload finds no pending callback, so neither count grows.
        ads.interstitial.show();
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }

    @Test
    public void fbInterstitialPausesShowingFor15sAfterItCloses() {
        FBloadads fb = FBloadads.getInstance();
        fb.loadintertialads(activity);
        idle();
        final int[] runs = new int[1];

        fb.displayInterstitial(activity, () -> runs[0]++);
        idle();
        fb.displayInterstitial(activity, () -> runs[0]++);
        // Both calls ran the callback, yet the ad is still loaded, so the second call did not show
        // it.
        assertEquals(2, runs[0]);
        assertTrue(fb.interstitial.isAdLoaded());

        // Advancing the clock 15 seconds ends the pause, so the third call shows the ad and uses
        // it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        fb.displayInterstitial(activity, () -> runs[0]++);
        assertEquals(3, runs[0]);
        assertFalse(fb.interstitial.isAdLoaded());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void onlyTheNewestFbNativeRequestRenders_atItsHeightTimesDensity() {
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        FBloadads.getInstance().nativeFbAd(activity, first, 300);
        FBloadads.getInstance().nativeFbAd(activity, second, 200);
        idle();
        assertEquals(0, first.getChildCount());
        // The later call wins even though it targets a different frame, and its height of 200
        // becomes 400 px at xhdpi's density of 2.
        assertEquals(400, second.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void withoutAnAdMobNativeAd_onlyTheAlternativeFallsBackToFb() {
        NativeExpressAdView.noFill = true;
        FrameLayout plain = new FrameLayout(activity);
        FrameLayout alternative = new FrameLayout(activity);
        loadintertialads.getInstance().showNative(activity, plain, 200);
        loadintertialads.getInstance().showNativeAlterNative(activity, alternative, 200);
        idle();
        assertEquals(0, plain.getChildCount());
        assertTrue(alternative.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void withoutAnAdMobRewardedVideo_fbsRewardedFlowShowsItsAd() {
        FBloadads.getInstance().loadrewardedvideoads(activity);
        idle();
        final int[] runs = new int[1];
        loadintertialads.getInstance().displayRewardedVideo(activity, () -> runs[0]++);
        // rewardedAd is null because loadvideoads never ran, so the call goes to FBloadads, which
        // runs the callback exactly once before the call returns.
        assertEquals(1, runs[0]);
        assertTrue(FBloadads.getInstance().isVideoloading);
    }
}
