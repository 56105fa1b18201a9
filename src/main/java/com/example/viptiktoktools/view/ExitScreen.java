/*
 * Finishes this screen and every screen below it in the task as soon as it is created, so the app
 * leaves its whole back stack.
 */
package com.example.viptiktoktools.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened when the user chooses to leave on the exit dialog: closes every screen of the app.
 */
public class ExitScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
