package com.beldanor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldanor.DataObject.UserManagment;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.SqliteHelper;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import legacyserver.LegacyServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the local stand-in server once, points the app at it (legacy.api.base), and gives each
 * test the seed data, a Hong Kong user setting and no session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceKeyboardShadow.class)
public abstract class ServerTestBase {
    protected static final String EMAIL = "chris.wong@example.com";
    protected static final String PASSWORD = "Passw0rd";
    protected static LegacyServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new LegacyServer(0);
            System.setProperty(LegacyServer.BASE_PROPERTY, server.baseUrl());
        }
        server.reset();
        // process-wide singletons still hold the previous test's application files
        clearStatic(SqliteHelper.class, "sqliteSharedInstance");
        clearStatic(HttpHelper.class, "mNetworkUtils");
        clearStatic(HttpHelper.class, "mFileCache");
        MainActivity.needChangeLang = false;
        DeepLinkingActivity.fromDeepLinking = false;
        UserManagment.getInstance();
        UserManagment.login_out();
        // Hong Kong chosen, and today's login already tracked: no request is left in flight
        MyApplication.getContext().getSharedPreferences("MyPreferences", 0).edit().putString("country_code", Constants.HK).commit();
        TrackingHelper.updateLastLoginTrackingDate(TrackingHelper.getLoginTrackingString());
        UserManagment.set_user_country(Constants.HK);
        UserManagment.is_show_viewed_jobs = UserManagment.is_show_search_history = UserManagment.is_show_job_applications = true;
    }

    /**
     * Lets the requests the test started end and their answers run before the next test resets the
     * server. An answer arriving in the next test finds its session dropped by that reset
     * ("Authentication is required"), and the app's ticket refresh then signs the next test's user
     * out: ResumeJobTest then waited in vain for its list.
     */
    @After
    public void finishRequests() throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        // quiet: three looks in a row find no request or app code running and nothing due on the main looper
        for (int quiet = 0; quiet < 3 && System.nanoTime() < end; Thread.sleep(30)) {
            if (!appThreadsBusy() && shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                idle();
            }
        }
    }

    /** Whether a thread besides this one runs the app's code or one of its requests. */
    private static boolean appThreadsBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("com.beldanor.") || name.startsWith("com.utils.") || name.startsWith("com.lanritro.")
                        || name.startsWith("com.loopj.android.http.AsyncHttpRequest")) return true;
            }
        }
        return false;
    }

    /** Signs in the way LoginFragment does, with a ticket from the server's Login function. */
    protected static void signIn(boolean keepLogin) throws Exception {
        JSONObject session = post("Login", "loginId=" + EMAIL + "&password=" + PASSWORD);
        UserManagment.sUserEmail = EMAIL;
        UserManagment.sUserName = session.getString("DisplayName");
        UserManagment.sAuthenTicket = session.getString("JS_authenTicket");
        UserManagment.sAuthenUserId = session.getString("JS_authenUserId");
        UserManagment.keep_login(keepLogin);
        UserManagment.set_is_logged_in(true);
        // and the profile, as after the login screen
        UserManagment.profile = null;
        UserManagment.getInstance().getProfileFromServer(RuntimeEnvironment.getApplication(), null);
        await("profile", () -> UserManagment.profile != null);
    }

    /** Asks the server's HK function directly, with the current session, to see what its store holds. */
    protected static JSONObject post(String function, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "HK/EN/MobileAppAPI/" + function).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&JS_authenTicket=" + UserManagment.sAuthenTicket + "&JS_authenUserId=" + UserManagment.sAuthenUserId)
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    protected static MainActivity openMain(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open_with_page", page);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** Hands a closed page's result back to the activity that started it, which handles it on resume; returns what it starts next. */
    protected static Intent returnTo(MainActivity main, Activity done) {
        shadowOf(main).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Types a keyword into the search form, runs the search and waits for the result list. */
    protected static ListView search(MainActivity main, String keyword) {
        SearchJobFragment form = (SearchJobFragment) main.currentFragment;
        ((AutoCompleteTextView) form.getView().findViewById(R.id.autoComplete)).setText(keyword);
        form.search_job(null);
        await("search results", () -> main.currentFragment instanceof SearchResultFragment && hasRows(main.currentFragment.getView().findViewById(R.id.job_listView)));
        return main.currentFragment.getView().findViewById(R.id.job_listView);
    }

    /** Rows beyond the list's own header and footer (pull to refresh, load more). */
    private static boolean hasRows(ListView list) {
        return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
    }

    /** The row titles a list shows, bound by the list's own adapter. */
    protected static List<String> rowTexts(ListView list, int textId) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView text = row == null ? null : (TextView) row.findViewById(textId);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /** The texts of every row of a list, each row bound and laid out as if scrolled into view. */
    protected static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());
            out.addAll(texts(row.itemView));
        }
        return out;
    }

    /** Every text shown under a view. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Types into a field key by key, as the keyboard does: only an editable field takes the keys. */
    protected static void type(TextView field, String text) {
        field.requestFocus();
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) field.dispatchKeyEvent(key);
    }

    /** The text of the app's last message toast (UserManagment.showErrorMessage). */
    protected static String lastMessage() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        return text.getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or 60 s pass (network answers arrive on other threads; the first test of a run also loads and instruments the framework classes). */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 60_000_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) fail("timed out waiting for " + what + " (last message: " + lastMessage() + ")");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }
}
