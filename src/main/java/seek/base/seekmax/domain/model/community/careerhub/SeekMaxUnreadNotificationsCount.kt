package seek.base.seekmax.domain.model.community.careerhub

import java.io.Serializable

/**
 * How many of the candidate's career hub notifications are unread, and its label; isLoading while
 * the count is not fetched yet.
 */
data class SeekMaxUnreadNotificationsCount(val isLoading: Boolean, val count: Int, val label: String) : Serializable
