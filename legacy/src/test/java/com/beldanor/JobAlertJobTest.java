/*
 * Fills the signed-in user's alerts up to the limit from the search results, then renames and
 * deletes one from the alert list. Each alert is saved through a CreateJobAlertActivity, which
 * form builds from the intent the screen starts. storedAlerts reads the names back from the server
 * through post, so every step is checked against the stored list rather than the screen. returnTo
 * gives back an intent, which the test follows to the subscribed page, the too-many-alerts page
 * and the alert list.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.obvovan.BaseTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job alerts: made from a search's results up to the server's five, then renamed and deleted from the alert list. */
public class JobAlertJobTest extends ServerTestBase {
    @Test
    public void anAlertIsCreatedFromTheResultsThenEditedAndDeleted() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        search(main, "android");
        CreateJobAlertActivity create = null;
        // The list already holds one alert, developer. Adding Android jobs, Third, Fourth and
        // Fifth makes five, so Sixth goes past the limit and is missing from the stored list.
        for (String name : new String[] {"Android jobs", "Third", "Fourth", "Fifth", "Sixth"}) {
            main.currentFragment.getView().findViewById(R.id.email_similar_jobs_button).performClick();
            // create keeps the last form built, the one for Sixth, which the refusal steps below
            // start from.
            create = form(shadowOf(main).getNextStartedActivity());
            ((BaseTextView) create.findViewById(R.id.job_alert_name)).textView.setText(name);
            create.findViewById(R.id.save_job_alert_button).performClick();
            // The loop waits for each form to finish before tapping the results button again.
            await("alert sent", create::isFinishing);
        }
        assertEquals(Arrays.asList("developer", "Android jobs", "Third", "Fourth", "Fifth"), storedAlerts());

        // the sixth is refused: the results open the subscribed page, which fails, then the too-many-alerts page
        Activity subscribed = Robolectric.buildActivity(JobAlertSubscribedActivity.class, returnTo(main, create)).setup().get();
        Intent tooMany = returnTo(main, subscribed);
        assertTrue(tooMany.getComponent().getClassName().endsWith("TooManyJobAlertsActivity"));
        Activity page = Robolectric.buildActivity(TooManyJobAlertsActivity.class, tooMany).setup().get();
        page.findViewById(R.id.return_job_alerts_button).performClick();
        returnTo(main, page);
        await("alert list", () -> main.currentFragment instanceof JobAlertFragment && rowTexts(list(main), R.id.job_alert_name).size() == 5);
        // Row 1, the second alert, is the one renamed, as the next assertion shows: Android jobs
        // becomes Android roles.
        CreateJobAlertActivity edit = form(openEditor(main, 1));
        ((BaseTextView) edit.findViewById(R.id.job_alert_name)).textView.setText("Android roles");
        edit.findViewById(R.id.save_button).performClick();
        await("alert renamed", edit::isFinishing);
        assertEquals(Arrays.asList("developer", "Android roles", "Third", "Fourth", "Fifth"), storedAlerts());

        // Row 1 now holds Android roles. Deleting it leaves the other alerts in their order.
        CreateJobAlertActivity delete = form(openEditor(main, 1));
        delete.findViewById(R.id.delete_button).performClick();
        await("alert deleted", delete::isFinishing);
        assertEquals(Arrays.asList("developer", "Third", "Fourth", "Fifth"), storedAlerts());
    }

    private static CreateJobAlertActivity form(Intent intent) {
        assertTrue(intent.getComponent().getClassName().endsWith("CreateJobAlertActivity"));
        return Robolectric.buildActivity(CreateJobAlertActivity.class, intent).setup().get();
    }

    /** Taps a listed alert's edit button. */
    private static Intent openEditor(MainActivity main, int row) {
        ListView list = list(main);
        View item = list.getAdapter().getView(row, null, list);
        item.findViewById(R.id.edit_search_button).performClick();
        // The editor is started from main, so its intent is read from main's queue of started
        // activities.
        return shadowOf((Activity) main).getNextStartedActivity();
    }

    private static ListView list(MainActivity main) {
        return main.currentFragment.getView().findViewById(R.id.list_view);
    }

    private static List<String> storedAlerts() throws Exception {
        JSONArray alerts = post("SavedSearchList", "").getJSONArray("Results");
        List<String> names = new ArrayList<>();
        // Only Name is read from each entry of Results, keeping the order the server gives, which
        // the assertions compare.
        for (int i = 0; i < alerts.length(); i++) names.add(alerts.getJSONObject(i).getString("Name"));
        return names;
    }
}
