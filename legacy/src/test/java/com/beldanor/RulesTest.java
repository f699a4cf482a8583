/*
 * Covers the rules the other jobs rely on. Ticket renewal is tested with and without keep-login
 * after server.expireSessions(). Login and registration checks are read from a field's background
 * or from the latest toast. Local SQLite search history is checked, including its country filter
 * when viewed jobs are hidden.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.RegisterActivity;
import com.obvovan.BaseEditView;
import com.utils.SqliteHelper;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules the jobs rest on: session renewal, form checks, local search history. */
public class RulesTest extends ServerTestBase {
    @Test
    public void anExpiredTicketIsRenewedWithTheKeepLoginHashAndTheCallRepeated() throws Exception {
        // Keep-login is on, so the app holds what it needs to renew the expired ticket.
        signIn(true);
        // Captured before expiry so that a changed value afterwards proves a renewal took place.
        String oldTicket = UserManagment.sAuthenTicket;
        server.expireSessions();
        MainActivity main = openMain(MainActivity.SHOW_SAVED_JOBS);
        // the saved jobs page may still be on its way in when the main screen opens
        await("saved jobs after renewal", () -> {
            // The fragment's view may not be created yet on the first polls, hence the null check
            // before looking up the list.
            ListView list = main.currentFragment.getView() == null ? null : main.currentFragment.getView().findViewById(R.id.list_view);
            return list != null && !rowTexts(list, R.id.title).isEmpty();
        });
        assertTrue(UserManagment.get_is_logged_in());
        assertNotEquals(oldTicket, UserManagment.sAuthenTicket);
    }

    @Test
    public void withoutKeepLoginAnExpiredTicketSignsTheUserOut() throws Exception {
        signIn(false);
        server.expireSessions();
        openMain(MainActivity.SHOW_SAVED_JOBS);
        // With keep-login off, the app's reaction to the refused ticket is awaited until the user
        // counts as signed out.
        await("signed out", () -> !UserManagment.get_is_logged_in());
    }

    @Test
    public void loginNeedsBothFieldsAndTheRightPassword() {
        // No signIn: the base setup leaves every test without a session.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = activity.findViewById(R.id.username);
        EditText password = activity.findViewById(R.id.password);
        username.setText(EMAIL);
        activity.findViewById(R.id.login_button).performClick();
        // With the password empty, the check fails before any request and marks the field by
        // swapping its background drawable.
        assertEquals(R.drawable.roundedcornershapealerthighlight, shadowOf(password.getBackground()).getCreatedFromResId());

        password.setText("wrong");
        activity.findViewById(R.id.login_button).performClick();
        // A wrong password passes the local check, so the refusal comes from the server and is
        // awaited.
        await("login refused", () -> "The email or password is incorrect.".equals(lastMessage()));
        assertFalse(UserManagment.get_is_logged_in());
    }

    @Test
    public void registerChecksThePasswordFormatThenTheServerRefusesATakenEmail() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.firstname_textview, "Chris");
        type(activity, R.id.lastname_textview, "Wong");
        type(activity, R.id.username, EMAIL);
        // "abc" fails the format rule locally, so the toast is checked at once without waiting.
        type(activity, R.id.password, "abc");
        activity.findViewById(R.id.register_button).performClick();
        assertTrue(lastMessage().contains(activity.getString(R.string.registration_error_password_format)));

        // A well-formed password lets the request go out; the seeded email is already taken on the
        // server.
        type(activity, R.id.password, "Secret123");
        activity.findViewById(R.id.register_button).performClick();
        await("email refused", () -> lastMessage().contains("This email is already registered."));
        assertFalse(UserManagment.get_is_logged_in());
    }

    @Test
    public void aSearchIsKeptInTheLocalHistory() {
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        search(main, "developer");
        List<HashMap<String, Object>> history = SqliteHelper.getInstance().getSearchHistory();
        // A count of exactly one assumes each test starts with an empty search history.
        assertEquals(1, history.size());
        assertEquals("developer", history.get(0).get("Keyword"));
        // Asking with the prefix "dev" is expected to give back the full keyword stored above.
        assertEquals("developer", UserManagment.get_last_search_word("dev"));
    }

    @Test
    public void withViewedJobsHiddenTheHistoryStillKeepsToTheUsersCountry() {
        // Two rows are written, one for the user's country and one for another value, so the
        // filter has something to drop.
        for (String country : new String[] { UserManagment.get_user_country(), "elsewhere" }) {
            HashMap<String, Object> search = new HashMap<>();
            search.put("type", HistoryFragment.SEARCHED_HISTORY);
            search.put("country", country);
            SqliteHelper.getInstance().addHistory(search);
        }
        // The flag is switched off before reading; only the row for the user's country should be
        // returned.
        UserManagment.is_show_viewed_jobs = false;
        assertEquals(1, SqliteHelper.getInstance().getHistory().size());
    }

    /**
     * Sets the text on the BaseEditView's inner text field directly instead of typing it key by
     * key.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((BaseEditView) activity.findViewById(id)).textView.setText(text);
    }
}
