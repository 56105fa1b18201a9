/*
 * Shows a full-screen loading dialog as soon as the screen opens, then after ten seconds closes it
 * and reveals a card that starts hidden. A Handler holds the delayed runnable, and the dialog's
 * dismiss listener removes it. So the card appears only if the timer is what ends the dialog: any
 * earlier dismissal cancels the reveal and leaves the card hidden.
 */
package com.example.viptiktoktools.view;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.viptiktoktools.R;

public class Submitactivity extends AppCompatActivity {
    AlertDialog alertDialog;
    CardView card_view;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitactivity);
        card_view = findViewById(R.id.card_view);

        // The builder uses the activity as its context, while the inflater below comes from the
        // application context.
        AlertDialog.Builder builder=new AlertDialog.Builder(Submitactivity.this);
        LayoutInflater dialog_inflater=(LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = dialog_inflater.inflate(R.layout.show_loaderview, null);
        builder.setView(view);
        alertDialog=builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Full width and height, centered gravity and a transparent background make the loader
        // view fill the window without the default dialog frame.
        alertDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().getAttributes().gravity=Gravity.CENTER;
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();


        // Created on the main thread, so the runnable later runs there and can touch the views.
        final Handler handler=new Handler();
        // Hide the loader and reveal the card after a fixed delay
        final Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // The check skips the reveal if the dialog is already gone, so the card becomes
                // visible only when this timer closes the loader.
                if(alertDialog.isShowing()){
                    alertDialog.dismiss();
                    card_view.setVisibility(View.VISIBLE);
                }
            }
        };

        // Every dismissal removes the pending runnable. When the runnable itself dismisses, it is
        // already running, so removing it changes nothing.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                handler.removeCallbacks(runnable);
            }
        });

        // 10000 ms means the loader stays up for ten seconds unless something dismisses it sooner.
        handler.postDelayed(runnable,10000);
    }

    @Override
    protected void onDestroy() {
        // Dismissing also removes the pending task, so nothing keeps this screen after it goes.
        alertDialog.dismiss();
        super.onDestroy();
    }
}
