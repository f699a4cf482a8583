package com.beldanor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beldanor.ApplyJob.ApplyJobActivity;
import com.beldanor.ApplyJob.ApplyWithProfileFragment;
import com.beldanor.PostApply.PostApplyFragment;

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
        await("apply screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class, next[0]).setup().get();
        await("apply form", () -> apply.currentFragment instanceof ApplyWithProfileFragment && apply.currentFragment.getView() != null);
        apply.currentFragment.getView().findViewById(R.id.right_button).performClick();

        await("post apply", () -> apply.currentFragment instanceof PostApplyFragment
                && rowTexts(apply.currentFragment.getView().findViewById(R.id.cv_post_apply_container)).contains("Java Backend Developer"));
        assertTrue(appliedTitles().contains("Android Developer"));
    }

    private static JobDetailFragment openJob(MainActivity main, String keyword, String title) {
        ListView results = search(main, keyword);
        results.getAdapter().getView(results.getHeaderViewsCount(), null, results).performClick();
        await("job detail", () -> main.currentFragment instanceof JobDetailFragment
                && title.equals(((TextView) main.currentFragment.getView().findViewById(R.id.job_title)).getText().toString()));
        return (JobDetailFragment) main.currentFragment;
    }

    private static List<String> appliedTitles() throws Exception {
        JSONArray results = post("AppliedJobsPagedList", "request={\"CurrentPageIndex\":0}").getJSONArray("Results");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) titles.add(results.getJSONObject(i).getString("JobTitle"));
        return titles;
    }

    /** The texts of every row of a list, each row bound and laid out as if scrolled into view. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());
            out.addAll(texts(row.itemView));
        }
        return out;
    }

    /** Every text shown under a view. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
