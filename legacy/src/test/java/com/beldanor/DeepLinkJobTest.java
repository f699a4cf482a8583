/*
 * Starts the app from outside links and follows each screen hand-off by hand, building every next
 * activity from the intent the previous one started. nextScreen advances the main looper in 100 ms
 * steps so that a splash screen's delayed start can fire. The job-ad test begins with
 * MainActivity.isCreated set to false. The open-link test expires the server's sessions before the
 * splash runs, so a changed ticket afterwards shows the session was renewed.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.beldanor.DataObject.UserManagment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Links from outside: a job ad link through DeepLinkingActivity, an open link through its splash. */
public class DeepLinkJobTest extends ServerTestBase {
    @Test
    public void aJobAdLinkOpensThatJobAfterTheSplash() {
        UserManagment.is_first_time_open_app();
        MainActivity.isCreated = false; // the app is not running yet
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://hk.careerportal.example/HK/EN/jobad/100001"));
        DeepLinkingActivity entry = Robolectric.buildActivity(DeepLinkingActivity.class, link).setup().get();
        Intent splashIntent = shadowOf(entry).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();

        MainActivity first = Robolectric.buildActivity(MainActivity.class, nextScreen(splash)).setup().get();
        // the link's country and language were applied: the page restarts itself once
        Intent restart = shadowOf(first).getNextStartedActivity();
        // When the first MainActivity starts no restart intent, that activity is the page under
        // test. Otherwise the restarted one is.
        MainActivity main = restart == null ? first : Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        await("job detail", () -> main.currentFragment instanceof JobDetailFragment
                && "Android Developer".equals(((TextView) main.currentFragment.getView().findViewById(R.id.job_title)).getText().toString()));
    }

    @Test
    public void anOpenLinkRenewsAKeptSessionAndOpensTheHomePage() throws Exception {
        UserManagment.is_first_time_open_app();
        signIn(true);
        String oldTicket = UserManagment.sAuthenTicket;
        // Expiring the sessions on the server makes the kept ticket stale. The assertNotEquals
        // below then shows that the splash obtained a different ticket instead of keeping the old
        // one.
        server.expireSessions();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://hk.careerportal.example/openlink?id=100001"));
        SplashForOpenLinkActivity splash = Robolectric.buildActivity(SplashForOpenLinkActivity.class, link).setup().get();

        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With -1 as the default, a missing open_with_page extra fails the comparison instead of
        // matching a page constant.
        assertEquals(MainActivity.SHOW_HOME_PAGE, next.getIntExtra("open_with_page", -1));
        assertNotEquals(oldTicket, UserManagment.sAuthenTicket);
    }

    /** Lets the splash screen's timer and requests run until it starts its next screen. */
    private static Intent nextScreen(Activity splash) {
        Intent[] next = new Intent[1];
        await("next screen", () -> {
            // Each round moves the main looper clock forward by 100 ms, so a timer-based start
            // fires after enough rounds.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent it returns, so the intent is stored in
            // next[0] the first time it is non-null.
            return (next[0] = shadowOf(splash).getNextStartedActivity()) != null;
        });
        return next[0];
    }
}
