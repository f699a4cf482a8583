/*
 * Drives a signed-in user from a search result's detail page through the apply screen to the
 * post-apply page, then checks what the server stored. openJob opens the job, and the intent that
 * the apply button starts is caught and built into an ApplyJobActivity by the test itself. The
 * message card at the end of the card list is filled in and its apply button tapped. appliedTitles
 * then reads the applied-jobs list back through post, and the server's application 100001 for
 * EMAIL must carry the typed message as its Summary.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldanor.ApplyJob.ApplyJobActivity;
import com.beldanor.ApplyJob.ApplyWithProfileFragment;
import com.beldanor.PostApply.PostApplyFragment;
import com.obvovan.BaseEditView;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Applying from a job ad with the profile, then the post-apply page. */
public class ApplyJobTest extends ServerTestBase {
    @Test
    public void applyingWithTheProfileIsStoredAndThePostApplyPageRecommendsSimilarJobs() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        JobDetailFragment detail = openJob(main, "android", "Android Developer");
        detail.getView().findViewById(R.id.apply_now_button).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the intent out. getNextStartedActivity
        // removes the intent it returns, so the intent must be kept the first time the call gives
        // a non-null result.
        await("apply screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class, next[0]).setup().get();
        await("apply form", () -> apply.currentFragment instanceof ApplyWithProfileFragment && apply.currentFragment.getView() != null
                && ((RecyclerView) apply.currentFragment.getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        // the cards list has the room: the message card at its end shows, takes a message and applies
        RecyclerView cards = apply.currentFragment.getView().findViewById(R.id.recyclerView);
        // A RecyclerView creates views only for rows it lays out. Scrolling to the last position
        // brings the message card into the layout, so that findViewById below can reach it.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        // Advancing the main looper by 100 ms lets the scroll's layout pass run before the card is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        BaseEditView message = cards.findViewById(R.id.summary_edittext);
        assertTrue(message.isShown() && message.getHeight() > 0);
        message.textView.setText("Five years of Android apps.");
        ScreenWalkTest.tap("apply", cards.findViewById(R.id.apply_button)); // a touch, as the row lets its controls take theirs

        // The post-apply page counts as ready only once its container lists Java Backend
        // Developer, the similar job expected for this application.
        await("post apply", () -> apply.currentFragment instanceof PostApplyFragment
                && rowTexts(apply.currentFragment.getView().findViewById(R.id.cv_post_apply_container)).contains("Java Backend Developer"));
        assertTrue(appliedTitles().contains("Android Developer"));
        assertEquals("Five years of Android apps.", server.application(EMAIL, "100001").get("Summary"));
    }

    private static JobDetailFragment openJob(MainActivity main, String keyword, String title) {
        ListView results = search(main, keyword);
        // getHeaderViewsCount skips the list's header rows, so the first real result is the one
        // clicked. With no header, the count is 0 and position 0 is used.
        results.getAdapter().getView(results.getHeaderViewsCount(), null, results).performClick();
        await("job detail", () -> main.currentFragment instanceof JobDetailFragment
                && title.equals(((TextView) main.currentFragment.getView().findViewById(R.id.job_title)).getText().toString()));
        return (JobDetailFragment) main.currentFragment;
    }

    private static List<String> appliedTitles() throws Exception {
        // Page index 0 asks for the first page only, so the check sees only the titles on that
        // page.
        JSONArray results = post("AppliedJobsPagedList", "request={\"CurrentPageIndex\":0}").getJSONArray("Results");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) titles.add(results.getJSONObject(i).getString("JobTitle"));
        return titles;
    }
}
