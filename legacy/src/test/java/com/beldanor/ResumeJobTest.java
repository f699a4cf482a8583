/*
 * Signs in, opens the résumé list from the search page and checks the two titles the server seeds.
 * It then opens the first one and downloads it by touching the download info view. The download is
 * checked twice: the notification must carry the file name the preview showed, and the file saved
 * in the document folder must hold the expected text.
 */
package com.beldanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.utils.FileHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ResumeJobTest extends ServerTestBase {
    @Test
    public void theResumesOfEveryCountryAreListedAndOneIsDownloadedUnderItsFileName() throws Exception {
        signIn(false);
        MainActivity main = openMain(MainActivity.SHOW_SEARCH_PAGE);
        // The null stands for the clicked view a click handler would receive.
        main.show_resumes(null);
        // Waiting for exactly two rows keeps the assertion below from reading a list that is still
        // filling.
        await("resumes", () -> main.currentFragment instanceof ResumeListFragment && rowTexts(list(main), R.id.title).size() == 2);
        assertEquals(Arrays.asList("Chris Wong CV", "Chris Wong CV (SG)"), rowTexts(list(main), R.id.title));

        ListView list = list(main);
        // The row passed in is newly built by the adapter for position 0, with id 0, not a view
        // taken from the screen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        await("download panel", () -> main.currentFragment instanceof PreviewFragment
                && main.currentFragment.getView().findViewById(R.id.resume_down).getVisibility() == View.VISIBLE);
        View preview = main.currentFragment.getView();
        assertEquals("chris-wong-cv.txt", ((TextView) preview.findViewById(R.id.resume_preview_name)).getText().toString());

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_DOWN at (1,1) in the view's own coordinates; no ACTION_UP follows, so the
        // test relies on the view acting on the touch-down.
        preview.findViewById(R.id.resume_preview_down_info).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        await("download notice", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // Only the first notification is checked; the await above just ensures there is at least
        // one.
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("chris-wong-cv.txt", shadowOf(notice).getContentTitle().toString());
        // The file is looked up under the same name the preview and the notification show.
        File saved = new FileHelper(RuntimeEnvironment.getApplication(), FileHelper.SUB_FOLDER_NAME_DOC).getFile("chris-wong-cv.txt");
        assertEquals("Chris Wong\nSoftware Engineer, Harbour Logistics, 2016 to now\n", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Callers use this only after an await has seen the list fragment, whose view is then created.
     */
    private static ListView list(MainActivity main) {
        return main.currentFragment.getView().findViewById(R.id.list_view);
    }
}
