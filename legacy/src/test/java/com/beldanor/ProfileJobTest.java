/*
 * Checks the profile against the server. The profile page must show the server's first name.
 * ProfileEditActivity, opened with the PersonalDetail session type, must save an edited name, a
 * typed contact number and an unchanged birth date. Every check reads the stored profile back with
 * post GetProfile, so saves are verified on the server rather than on the screen.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.Profile.ProfileEditActivity;
import com.beldanor.Profile.ProfileFragment;
import com.obvovan.BaseEditView;
import com.utils.CodeTableHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileJobTest extends ServerTestBase {
    @Test
    public void theProfilePageShowsTheServersProfile() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_HOME_PAGE);
        // The home page opens first, and the qualification code table must be set before the
        // profile page is shown.
        await("code tables", () -> CodeTableHelper.p1QualificationArrayList != null);
        main.show_profile(null);
        await("profile rows", () -> main.currentFragment instanceof ProfileFragment && main.currentFragment.getView() != null
                && ((RecyclerView) main.currentFragment.getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        // The expected name comes from the server instead of a constant, so the check follows
        // whatever profile the server holds.
        String first = post("GetProfile", "").getJSONObject("Profile").getString("FirstName");
        // The row texts are joined with | so that one contains check covers every row, wherever
        // the name sits.
        assertTrue(String.join("|", rowTexts((RecyclerView) main.currentFragment.getView().findViewById(R.id.recyclerView))).contains(first));
    }

    @Test
    public void anEditedNameAndATypedContactNumberAreSavedToTheProfile() throws Exception {
        signIn(false);
        // the intent the profile page's personal details row starts
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class).putExtra("SessionType", BaseProfileSessionObject.SessionType.PersonalDetail);
        ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();
        idle();
        ((BaseEditView) editor.findViewById(R.id.firstname_textview)).setText("Christopher");
        TextView contactNo = editor.findViewById(R.id.contactno_textview);
        // The field is emptied before type, so the saved value is 61234567 alone rather than
        // digits added to the old number.
        contactNo.setText("");
        type(contactNo, "61234567");
        // The top bar's right button saves, and the editor finishing is the sign that the save
        // came back.
        editor.findViewById(R.id.top_right_button).performClick();
        await("saved", editor::isFinishing);
        JSONObject profile = post("GetProfile", "").getJSONObject("Profile");
        assertEquals("Christopher", profile.getString("FirstName"));
        assertEquals("61234567", profile.getString("ContactNum"));
    }

    @Test
    public void theBirthDatePickerOpensOnTheSavedDateSoDoneKeepsIt() throws Exception {
        signIn(false);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class).putExtra("SessionType", BaseProfileSessionObject.SessionType.PersonalDetail);
        ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();
        idle();
        // Opening the picker and pressing done without a change must keep 1990-05-20, so the save
        // below writes the same date back.
        editor.findViewById(R.id.profile_personal_detail_birth_date_btn).performClick();
        editor.findViewById(R.id.done_btn).performClick();
        editor.findViewById(R.id.top_right_button).performClick();
        await("saved", editor::isFinishing);
        // startsWith allows any time part after the date.
        assertTrue(post("GetProfile", "").getJSONObject("Profile").getString("DateOfBirth").startsWith("1990-05-20"));
    }
}
