/*
 * Shows a home screen of cards, each opening another screen: some open directly, one opens after a
 * rewarded video from the shared loadintertialads helper, and others open after a confirmation
 * dialog followed by a full-screen ad. onCreate inflates the layout, then runs initView before
 * setListeners, because the listeners are attached to the fields initView fills. Two native ad
 * slots are filled at the end, one through loadintertialads and one through FBloadads, each given
 * a height of 200.
 */
package com.example.viptiktoktools;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.viptiktoktools.helper.FBloadads;
import com.example.viptiktoktools.helper.loadintertialads;
import com.example.viptiktoktools.view.Eziliker;
import com.example.viptiktoktools.view.Famous;
import com.example.viptiktoktools.view.Gram;
import com.example.viptiktoktools.view.Igblaze;
import com.example.viptiktoktools.view.InstroLiker;
import com.example.viptiktoktools.view.KeywordTools;
import com.example.viptiktoktools.view.PerfectLikes;
import com.example.viptiktoktools.view.Tiklikes;
import com.example.viptiktoktools.view.Tokliker;
import com.example.viptiktoktools.view.VipTools;
import com.example.viptiktoktools.view.Ytsub;

public class MainActivity extends AppCompatActivity {

    /**
     * Card fields filled by initView; setListeners gives each one its own destination screen.
     */
    CardView cvVipTools, cvKeywordTools, cvTokliker, cvInstroliker, cvFamous, cvPerfectLikes, cvYtsub, cvEzliker,
            cvTiklikes, cv4gram, cvIgblaze;

    /**
     * Host containers for the two native ads; the helpers draw into them after onCreate has
     * returned.
     */
    FrameLayout frameLayout, frameLayout1;
    LinearLayout lnfbBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView must come before setListeners, otherwise setOnClickListener would be called on
        // null fields.
        initView();
        setListeners();

        frameLayout = findViewById(R.id.framelayout);
        // The container is looked up first because the helper is handed the view itself and fills
        // it.
        loadintertialads.getInstance().showNative(this, frameLayout, 200);

        frameLayout1 = findViewById(R.id.framelayout1);
        // FBloadads keeps this container and context in its shared instance and renders into it
        // once the ad loads; 200 becomes 200 × display density pixels, for example 400 px at
        // density 2.0.
        FBloadads.getInstance().nativeFbAd(this, frameLayout1,200);

    }

    void initView() {
        cvVipTools = findViewById(R.id.cvViptools);
        cvKeywordTools = findViewById(R.id.cvKeywordTools);

        cvTokliker = findViewById(R.id.cvTokliker);
        cvInstroliker = findViewById(R.id.cvInstroliker);
        cvFamous = findViewById(R.id.cvFamous);

        cvPerfectLikes = findViewById(R.id.cvPerfectLikes);
        cvYtsub = findViewById(R.id.cvYtsub);
        cvEzliker = findViewById(R.id.cvEzliker);

        cvTiklikes = findViewById(R.id.cvTiklikes);
        cv4gram = findViewById(R.id.cv4gram);
        cvIgblaze = findViewById(R.id.cvIgblaze);
    }

    void setListeners() {
        // Cards routed through showdialog (VipTools, InstroLiker, Ytsub, Tiklikes, Gram) open
        // their screen only after the user taps Show and the full-screen ad step returns.
        cvVipTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog(MainActivity.this, VipTools.class);
            }
        });
        cvKeywordTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen opens from inside the rewarded-video callback, so navigation depends
                // on loadintertialads calling it back; without that call nothing opens.
                loadintertialads.getInstance().displayRewardedVideo(MainActivity.this, new loadintertialads.MyCallbackVideo() {
                    @Override
                    public void callbackVideoCall() {
                        Intent intent = new Intent(MainActivity.this, KeywordTools.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // Cards built like this one start their screen at once, with no ad or dialog.
        cvTokliker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Tokliker.class);
                startActivity(intent);
            }
        });
        cvInstroliker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showdialog(MainActivity.this, InstroLiker.class);
            }
        });
        cvFamous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Famous.class);
                startActivity(intent);
            }
        });
        cvPerfectLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PerfectLikes.class);
                startActivity(intent);
            }
        });
        cvYtsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog(MainActivity.this, Ytsub.class);
            }
        });
        cvEzliker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Eziliker.class);
                startActivity(intent);
            }
        });
        cvTiklikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog(MainActivity.this, Tiklikes.class);
            }
        });
        cv4gram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog(MainActivity.this, Gram.class);
            }
        });
        cvIgblaze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Igblaze.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a two-button dialog; context and activity are final so the nested callbacks can
     * capture them and build the Intent later.
     */
    public void showdialog(final Context context, final Class activity) {


        // The builder takes this activity rather than the context parameter, so the dialog is
        // attached to and themed by this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("See Rewarded Video Ads and Get more VIP Features in this feed...");
        builder.setPositiveButton("Show", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Navigation is deferred into the return callback, so the target screen appears
                // only after the full-screen ad step finishes.
                loadintertialads.getInstance().showfullscreenads(MainActivity.this, new loadintertialads.MyCallbackVideoreturn() {
                    @Override
                    public void callbackVideoreturn() {


                        // Built from the captured pair; for example, showdialog(this, Gram.class)
                        // ends by starting Gram.
                        Intent intent = new Intent(context, activity);
                        startActivity(intent);

                    }
                });


            }
        })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel closes the dialog without showing an ad or navigating.
                        dialog.cancel();
                    }
                });

        // show() builds and displays the dialog and returns at once; everything else happens later
        // in the button callbacks.
        builder.show();

    }


    /**
     * Adds nothing and defers to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
