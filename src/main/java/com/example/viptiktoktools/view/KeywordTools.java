/*
 * Opens a fixed web page inside this screen and then hands the activity and a frame layout to the
 * loadintertialads helper, all once in onCreate.
 */
package com.example.viptiktoktools.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.viptiktoktools.R;
import com.example.viptiktoktools.helper.loadintertialads;

public class KeywordTools extends AppCompatActivity {
    WebView wvViptools;
    FrameLayout frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_tools_view);
        // Here the page load starts before the frame is looked up; both lookups still rely on the
        // layout set just above.
        wvViptools=findViewById(R.id.wvViptools);
        // JavaScript is off by default in a WebView, so it is turned on before loadUrl runs.
        wvViptools.getSettings().setJavaScriptEnabled(true);
        wvViptools.loadUrl("https://keywordtool.io/");
        frameLayout=findViewById(R.id.framelayout);
        // Called after the page load has started, unlike the other screens that share this layout.
        loadintertialads.getInstance().showNativeAlterNative(KeywordTools.this,frameLayout,200);
    }
}
