/*
 * Creates a cover letter in the editor, opens it from the list and deletes it from its preview.
 * The two letters the signed-in user already has serve as the baseline. names reads the title
 * texts of whatever list the current fragment shows, so each check sees the list as it is shown at
 * that moment.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoverLetterJobTest extends ServerTestBase {
    @Test
    public void aCoverLetterIsCreatedThenDeleted() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.show_coverletter(null);
        // The count goes from two letters before the add, to three after the save, and back to two
        // after the delete. Returning to two is what shows the deletion reached the list.
        await("cover letters", () -> main.currentFragment instanceof CoverletterFragment && names(main).size() == 2);

        main.currentFragment.getView().findViewById(R.id.add_button).performClick();
        await("editor", () -> main.currentFragment instanceof CreateOrEditCoverletterFragment);
        ((EditText) main.currentFragment.getView().findViewById(R.id.name)).setText("Logistics");
        ((EditText) main.currentFragment.getView().findViewById(R.id.cover_letter)).setText("I know warehouses well.");
        main.currentFragment.getView().findViewById(R.id.save_button).performClick();
        await("new letter listed", () -> main.currentFragment instanceof CoverletterFragment && names(main).contains("Logistics"));

        ListView list = main.currentFragment.getView().findViewById(R.id.list_view);
        int row = names(main).indexOf("Logistics");
        // row serves as both the position and the id. getView builds the row view that
        // performItemClick hands to the list's click listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        await("preview", () -> main.currentFragment instanceof PreviewFragment);
        main.currentFragment.getView().findViewById(R.id.delete_resume_button).performClick();
        await("letter deleted", () -> main.currentFragment instanceof CoverletterFragment && names(main).size() == 2);
        // Order counts here: the remaining letters must be the original two, with General first.
        assertEquals(Arrays.asList("General", "Engineering roles"), names(main));
    }

    private static List<String> names(MainActivity main) {
        return rowTexts(main.currentFragment.getView().findViewById(R.id.list_view), R.id.title);
    }
}
