/*
 * User events for the profile visibility screen, delivered as intents: closing it, or tapping
 * learn more with the title of the screen to show.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

sealed class ProfileVisibilityEvent : ProfileVisibilityIntent {
    data object CloseTapped : ProfileVisibilityEvent() {

        override fun toString() = "CloseTapped"
    }

    data class LearnMoreTapped(val screenTitle: String) : ProfileVisibilityEvent()
}
