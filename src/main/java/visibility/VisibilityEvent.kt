package visibility

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profile.domain.model.ProfileVisibilityOption

/**
 * What the employer-site visibility screen sends its view model.
 */
sealed class VisibilityEvent : MviEvent {
    data object Back : VisibilityEvent()
    data class OptionSelected(val option: ProfileVisibilityOption) : VisibilityEvent()
    data object LearnMore : VisibilityEvent()
}
