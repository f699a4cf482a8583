/*
 * Opens the first result of an android search and taps the save button twice, reading the popup
 * message after each tap. The first tap must give the saved message and the second the removed
 * one. lastMessage is compared with the app's own strings, so the check follows the text actually
 * shown.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class JobDetailJobTest extends ServerTestBase {
    @Test
    public void detailOpensFromTheResultsAndTheJobCanBeSavedAndUnsaved() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        ListView results = search(main, "android");
        int first = results.getHeaderViewsCount(); // the pull-to-refresh header comes first
        results.getAdapter().getView(first, null, results).performClick();

        await("job detail", () -> main.currentFragment instanceof JobDetailFragment
                && "Android Developer".equals(((TextView) main.currentFragment.getView().findViewById(R.id.job_title)).getText().toString()));
        View save = main.currentFragment.getView().findViewById(R.id.save_button);
        save.performClick();
        // Waiting for the saved message before the second tap makes the second tap act on a saved
        // job, which is what produces the removed message.
        await("saved", () -> main.getString(R.string.job_ad_share_job_14_popupmessage_the_job_has_been).equals(lastMessage()));
        save.performClick();
        String removed = main.getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_6_popupmessage_the_saved_job_has);
        await("unsaved", () -> removed.equals(lastMessage()));
        assertEquals(removed, lastMessage());
    }
}
