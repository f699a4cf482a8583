package com.beldanor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

public class ResumeJobTest extends ServerTestBase {
    @Test
    public void theResumesOfEveryCountryAreListedAndOneOpensForDownload() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.show_resumes(null);
        await("resumes", () -> main.currentFragment instanceof ResumeListFragment && rowTexts(list(main), R.id.title).size() == 2);
        assertEquals(Arrays.asList("Chris Wong CV", "Chris Wong CV (SG)"), rowTexts(list(main), R.id.title));

        ListView list = list(main);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        await("download panel", () -> main.currentFragment instanceof PreviewFragment
                && main.currentFragment.getView().findViewById(R.id.resume_down).getVisibility() == View.VISIBLE);
    }

    private static ListView list(MainActivity main) {
        return main.currentFragment.getView().findViewById(R.id.list_view);
    }
}
