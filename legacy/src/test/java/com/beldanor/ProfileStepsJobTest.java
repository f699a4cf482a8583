/*
 * Drives the three-step profile activity under Robolectric after a real sign-in, then checks two
 * things: the screen it opens next, and what the server stored, read through a direct GetProfile
 * call. A second test opens the skip prompt from step one, recreates the activity, and waits for
 * the fragment tagged "p1StepOne" to be gone. Each step is found through step(), which returns
 * whatever fragment fills the detail container. That is why every action first awaits the expected
 * fragment class and a non-null view.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.beldanor.Registration.P1CreateProfileActivity;
import com.beldanor.Registration.P1StepOneFragment;
import com.beldanor.Registration.P1StepThreeFragment;
import com.beldanor.Registration.P1StepTwoFragment;
import com.beldanor.DataObject.UserManagment;
import com.obvovan.BaseEditView;
import com.utils.CodeTableHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The three create-profile (P1) steps, walked with the member's stored answers and a new first name. */
public class ProfileStepsJobTest extends ServerTestBase {
    @Test
    public void theStepsSaveTheProfileAndEndOnTheProfilePage() throws Exception {
        // keepLogin is false; signIn also waits for the stored profile to load, so step one opens
        // with the member's saved answers.
        signIn(false);
        // as in a fresh start: with the code tables loaded, a complete first step is skipped
        UserManagment.clearCodeTable();
        // setup() runs create, start and resume, so the first fragment can be attached; the Intent
        // carries no extras.
        P1CreateProfileActivity steps = Robolectric.buildActivity(P1CreateProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), P1CreateProfileActivity.class)).setup().get();
        await("step one", () -> step(steps) instanceof P1StepOneFragment && step(steps).getView() != null);
        ((BaseEditView) step(steps).getView().findViewById(R.id.firstname_textview)).setText("Christopher");
        TextView contactNo = step(steps).getView().findViewById(R.id.contactno_textview);
        // type() appends key by key, so the stored number is cleared first; without this the new
        // digits would follow the old ones.
        contactNo.setText("");
        type(contactNo, "62345678");
        // The code tables were cleared above, so the click waits until the education level list
        // has loaded again.
        await("education levels", () -> CodeTableHelper.p1QualificationArrayList != null);
        step(steps).getView().findViewById(R.id.next_button).performClick();
        await("step two", () -> step(steps) instanceof P1StepTwoFragment && step(steps).getView() != null);
        step(steps).getView().findViewById(R.id.next_button).performClick();
        await("step three", () -> step(steps) instanceof P1StepThreeFragment && step(steps).getView() != null);
        step(steps).getView().findViewById(R.id.continue_button).performClick();

        // A one-element array lets the lambda hand the intent out, since locals used in a lambda
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept here for the assertion once
        // the loop stops.
        await("profile page", () -> (next[0] = shadowOf(steps).getNextStartedActivity()) != null);
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(MainActivity.SHOW_PROFILE, next[0].getIntExtra("open_with_page", -1));
        JSONObject profile = post("GetProfile", "").getJSONObject("Profile");
        assertEquals("Christopher", profile.getString("FirstName"));
        assertEquals("62345678", profile.getString("ContactNum"));
        // 1 shows the server now marks the profile steps as filled.
        assertEquals(1, profile.getInt("HasP1Data"));
    }

    @Test
    public void theSkipPromptIsNotBroughtBackEmptyWhenTheScreenIsRecreated() throws Exception {
        signIn(false);
        UserManagment.clearCodeTable();
        // The controller is kept instead of the activity so recreate() can be called; afterwards
        // steps.get() returns the new instance, hence every lookup goes through it.
        ActivityController<P1CreateProfileActivity> steps = Robolectric.buildActivity(P1CreateProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), P1CreateProfileActivity.class)).setup();
        await("step one", () -> step(steps.get()) instanceof P1StepOneFragment && step(steps.get()).getView() != null);
        step(steps.get()).getView().findViewById(R.id.top_right_button).performClick();
        await("skip prompt", () -> steps.get().getSupportFragmentManager().findFragmentByTag("p1StepOne") != null);
        steps.recreate();
        // Passes only if no fragment with that tag survives the recreation.
        await("prompt dropped", () -> steps.get().getSupportFragmentManager().findFragmentByTag("p1StepOne") == null);
    }

    /**
     * Null until a fragment has been added to detail_fragment, which the awaits above allow for.
     */
    private static Fragment step(P1CreateProfileActivity steps) {
        return steps.getSupportFragmentManager().findFragmentById(R.id.detail_fragment);
    }
}
