package com.beldanor;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

public class SavedJobsJobTest extends ServerTestBase {
    @Test
    public void savedJobsListTheJobsSavedOnTheServer() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SAVED_JOBS);
        await("saved jobs", () -> !rowTexts(list(main), R.id.title).isEmpty());
        assertEquals(Arrays.asList("IT Support Officer"), rowTexts(list(main), R.id.title));
    }

    private static ListView list(MainActivity main) {
        return main.currentFragment.getView().findViewById(R.id.list_view);
    }
}
