/*
 * Checks the home screen reached through AppTestBase.home: its two native ads, a card that opens
 * its screen at once, cards gated by a rewarded-video dialog, and a card that opens after the
 * rewarded flow. The ads here load when idle runs and close as soon as they are shown, so every
 * flow completes inside one test.
 */
package com.example.viptiktoktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.viptiktoktools.helper.loadintertialads;
import com.example.viptiktoktools.view.KeywordTools;
import com.example.viptiktoktools.view.Tokliker;
import com.example.viptiktoktools.view.VipTools;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTestBase {
    @Test
    @Config(qualifiers = "xhdpi")
    public void homeShowsTheAdMobAndTheFbNativeAd() throws Exception {
        MainActivity home = home();
        View admob = ((FrameLayout) home.findViewById(R.id.framelayout)).getChildAt(0);
        assertTrue(admob instanceof NativeExpressAdView);
        // At xhdpi the density is 2, so 400 px means the AdMob ad was requested at a height of
        // 200.
        assertEquals(400, admob.getLayoutParams().height);
        assertTrue(((FrameLayout) home.findViewById(R.id.framelayout1)).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void directCardOpensItsScreenAtOnce() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.cvTokliker).performClick();
        assertTrue(next(home) instanceof Tokliker);
    }

    @Test
    public void gatedCardAsksFirst_thenShowOpensItsScreen() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.cvViptools).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("See Rewarded Video Ads"));
        // peek rather than get leaves the queue intact for next(home) below.
        assertNull(shadowOf(home).peekNextStartedActivity());

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the posted main-Looper work that the flow needs before VipTools starts.
        idle();

        assertTrue(next(home) instanceof VipTools);
    }

    @Test
    public void cancelOnAGatedCardOpensNothing() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.cv4gram).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The interstitial is null until loadintertialads runs, so this also shows that the home
        // flow created the AdMob interstitial.
        assertTrue(loadintertialads.getInstance().interstitial.isLoaded());
    }

    @Test
    public void keywordToolsOpensAfterTheRewardedFlow() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.cvKeywordTools).performClick();
        // No dialog or idle is needed here: the screen has already started by the time the click
        // returns.
        assertTrue(next(home) instanceof KeywordTools);
    }
}
