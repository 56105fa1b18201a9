/*
 * Opens a fixed web page inside this screen, with the loadintertialads helper given the activity
 * and a frame layout to fill, all set up once in onCreate.
 */
package com.example.viptiktoktools.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.viptiktoktools.R;
import com.example.viptiktoktools.helper.loadintertialads;

public class Famous extends AppCompatActivity {
    FrameLayout frameLayout;
    WebView wvViptools;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views below come from this shared layout, so it must be set before they are looked
        // up, or the lookups return null and the calls on them throw.
        setContentView(R.layout.activity_vip_tools_view);
        frameLayout=findViewById(R.id.framelayout);
        loadintertialads.getInstance().showNativeAlterNative(Famous.this,frameLayout,200);
        wvViptools=findViewById(R.id.wvViptools);
        // JavaScript is off by default in a WebView and is turned on before the page load starts.
        wvViptools.getSettings().setJavaScriptEnabled(true);
        wvViptools.loadUrl("https://tiktokfamous.club/");
    }
}
