package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.Introduction.IntroductionActivity;
import com.beldanor.Profile.ProfileFragment;
import com.beldanor.ReactNative.PersonalizedHomePage.JobsForYouFragment;
import com.obvovan.CustomSelectBoxWithIconView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** From the first start, by touch only: each screen within three touches shows its controls and texts, and a touch reaches them. */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends ServerTestBase {
    @Test
    public void fromTheFirstStartEveryScreenWithinThreeTouchesIsReachedByTouch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        look("splash", splash);
        SelectCountryActivity choose = started(splash, SelectCountryActivity.class);
        CustomSelectBoxWithIconView countries = choose.findViewById(R.id.country_selectbox);
        tap("country", countries.findViewById(R.id.fake_view));
        look("country list", choose);
        tap("country list", countries.listview.getChildAt(0)); // Hong Kong - English
        tap("country", choose.findViewById(R.id.continue_button));
        IntroductionActivity intro = started(choose, IntroductionActivity.class);
        look("introduction", intro);
        tap("introduction", intro.findViewById(R.id.search_btn));
        MainActivity main = started(intro, MainActivity.class);
        look("search form", main);

        // the menu, and sign-in from its profile row
        openMenu(main);
        tap("menu", main.findViewById(R.id.settings_button)); // slides the menu down from its hidden bar
        reached("menu", main.findViewById(R.id.select_country));
        tap("menu", main.findViewById(R.id.settings_button));
        tap("menu", main.findViewById(R.id.profile_tablerow));
        LoginActivity login = started(main, LoginActivity.class);
        look("sign-in", login);
        tap("sign-in", login.findViewById(R.id.username));
        type(login.findViewById(R.id.username), EMAIL);
        tap("sign-in", login.findViewById(R.id.password));
        type(login.findViewById(R.id.password), PASSWORD);
        tap("sign-in", login.findViewById(R.id.login_button));
        await("signed in", login::isFinishing);
        returnTo(main, login);
        settle(); // the page slides back over the menu
        assertTrue("sign-in: signed in, the profile row opens the profile", UserManagment.get_is_logged_in() && main.currentFragment instanceof ProfileFragment);
        look("profile", main);

        // each page of the menu, a touch from it
        Object[][] rows = {{R.id.job_for_you_tablerow, JobsForYouFragment.class}, {R.id.profile_tablerow, ProfileFragment.class},
                {R.id.saved_jobs_tablerow, SavedJobsFragment.class}, {R.id.job_alerts_tablerow, JobAlertFragment.class},
                {R.id.history_tablerow, HistoryFragment.class}, {R.id.resumes_tablerow, ResumeListFragment.class},
                {R.id.coverletter_tablerow, CoverletterFragment.class}, {R.id.feedback_tablerow, FeedbackFragment.class},
                {R.id.about_tablerow, AboutJobDBFragment.class}, {R.id.search_tablerow, SearchJobFragment.class}};
        for (Object[] row : rows) {
            String name = main.getResources().getResourceEntryName((Integer) row[0]);
            tap("menu", openMenu(main).findViewById((Integer) row[0]));
            settle();
            assertTrue("menu: " + name + " opens " + main.currentFragment, ((Class<?>) row[1]).isInstance(main.currentFragment));
            look(name.replace("_tablerow", ""), main);
        }

        // on the search form the menu led back to: a search, its first row, and the job's detail
        tap("search form", main.currentFragment.getView().findViewById(R.id.autoComplete));
        type(main.currentFragment.getView().findViewById(R.id.autoComplete), "developer");
        // the salary box's picker slides up from the foot of the page; Done closes it
        tap("search form", main.currentFragment.getView().findViewById(R.id.salary_select).findViewById(R.id.fake_view));
        look("salary picker", main);
        tap("salary picker", main.getNumberPicker().findViewById(R.id.hourly_btn));
        tap("salary picker", main.getNumberPicker().findViewById(R.id.monthly_btn));
        tap("salary picker", main.getNumberPicker().findViewById(R.id.done_btn));
        settle();
        assertTrue("salary picker: Done leaves it shown", main.getNumberPicker().getVisibility() == View.GONE);
        tap("search form", main.currentFragment.getView().findViewById(R.id.long_search_button));
        await("search results", () -> main.currentFragment instanceof SearchResultFragment
                && ((ListView) main.currentFragment.getView().findViewById(R.id.job_listView)).getCount() > 2);
        settle();
        look("search results", main);
        ListView jobs = main.currentFragment.getView().findViewById(R.id.job_listView);
        tap("search results", jobs.getChildAt(jobs.getHeaderViewsCount()));
        await("job detail", () -> main.currentFragment instanceof JobDetailFragment);
        settle();
        look("job detail", main);
    }

    /** Opens the menu by the page's own menu button; returns the menu's root. */
    private static View openMenu(MainActivity main) {
        tap(main.currentFragment.getClass().getSimpleName(), main.currentFragment.getView().findViewById(R.id.top_left_button));
        settle();
        View menu = main.findViewById(R.id.table_layout);
        assertTrue("menu: the page did not slide aside", main.findViewById(R.id.detail_layout).getLeft() > menu.getWidth() / 2);
        return menu;
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(from).getNextStartedActivity();
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L); // answers arrive on the network's threads
        }
        assertNotNull(from.getClass().getSimpleName() + ": opened no screen", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        // a new language restarts the main page once
        return screen.isFinishing() ? started(screen, type) : screen;
    }

    /** Lets slides and posted work end. */
    private static void settle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); }

    /** Checks a screen: every shown clickable view and text is larger than 0 px and inside the window. */
    protected void look(String screen, Activity activity) { checkShown(screen, activity.getWindow().getDecorView()); }

    private static void checkShown(String screen, View v) {
        // pages of a pager, or rows scrolled out of view, are not on the screen now
        Rect seen = new Rect();
        if (!v.isShown() || (scrolls(v.getParent()) && v.getWidth() > 0 && v.getHeight() > 0 && !(v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight()))) return;
        if (v.isClickable() || (v instanceof TextView && ((TextView) v).getText().length() > 0)) inWindow(screen, v);
        if (v instanceof ViewGroup && !(v instanceof AdapterView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) checkShown(screen, ((ViewGroup) v).getChildAt(i));
    }

    /** Whether the view or one above it scrolls: what lies beyond its edge is a scroll away. */
    private static boolean scrolls(Object v) {
        for (; v instanceof View; v = ((View) v).getParent())
            if (v instanceof ViewPager || v instanceof RecyclerView || v instanceof ScrollView) return true;
        return false;
    }

    private static void inWindow(String screen, View v) {
        String name = screen + ": " + idName(v);
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is " + v.getWidth() + "x" + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float density = v.getResources().getDisplayMetrics().density;
        assertTrue(name + " lies outside the window at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight(),
                at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= Math.round(360 * density) && at[1] + v.getHeight() <= Math.round(740 * density));
    }

    /** Touches the view's centre through the window, as a finger does, after checking the touch lands on it. */
    static void tap(String screen, View v) {
        float[] centre = reached(screen, v);
        float x = centre[0], y = centre[1];
        View root = v.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Checks that the view is on the screen and that a touch at its centre lands on it; returns the centre. */
    private static float[] reached(String screen, View v) {
        assertNotNull(screen + ": no view to touch", v);
        inWindow(screen, v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View hit = hit(v.getRootView(), x, y);
        assertTrue(screen + ": a touch at the centre of " + idName(v) + " lands on " + idName(hit),
                hit != null && (inside(hit, v) || (inside(v, hit) && hit instanceof AdapterView)));
        return new float[] {x, y};
    }

    /** The topmost view under the point that takes touches (clickable, a list or scroll view, a field), as the window's dispatch finds it. */
    private static View hit(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup && !(v instanceof AdapterView))
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View child = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (child != null) return child;
            }
        boolean takes = v.isClickable() || v.isLongClickable() || v instanceof AdapterView || v instanceof ScrollView || (v instanceof TextView && v.onCheckIsTextEditor()) || hasTouchListener(v);
        return takes ? v : null;
    }

    /** Whether code set a touch listener on the view (a cover that swallows touches has one). */
    private static boolean hasTouchListener(View v) {
        Object listeners = ReflectionHelpers.getField(v, "mListenerInfo");
        return listeners != null && ReflectionHelpers.getField(listeners, "mOnTouchListener") != null;
    }

    private static boolean inside(View child, View parent) {
        for (View v = child; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == parent) return true;
        return false;
    }

    static String idName(View v) {
        if (v == null) return "nothing";
        String name = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        return v.getClass().getSimpleName() + (name.isEmpty() ? "" : " " + name)
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }
}
