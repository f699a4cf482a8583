/*
 * Checks two mappings in one test: NotificationIcon.toProfileAvatarImage for a sender, and
 * Promotional.toNotificationItem for a promotion's icon. The promotion helper fixes every field
 * except the icon URL.
 */
package seekmax.mapper

import app.notification2.NotificationIcon
import app.notification2.NotificationItem
import app.notifications.state.AvatarContent
import app.seekmax.helpers.AvatarColors
import drm.ProfileAvatarImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import seek.base.seekmax.presentation.model.UnreadCountsState

/**
 * A notification's avatar: a sender's initial on the colour of their learning profile, a promotion's
 * icon, or none when either is missing.
 */
class NotificationAvatarTest {

    /**
     * Only iconUrl varies. The icon's other two arguments are null.
     */
    private fun promotion(iconUrl: String?) =
        NotificationItem.Promotional("n", "t", "s", "1d", "2026-12-01T00:00:00Z", "/seekmax", false, NotificationIcon(null, null, iconUrl))

    @Test
    fun aSenderNeedsANameAndAProfile_andAPromotionAnIconUrl() {
        // Profile 9 with the name "ana" becomes the letter "A" on AvatarColors.getColorAt(9), with
        // unread counts hidden.
        assertEquals(ProfileAvatarImage("A", AvatarColors.getColorAt(9), UnreadCountsState.Hide), NotificationIcon(9, "ana", null).toProfileAvatarImage())
        assertNull(NotificationIcon(null, "ana", null).toProfileAvatarImage())
        // A name made only of a space counts as missing, just like a null profile on the line
        // above.
        assertNull(NotificationIcon(9, " ", null).toProfileAvatarImage())
        assertEquals(AvatarContent.ImageUrl("https://img.example/a.png"), promotion("https://img.example/a.png").toNotificationItem().icon)
        // A blank icon URL maps to EmptyState rather than to an ImageUrl.
        assertEquals(AvatarContent.EmptyState, promotion(" ").toNotificationItem().icon)
    }
}
