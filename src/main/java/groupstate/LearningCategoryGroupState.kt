package groupstate

import androidx.annotation.StringRes
import seek.braid.compose.components.ButtonTone

/**
 * A learning category group's header: its title, its follower count and its follow button, with
 * its description when it has one.
 */
sealed interface LearningCategoryGroupState {
    val title: String
    val followerCount: FollowerCount
    val button: FollowButton

    data class Described(
        override val title: String,
        override val followerCount: FollowerCount,
        override val button: FollowButton,
        val description: String,
    ) : LearningCategoryGroupState

    data class Undescribed(
        override val title: String,
        override val followerCount: FollowerCount,
        override val button: FollowButton,
    ) : LearningCategoryGroupState

    /** The count that picks the plural form, and its text as shown. */
    data class FollowerCount(val quantity: Int, val formatted: String)

    /** The follow button's label and tone. */
    data class FollowButton(@StringRes val text: Int, val tone: ButtonTone)
}
