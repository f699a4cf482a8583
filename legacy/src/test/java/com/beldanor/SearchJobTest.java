/*
 * Checks the search form of a MainActivity opened without sign-in. It covers keyword results and
 * suggestions, the salary box hint in baht after a switch to Thailand, and the monthly range
 * surviving a return from the results and a switch to hourly and back. The salary checks open the
 * picker through the box's fake_view and read the box's left hint text.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.beldanor.DataObject.UserManagment;
import com.obvovan.CustomEditBoxView;
import com.obvovan.SalaryNumberPickerView;
import com.utils.CodeTableHelper;
import com.utils.Constants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SearchJobTest extends ServerTestBase {
    @Test
    public void keywordSearchListsTheMatchingJobs() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        // search() waits until the list has rows beyond its header and footer; titles come back in
        // adapter order.
        assertEquals(Arrays.asList("Android Developer", "Java Backend Developer"), rowTexts(search(main, "developer"), R.id.job_title));
    }

    @Test
    public void typingAKeywordSuggestsMatchingTitlesThenCompanies() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        AutoCompleteTextView keyword = main.currentFragment.getView().findViewById(R.id.autoComplete);
        keyword.setText("an");
        // Advances the main looper's clock by 200 ms so work posted with a delay after typing can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await("suggestions", () -> keyword.getAdapter().getCount() > 0);
        List<String> shown = new ArrayList<>();
        ListAdapter suggestions = keyword.getAdapter();
        for (int i = 0; i < suggestions.getCount(); i++) shown.add(suggestions.getItem(i).toString());
        // Matching titles are expected before the matching company name.
        assertEquals(Arrays.asList("Android Developer", "Accounts Assistant", "Victoria Finance Group"), shown);
    }

    @Test
    public void inThailandTheSalaryBoxShowsRangesInBaht() {
        UserManagment.set_user_country(Constants.TH);
        // The code tables are cleared so they load again for Thailand instead of reusing the Hong
        // Kong values.
        UserManagment.clearCodeTable();
        // the start loads the code tables; the search form opened after takes them from there (opened at once, both load them into one cache file)
        MainActivity main = openMain(MainActivity.SHOW_HOME_PAGE);
        // All five salary lists must be loaded before the form opens, so the form takes them from
        // the start's load.
        await("code tables", () -> CodeTableHelper.monthlyFromSalaryArrayList != null && CodeTableHelper.monthlyToSalaryArrayList != null
                && CodeTableHelper.hourlyFromSalaryArrayList != null && CodeTableHelper.hourlyToSalaryArrayList != null && CodeTableHelper.salaryTypeArrayList != null);
        main.show_search_job(null);
        // The picker's range lists are filled separately, so they are awaited too before touching
        // the box.
        await("salary ranges", () -> SalaryNumberPickerView.monthlySalaryFromList != null && SalaryNumberPickerView.monthlySalaryToList != null);
        CustomEditBoxView salary = main.currentFragment.getView().findViewById(R.id.salary_select);
        salary.findViewById(R.id.fake_view).performClick();
        // Lets the click's posted work run before the hint is read.
        idle();
        assertEquals("Monthly ฿ 15K To 80K+", salary.left_hint_text.getText().toString());
    }

    @Test
    public void backFromTheResultsSwitchingToHourlyAndBackKeepsTheMonthlyRange() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        search(main, "developer");
        // popFragment returns to the form; its view and the monthly list are awaited because the
        // form is rebuilt.
        main.popFragment();
        await("search form", () -> main.currentFragment instanceof SearchJobFragment && main.currentFragment.getView() != null
                && SalaryNumberPickerView.monthlySalaryToList != null);
        CustomEditBoxView salary = main.currentFragment.getView().findViewById(R.id.salary_select);
        salary.findViewById(R.id.fake_view).performClick();
        idle();
        main.getNumberPicker().findViewById(R.id.hourly_btn).performClick();
        assertEquals("Hourly HK$ 50 To 150+", salary.left_hint_text.getText().toString());
        main.getNumberPicker().findViewById(R.id.monthly_btn).performClick();
        // Switching back must restore the monthly range shown before hourly was picked.
        assertEquals("Monthly HK$ 10K To 60K+", salary.left_hint_text.getText().toString());
    }
}
