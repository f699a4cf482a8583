package com.beldanor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.Profile.ProfileEditActivity;
import com.obvovan.BaseEditView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileJobTest extends ServerTestBase {
    @Test
    public void anEditedNameIsSavedToTheProfile() throws Exception {
        signIn(false);
        // the intent the profile page's personal details row starts
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class).putExtra("SessionType", BaseProfileSessionObject.SessionType.PersonalDetail);
        ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();
        idle();
        ((BaseEditView) editor.findViewById(R.id.firstname_textview)).setText("Christopher");
        editor.findViewById(R.id.top_right_button).performClick();
        await("saved", editor::isFinishing);
        assertEquals("Christopher", post("GetProfile", "").getJSONObject("Profile").getString("FirstName"));
    }
}
