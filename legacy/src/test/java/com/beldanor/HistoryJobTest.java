/*
 * Checks the history page. After one search, the list holds that search and one application. After
 * the filter screen hides applications, only the search remains. The filter is a separate activity
 * built from the intent the page's add button starts, and show_history is called again before the
 * filtered list is read.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HistoryJobTest extends ServerTestBase {
    @Test
    public void historyListsSearchesAndApplicationsAndTheFilterHidesApplications() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        search(main, "developer");
        main.show_history(null);
        await("history", () -> main.currentFragment instanceof HistoryFragment && titles(main).size() == 2);
        // The searched keyword comes first, ahead of the Customer Service Officer application.
        assertEquals(Arrays.asList("developer", "Customer Service Officer"), titles(main));

        main.currentFragment.getView().findViewById(R.id.add_button).performClick();
        Intent filterIntent = shadowOf(main).getNextStartedActivity();
        HistoryFilterActivity filter = Robolectric.buildActivity(HistoryFilterActivity.class, filterIntent).setup().get();
        // One tap on show_application_layout is all the filter gets. The single row awaited later
        // shows that this tap hid the applications.
        filter.findViewById(R.id.show_application_layout).performClick();
        filter.findViewById(R.id.filter_done).performClick();

        main.show_history(null);
        await("filtered history", () -> main.currentFragment instanceof HistoryFragment && titles(main).size() == 1);
        assertEquals(Arrays.asList("developer"), titles(main));
    }

    private static java.util.List<String> titles(MainActivity main) {
        ListView list = main.currentFragment.getView().findViewById(R.id.list_view);
        return rowTexts(list, R.id.title);
    }
}
