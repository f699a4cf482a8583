package com.beldanor;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SearchJobTest extends ServerTestBase {
    @Test
    public void keywordSearchListsTheMatchingJobs() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        assertEquals(Arrays.asList("Android Developer", "Java Backend Developer"), rowTexts(search(main, "developer"), R.id.job_title));
    }
}
