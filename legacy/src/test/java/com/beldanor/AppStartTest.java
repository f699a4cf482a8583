/*
 * Starts SplashActivity and checks which screen it launches next. nextScreen advances the main
 * looper 100 ms and sleeps 50 ms of real time per round, for up to 300 rounds. It returns the
 * first intent the splash starts, or null if none is started. The tests cover a first run, a later
 * run and leaving the splash early.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.beldanor.DataObject.UserManagment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The program starts: the splash screen asks for the app config and goes on to its next screen. */
public class AppStartTest extends ServerTestBase {

    private static Intent nextScreen(Activity splash) throws InterruptedException {
        // 300 rounds allow 30 s of looper time and at least 15 s of real time before the method
        // gives up with null.
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Real time passes between rounds, not only looper time.
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void firstRunAsksForTheCountry() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(SelectCountryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunWithACountryOpensTheSearchPage() throws Exception {
        // Called before the splash is built. This test then expects the main screen rather than
        // country selection.
        UserManagment.is_first_time_open_app();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The open_with_page extra must be SHOW_SEARCH_PAGE. The default of -1 makes a missing
        // extra fail.
        assertEquals(MainActivity.SHOW_SEARCH_PAGE, next.getIntExtra("open_with_page", -1));
        // Starting MainActivity from that intent checks that it sets up with these extras.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void leavingTheSplashScreenBeforeItsDelayOpensNoOtherScreen() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Back is pressed and the whole lifecycle is torn down before the looper runs any delayed
        // work.
        splash.onBackPressed();
        controller.pause().stop().destroy();
        // 40 rounds advance the looper 4 s, and no activity may be started during that window.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
