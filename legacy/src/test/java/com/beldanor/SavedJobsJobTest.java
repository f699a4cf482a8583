/*
 * Lists the saved jobs of the seeded server and checks saving a starred job through sign-in. In
 * the second test, a result is starred while signed out, and the sign-in button opens the login
 * screen. After login, the result is handed back to MainActivity, and the server's SavedJobsList
 * is polled until the starred title comes first.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SavedJobsJobTest extends ServerTestBase {
    @Test
    public void savedJobsListTheJobsSavedOnTheServer() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SAVED_JOBS);
        // Waits for any row, then asserts the exact list so a partial list cannot pass.
        await("saved jobs", () -> !rowTexts(list(main), R.id.title).isEmpty());
        assertEquals(Arrays.asList("IT Support Officer"), rowTexts(list(main), R.id.title));
    }

    @Test
    public void aResultStarredBeforeSignInIsSavedOnceSignedIn() throws Exception {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        ListView results = search(main, "android");
        // Position getHeaderViewsCount() skips the list's header rows, so this is the first job.
        View row = results.getAdapter().getView(results.getHeaderViewsCount(), null, results);
        // The title is read before starring so it can be matched on the server later.
        String title = ((TextView) row.findViewById(R.id.job_title)).getText().toString();
        row.findViewById(R.id.save_button).performClick();
        main.currentFragment.getView().findViewById(R.id.signin_button).performClick();
        // The login activity is built from the intent MainActivity actually started, so it gets
        // the same extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishing is the sign of a successful login.
        await("signed in", login::isFinishing);
        // Delivers the login result and resumes MainActivity, where the pending save is handled.
        returnTo(main, login);
        await("job saved", () -> {
            try {
                JSONArray saved = post("SavedJobsList", "").getJSONArray("Results");
                // Two entries means the one seeded saved job plus the new one, with the new one
                // first.
                return saved.length() == 2 && saved.getJSONObject(0).getString("JobTitle").equals(title);
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed request fails the
                // test as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    private static ListView list(MainActivity main) {
        return main.currentFragment.getView().findViewById(R.id.list_view);
    }
}
