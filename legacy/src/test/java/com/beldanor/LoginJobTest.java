package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.beldanor.DataObject.UserManagment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginJobTest extends ServerTestBase {
    @Test
    public void loginWithTheSeedUserLoadsTheProfile() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText("chris.wong@example.com");
        ((EditText) activity.findViewById(R.id.password)).setText("Passw0rd");
        activity.findViewById(R.id.login_button).performClick();

        await("profile", () -> UserManagment.profileInfo != null);
        assertTrue(UserManagment.get_is_logged_in());
        assertEquals("Chris Wong", UserManagment.sUserName);
        assertEquals("Chris", UserManagment.profileInfo.get("FirstName"));
    }
}
