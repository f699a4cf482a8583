package seek.base.seekmax.presentation.model

import java.io.Serializable

/**
 * Whether the profile avatar shows a count of unread notifications.
 */
sealed class UnreadCountsState : Serializable {
    data object Hide : UnreadCountsState()
}
