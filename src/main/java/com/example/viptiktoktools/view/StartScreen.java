/*
 * Serves as the app's start screen. It sets up the mobile ads SDK, has both ad helpers start their
 * interstitial and video loads, and fills a frame with an FBloadads native ad. The start button
 * goes to MainActivity only through an FBloadads interstitial callback. The back key is taken over
 * by a custom exit dialog, kept in a field that its own button listeners read when tapped.
 */
package com.example.viptiktoktools.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.viptiktoktools.MainActivity;
import com.example.viptiktoktools.R;
import com.example.viptiktoktools.helper.FBloadads;
import com.example.viptiktoktools.helper.loadintertialads;
import com.google.android.gms.ads.MobileAds;

public class StartScreen extends AppCompatActivity {
    /**
     * Holds the latest exit dialog; each back press replaces it, and the Yes/No listeners dismiss
     * whatever it holds at tap time.
     */
    AlertDialog alertDialog;
    ImageView btnstart;
    FrameLayout frameLayout;
    LinearLayout lnfbBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The SDK app id is read from string resources and passed in before any helper call below.
        MobileAds.initialize(this,getResources().getString(R.string.Mobile_ads));
        // Both helpers start interstitial and video loads here, but this screen itself only ever
        // displays the FBloadads interstitial.
        loadintertialads.getInstance().loadintertialads(this);
        FBloadads.getInstance().loadintertialads(this);
        loadintertialads.getInstance().loadvideoads(this);
        FBloadads.getInstance().loadrewardedvideoads(StartScreen.this);
        frameLayout=findViewById(R.id.framelayout);
        FBloadads.getInstance().nativeFbAd(this,frameLayout, 300);
        btnstart=findViewById(R.id.btnstart);
        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started only from callbackCall1, so if FBloadads never calls
                // back, the tap opens nothing.
                FBloadads.getInstance().displayInterstitial(StartScreen.this, new FBloadads.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        Intent intent=new Intent(StartScreen.this,MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Returning true consumes it, so the default back
        // handling never runs, and every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(StartScreen.this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, since the dialog gives the view its container when
            // setView is applied.
            View customView = inflater.inflate(R.layout.exitdialog, null);

            TextView txt = customView.findViewById(R.id.txt);
            TextView txtNo = customView.findViewById(R.id.txtNo);
            TextView txtYes = customView.findViewById(R.id.txtYes);
            txt.setText("Do you want to exit application ?");
            txtYes.setText("Yes");
            txtNo.setText("No");
            CardView cardViewyes = customView.findViewById(R.id.yes);
            CardView cardViewno = customView.findViewById(R.id.no);
            cardViewyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field read here holds the dialog built below, because create runs before
                    // show makes these cards tappable.
                    alertDialog.dismiss();
                    Intent intent = new Intent(StartScreen.this, ExitScreen.class);
                    startActivity(intent);
                    // finish takes this screen off the back stack, so leaving ExitScreen does not
                    // return here.
                    finish();


                }
            });
            cardViewno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            builder.setView(customView);
            alertDialog = builder.create();
            // Outside touches cannot close it, which leaves the two cards and the dialog's own
            // back handling.
            alertDialog.setCanceledOnTouchOutside(false);
            // A null window or a failed show is only printed; the back press is still reported as
            // handled.
            try {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
