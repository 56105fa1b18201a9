/*
 * Checks the exit flow on the start screen. Back opens a dialog; No closes the dialog and keeps
 * the screen; Yes finishes the screen and starts ExitScreen, which finishes itself at once.
 */
package com.example.viptiktoktools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.example.viptiktoktools.view.ExitScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExitTest extends AppTestBase {
    @Test
    public void backAsksFirst_noStays_yesClosesTheApp() throws Exception {
        Activity start = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        start.dispatchKeyEvent(back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        // The first dialog is already closed, so the latest dialog is the new one opened by the
        // second back press.
        start.dispatchKeyEvent(back);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(start.isFinishing());
        Activity exit = next(start);
        assertTrue(exit instanceof ExitScreen);
        assertTrue(exit.isFinishing());
    }
}
