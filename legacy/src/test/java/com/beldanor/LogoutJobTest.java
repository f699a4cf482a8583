/*
 * Logs out through the main menu, then puts the old ticket and user id back by hand. GetProfile
 * answering with ExceptionId 1 shows the server refuses the session that logout ended.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.beldanor.DataObject.UserManagment;

import org.junit.Test;

public class LogoutJobTest extends ServerTestBase {
    @Test
    public void logoutEndsTheSessionAndTheOldTicketIsRefused() throws Exception {
        signIn(true);
        // Both values are saved before the tap because logout clears the ticket, as the assertion
        // below checks.
        String ticket = UserManagment.sAuthenTicket, userId = UserManagment.sAuthenUserId;
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.findViewById(R.id.logout).performClick();
        await("logged out", () -> !UserManagment.get_is_logged_in());
        assertFalse(UserManagment.is_keep_login());
        assertEquals("", UserManagment.sAuthenTicket);

        UserManagment.sAuthenTicket = ticket;
        UserManagment.sAuthenUserId = userId;
        assertEquals(1, post("GetProfile", "").getInt("ExceptionId"));
    }
}
