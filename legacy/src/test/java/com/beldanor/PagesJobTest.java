/*
 * Checks the information pages without a sign-in: the about page's links, its tutorial, the
 * side-menu labels and the promotion banner. Each hand-off is followed by reading the intent an
 * activity starts and building that activity. pageOpenedBy does this twice to reach the browser
 * intent, loading the screen class by name through screenClass. activePage finds which of the four
 * tutorial dots was drawn from R.drawable.dot_active. Expected URLs are server.baseUrl() followed
 * by the EN-HK path.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.obvovan.CustomBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The information pages: about, terms, privacy, contact us, and the promotion banner. */
public class PagesJobTest extends ServerTestBase {
    @Test
    public void theAboutPageOpensTheTermsThePrivacyPolicyAndContactUs() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.show_aboutJobdb(null);
        idle();
        assertTrue(main.currentFragment instanceof AboutJobDBFragment);

        assertEquals(server.baseUrl() + "EN-HK/pages/terms/terms-conditions", pageOpenedBy(main, R.id.terms_conditions));
        assertEquals(server.baseUrl() + "EN-HK/pages/terms/privacy-policy", pageOpenedBy(main, R.id.privacy_policy));

        main.currentFragment.getView().findViewById(R.id.contact_us).performClick();
        Intent contact = shadowOf(main).getNextStartedActivity();
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        WebView web = contactUs.findViewById(R.id.contact_us_web);
        // The Hong Kong text is expected, matching the EN-HK links above. getLastLoadData reads
        // what loadData put into the WebView.
        assertEquals(contactUs.getString(R.string.contact_us_text_hongkong), shadowOf(web).getLastLoadData().data);
    }

    @Test
    public void theTutorialFromTheAboutPageStepsThroughItsFourPagesAndItsLastButtonCloses() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.show_aboutJobdb(null);
        idle();
        main.currentFragment.getView().findViewById(R.id.tutorial).performClick();
        TutorialPageActivity tutorial = Robolectric.buildActivity(TutorialPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The first entry is the page shown when the tutorial opens, before any tap.
        List<Integer> pages = new ArrayList<>(Arrays.asList(activePage(tutorial)));
        // Each of the first three pages has its own top bar whose right button reads Next, and
        // each tap should move forward one page.
        for (int bar : new int[] {R.id.top_bar_1, R.id.top_bar_2, R.id.top_bar_3}) {
            Button next = tutorial.findViewById(bar).findViewById(R.id.top_right_button);
            assertEquals("Next", next.getText().toString());
            next.performClick();
            pages.add(activePage(tutorial));
        }
        // The left button on the fourth bar goes back, so the recorded pages end with 4 and then
        // 3.
        tutorial.findViewById(R.id.top_bar_4).findViewById(R.id.top_left_button).performClick();
        pages.add(activePage(tutorial));
        // Traced: the tutorial opens on 1, three Next taps give 2, 3 and 4, and the back tap gives
        // 3.
        assertEquals(Arrays.asList(1, 2, 3, 4, 3), pages);

        // The fourth bar's right button reads Cancel instead of Next, and tapping it must finish
        // the tutorial.
        Button last = tutorial.findViewById(R.id.top_bar_4).findViewById(R.id.top_right_button);
        assertEquals("Cancel", last.getText().toString());
        last.performClick();
        assertTrue(tutorial.isFinishing());
    }

    /** The page whose dot shows active (1 to 4). */
    private static int activePage(Activity tutorial) {
        // idle runs before the dots are read, so each read follows the work left pending by the
        // previous tap.
        idle();
        int[] dots = {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4};
        for (int i = 0; i < dots.length; i++)
            if (shadowOf(((ImageView) tutorial.findViewById(dots[i])).getDrawable()).getCreatedFromResId() == R.drawable.dot_active) return i + 1;
        // A result of 0 means no dot was active, and that fails the page-list assertion.
        return 0;
    }

    @Test
    public void theMenuRowsAndTheSearchButtonSayWhatTheyOpen() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        List<String> menu = texts(main.findViewById(R.id.table_layout));
        assertTrue(menu.containsAll(Arrays.asList("Search jobs", "Feedback", "Contact us", "About")));
        // The menu must not show More options, nor the Hong Kong contact text that the contact
        // page loads.
        assertFalse(menu.contains("More options") || menu.contains(main.getString(R.string.contact_us_text_hongkong)));
        assertEquals("Search", ((Button) main.currentFragment.getView().findViewById(R.id.long_search_button)).getText().toString());
    }

    @Test
    public void thePromotionBannerShowsTheServersMessageAndOpensItsPage() {
        // The static CustomBanner.customBanner is cleared before main opens, so the getInstance
        // calls below do not start from a value set earlier.
        CustomBanner.customBanner = null;
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        await("banner", () -> CustomBanner.getInstance().getVisibility() == View.VISIBLE);
        WebView message = CustomBanner.getInstance().findViewById(R.id.banner_web);
        assertTrue(shadowOf(message).getLastLoadData().data.contains("Update your profile"));

        CustomBanner.getInstance().findViewById(R.id.banner_button).performClick();
        // The promotion intent is read from the application's queue of started activities rather
        // than main's.
        Intent promotion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PromotionActivity page = Robolectric.buildActivity(PromotionActivity.class, promotion).setup().get();
        WebView web = page.findViewById(R.id.promotion_webview);
        assertEquals(server.baseUrl() + "EN-HK/pages/promotion/update-profile", shadowOf(web).getLastLoadedUrl());
    }

    /** Taps an about-page button and follows its screen to the browser link it opens. */
    private static String pageOpenedBy(MainActivity main, int button) {
        main.currentFragment.getView().findViewById(button).performClick();
        Intent screen = shadowOf(main).getNextStartedActivity();
        Activity opener = Robolectric.buildActivity(screenClass(screen), screen).setup().get();
        Intent browser = shadowOf(opener).getNextStartedActivity();
        // The screen must start an ACTION_VIEW intent. Its data string is the page address the
        // caller compares.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        return browser.getDataString();
    }

    /**
     * The cast is unchecked because Class.forName returns Class<?>. The name comes from an intent
     * the app started.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion, so callers need not declare a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
