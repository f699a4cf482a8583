package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.beldanor.DataObject.UserManagment;

import org.junit.Test;

public class LogoutJobTest extends ServerTestBase {
    @Test
    public void logoutEndsTheSession() throws Exception {
        signIn(true);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        main.findViewById(R.id.logout).performClick();
        await("logged out", () -> !UserManagment.get_is_logged_in());
        assertFalse(UserManagment.is_keep_login());
        assertEquals("", UserManagment.sAuthenTicket);
    }
}
