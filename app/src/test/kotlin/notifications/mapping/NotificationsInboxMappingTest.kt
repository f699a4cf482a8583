/*
 * Signs in, runs the notifications and unread-count queries through the returned client, and maps
 * the results with `toNotificationsCollection` and `toUnreadCount`. Marking a notification read is
 * then checked on the mapped collection alone: `applyReadDelta` returns a new collection, so
 * applying the same action to that result shows whether the count drops a second time.
 */
package notifications.mapping

import app.notification2.NotificationAction
import app.notification2.NotificationItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.seekmax.data.graphql.SignedInSeekMaxNotificationsQuery
import seek.base.seekmax.data.graphql.SignedInSeekMaxUnreadNotificationsCountQuery

/**
 * The signed-in candidate's career hub notifications as the inbox shows them, read from the
 * stand-in: each kind with its link and sender, the unread total; a notification read lowers it
 * once.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxMappingTest {

    @Test
    fun theInboxListsEachKind_andAReadNotificationLowersTheUnreadTotalOnce() {
        val client = signIn()
        // `first()` takes the first response the query flow emits, and `data!!` fails the test if
        // that response has no data.
        val inbox = runBlocking { client.query(SignedInSeekMaxNotificationsQuery()).first() }.data!!.toNotificationsCollection()

        // Destructuring needs at least two items, in this order: the transactional reply, then the
        // promotional module.
        val (reply, module) = inbox.notifications
        assertTrue((reply as NotificationItem.Transactional).deeplink.endsWith("/seekmax/thread/th-1"))
        assertEquals("Priya", reply.icon.firstName)
        assertTrue((module as NotificationItem.Promotional).deeplink.endsWith("/seekmax/module/mod-2"))
        assertEquals(2 to 1, inbox.totalCount to inbox.totalUnreadCount)
        val unread = runBlocking { client.query(SignedInSeekMaxUnreadNotificationsCountQuery()).first() }.data!!.toUnreadCount()
        // The label is the count as text; here a count of 1 gives "1".
        assertEquals(1 to "1", unread.count to unread.label)

        val read = inbox.applyReadDelta(NotificationAction.Read("smn-1"))
        assertEquals(0, read.totalUnreadCount)
        // Reading "smn-1" again leaves the total at 0: the first read took it from 1 to 0, and a
        // repeat does not lower it further.
        assertEquals(0, read.applyReadDelta(NotificationAction.Read("smn-1")).totalUnreadCount)
    }
}
