/*
 * Base for the app's Robolectric tests: it resets both ad helpers before each test and provides
 * steps that start screens as Android would. launch starts the manifest's launcher activity, next
 * creates the activity that the given one last started, and home chains these through the Start
 * button. idle runs the work posted to the main Looper, which is when the ads here report that
 * they loaded.
 */
package com.example.viptiktoktools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.viptiktoktools.helper.FBloadads;
import com.example.viptiktoktools.helper.loadintertialads;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Starts the app as a user does, with fresh ad helpers for every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void resetAdHelpers() throws Exception {
        // Clears mInstance on each helper so that state held by the shared objects, such as a
        // loaded ad or a pending callback, never carries over between tests.
        for (Class<?> helper : new Class<?>[] {FBloadads.class, loadintertialads.class}) {
            Field instance = helper.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // noFill is static and AdRulesTest sets it, so it has to be reset here as well.
        NativeExpressAdView.noFill = false;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity that the manifest names, as a tap on the app's icon does. */
    protected static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Creates the activity that the given one started last, as Android does. */
    protected static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so the screen is
        // fully shown before the test uses it.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Launches the app, lets its ads load and presses Start. */
    protected static MainActivity home() throws Exception {
        Activity start = launch();
        idle();
        start.findViewById(R.id.btnstart).performClick();
        return (MainActivity) next(start);
    }
}
