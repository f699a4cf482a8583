/*
 * Drives the registration and password reset screens against the server that ServerTestBase sets
 * up, by typing into views and clicking buttons. The registration test waits through the inherited
 * await until the register screen starts another activity. It then checks that this is the first
 * profile step and that the user is logged in, and reads the new profile back through post. The
 * reset test waits until the inherited lastMessage equals the confirmation string.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.P1CreateProfileActivity;
import com.beldanor.Registration.RegisterActivity;
import com.obvovan.BaseEditView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Account jobs outside the signed-in pages: registering and asking for a password reset. */
public class AccountJobTest extends ServerTestBase {
    @Test
    public void registeringCreatesTheAccountAndStartsTheProfileSteps() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Every field is filled through type before the register button is clicked.
        type(activity, R.id.firstname_textview, "Mei");
        type(activity, R.id.lastname_textview, "Chan");
        type(activity, R.id.username, "mei.chan@example.com");
        type(activity, R.id.password, "Secret-123");
        activity.findViewById(R.id.register_button).performClick();

        // A one-element array lets the lambda store the intent it finds, because locals captured
        // by a Java lambda must be effectively final.
        Intent[] next = new Intent[1];
        // The condition both polls for a started activity and records the intent that was started.
        await("profile steps", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(P1CreateProfileActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(UserManagment.get_is_logged_in());
        // GetProfile returns JSON with a Profile object whose email and first name must match what
        // was typed.
        JSONObject profile = post("GetProfile", "").getJSONObject("Profile");
        assertEquals("mei.chan@example.com", profile.getString("Email"));
        assertEquals("Mei", profile.getString("FirstName"));
    }

    @Test
    public void aPasswordResetIsSentForAKnownEmail() {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText(EMAIL);
        // EMAIL is the inherited account address that the reset is requested for.
        activity.findViewById(R.id.submit_button).performClick();
        // The expected message comes from the activity's own resources, so the comparison follows
        // the string resource.
        String sent = activity.getString(R.string.log_in_register_21_inlinetext_your_password_has_been);
        await("reset sent", () -> sent.equals(lastMessage()));
    }

    /**
     * Writes into the inner textView of the BaseEditView found under each field ID.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((BaseEditView) activity.findViewById(id)).textView.setText(text);
    }
}
