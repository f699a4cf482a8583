/*
 * User actions from the job preferences screen; the view model turns the two taps into ontology
 * picker navigation and Save or Close into saving or leaving.
 */
package seek.base.home.presentation.compose.screen.preferences

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobPreferencesEvent : MviEvent {
  data class RoleTitleTapped(val roleTitle: String) : JobPreferencesEvent()

  data class PreferredLocationTapped(val location: String) : JobPreferencesEvent()

  data object SaveTapped : JobPreferencesEvent()

  data object CloseTapped : JobPreferencesEvent()
}
