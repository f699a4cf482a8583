/*
 * Walks the first-run path without signing in: the country list on SelectCountryActivity, then the
 * IntroductionActivity built from the intent that the continue button starts. The country choice
 * is checked in UserManagment right after the tap. The introduction's search button must start
 * MainActivity and leave the introduction finishing.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.Introduction.IntroductionActivity;
import com.obvovan.CustomSelectBoxWithIconView;
import com.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First run: the user picks a country, then the introduction leads on to the job search. */
public class FirstRunJobTest extends ServerTestBase {
    @Test
    public void theChosenCountryIsKeptAndTheIntroductionOpensTheSearch() {
        SelectCountryActivity choose = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        ListView countries = ((CustomSelectBoxWithIconView) choose.findViewById(R.id.country_selectbox)).listview;
        // Position 3 is passed as both the position and the id to the list's item-click handling.
        countries.performItemClick(countries.getAdapter().getView(3, null, countries), 3, 3); // Singapore - English
        choose.findViewById(R.id.continue_button).performClick();
        assertEquals(Constants.SG, UserManagment.get_user_country());

        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, next).setup().get();
        idle();
        intro.findViewById(R.id.search_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the introduction closed itself when it started the search.
        assertTrue(intro.isFinishing());
    }
}
