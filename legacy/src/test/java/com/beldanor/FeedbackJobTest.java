/*
 * Sends feedback as a signed-in user. The test picks the second issue type from the select box's
 * list, types a message, taps send and expects the thank-you fragment. issues reaches the ListView
 * inside CustomSelectBoxWithIconView through its listview field.
 */
package com.beldanor;

import android.widget.EditText;
import android.widget.ListView;

import com.obvovan.CustomSelectBoxWithIconView;

import org.junit.Test;

public class FeedbackJobTest extends ServerTestBase {
    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.show_feedback(null);
        // The count must be greater than 1 so that position 1, clicked below, exists.
        await("issue types", () -> main.currentFragment instanceof FeedbackFragment && issues(main).getCount() > 1);
        ListView issues = issues(main);
        issues.performItemClick(issues.getAdapter().getView(1, null, issues), 1, 1);
        ((EditText) main.currentFragment.getView().findViewById(R.id.message)).setText("The search works well.");
        main.currentFragment.getView().findViewById(R.id.send_button).performClick();
        await("thanks", () -> main.currentFragment instanceof FeedbackSentSuccessFragment);
    }

    private static ListView issues(MainActivity main) {
        return ((CustomSelectBoxWithIconView) main.currentFragment.getView().findViewById(R.id.issue_type)).listview;
    }
}
