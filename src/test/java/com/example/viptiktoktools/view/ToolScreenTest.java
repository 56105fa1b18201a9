/*
 * Opens Tokliker from its home card and checks the web view's last requested URL, that JavaScript
 * is enabled, and that the screen's frame holds the AdMob native ad.
 */
package com.example.viptiktoktools.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.example.viptiktoktools.AppTestBase;
import com.example.viptiktoktools.MainActivity;
import com.example.viptiktoktools.R;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;

public class ToolScreenTest extends AppTestBase {
    @Test
    public void toolScreenLoadsItsSiteWithJavaScriptAndShowsTheNativeAd() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.cvTokliker).performClick();
        Activity tool = next(home);

        // Robolectric loads no page; its shadow only records the last URL passed to the web view.
        WebView web = tool.findViewById(R.id.wvViptools);
        assertEquals("https://tokliker.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(((FrameLayout) tool.findViewById(R.id.framelayout)).getChildAt(0) instanceof NativeExpressAdView);
    }
}
