/*
 * Launches the app and checks that the start screen holds the FB native ad and a loaded FB
 * interstitial, then that Start uses up that interstitial before MainActivity opens.
 */
package com.example.viptiktoktools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.example.viptiktoktools.helper.FBloadads;
import com.example.viptiktoktools.view.StartScreen;
import com.facebook.ads.NativeAdView;

import org.junit.Test;

/** Starts the app here: the launcher activity, then its Start button, reaching the home screen. */
public class LaunchTest extends AppTestBase {
    @Test
    public void startButtonOpensHomeThroughTheFbInterstitial() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartScreen);
        FrameLayout frame = start.findViewById(R.id.framelayout);
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        assertTrue(FBloadads.getInstance().interstitial.isAdLoaded());

        start.findViewById(R.id.btnstart).performClick();

        // The ad is no longer loaded after the click, because showing it clears loaded; this shows
        // the ad was displayed and not skipped.
        assertFalse(FBloadads.getInstance().interstitial.isAdLoaded());
        assertTrue(next(start) instanceof MainActivity);
    }
}
