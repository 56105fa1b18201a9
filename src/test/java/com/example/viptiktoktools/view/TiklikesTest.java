/*
 * Tests the Tiklikes screen and the Submitactivity it opens. An empty name gives a toast and opens
 * nothing, while a name opens Submitactivity. Submitactivity shows a loader dialog with its card
 * hidden and swaps them after ten seconds. Recreating it during the loader dismisses the dialog,
 * and the pending timer then leaves the old card hidden. The tiklikes helper reaches the screen
 * through home and the card's rewarded dialog.
 */
package com.example.viptiktoktools.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.viptiktoktools.AppTestBase;
import com.example.viptiktoktools.MainActivity;
import com.example.viptiktoktools.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TiklikesTest extends AppTestBase {
    /**
     * Opens Tiklikes from its card, through the dialog's Show, and types the name into its field,
     * with no view focused.
     */
    private static Activity tiklikes(String name) throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.cvTiklikes).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the posted work that the gated flow needs before the screen starts, as in HomeTest.
        idle();
        Activity tiklikes = next(home);
        ((EditText) tiklikes.findViewById(R.id.edtext)).setText(name);
        return tiklikes;
    }

    @Test
    public void submitAsksForAName_thenOpensSubmitactivity() throws Exception {
        Activity tiklikes = tiklikes("");
        tiklikes.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please Enter username", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tiklikes).getNextStartedActivity());

        EditText field = tiklikes.findViewById(R.id.edtext);
        // Gives the passing submit a focused view; the rejected submit ran with none, so both
        // cases are covered.
        shadowOf(tiklikes).setCurrentFocus(field);
        field.setText("someone");
        tiklikes.findViewById(R.id.btnsubmit).performClick();
        assertTrue(next(tiklikes) instanceof Submitactivity);
    }

    @Test
    public void submitactivityShowsTheLoaderThenTheCardAfterTenSeconds() throws Exception {
        Activity tiklikes = tiklikes("someone");
        tiklikes.findViewById(R.id.btnsubmit).performClick();
        Activity submit = next(tiklikes);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        View card = submit.findViewById(R.id.card_view);
        assertEquals(View.GONE, card.getVisibility());

        // At nine seconds the loader still shows, and the tenth second dismisses it and shows the
        // card, so the delay is ten seconds.
        shadowOf(submit.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(loader.isShowing());
        shadowOf(submit.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loader.isShowing());
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void submitactivityRecreatedDuringTheLoaderReleasesItsDialog() throws Exception {
        Activity tiklikes = tiklikes("someone");
        tiklikes.findViewById(R.id.btnsubmit).performClick();
        // Built from the started intent through a controller, and not through next, so the test
        // can recreate it.
        ActivityController<Submitactivity> submit = Robolectric.buildActivity(
                Submitactivity.class, shadowOf(tiklikes).getNextStartedActivity()).setup();
        Dialog loader = ShadowDialog.getLatestDialog();
        View card = submit.get().findViewById(R.id.card_view);

        // recreate destroys this instance, so its loader must already be dismissed here; card
        // still refers to the destroyed instance's view.
        submit.recreate();
        assertFalse(loader.isShowing());
        shadowOf(tiklikes.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After a full ten seconds the destroyed instance's card is still hidden, so the delayed
        // step did not change it.
        assertEquals(View.GONE, card.getVisibility());
    }
}
