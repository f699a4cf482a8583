/*
 * Signs in two ways. The first goes straight through LoginActivity with the seed user and checks
 * the profile loaded into UserManagment. The second starts from the main menu and checks that main
 * then shows the personalized home fragment without starting any further screen.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.ReactNative.PersonalizedHomePage.JobsForYouFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginJobTest extends ServerTestBase {
    @Test
    public void loginWithTheSeedUserLoadsTheProfile() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText("chris.wong@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("Passw0rd");
        activity.findViewById(R.id.login_button).performClick();

        // The wait ends once the profile map exists. The login state and names below are read only
        // after that.
        await("profile", () -> UserManagment.profileInfo != null);
        assertTrue(UserManagment.get_is_logged_in());
        assertEquals("Chris Wong", UserManagment.sUserName);
        assertEquals("Chris", UserManagment.profileInfo.get("FirstName"));
    }

    @Test
    public void signingInFromTheMenuOpensTheHomePage() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.show_login(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        await("signed in", login::isFinishing);
        // returnTo gives null here, because handing control back to main after the login starts no
        // further screen.
        assertNull(returnTo(main, login));
        // 500 ms of main-looper time lets any delayed start fire before the next line checks that
        // none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.currentFragment instanceof JobsForYouFragment);
    }
}
