/*
 * Defines the settings page as an MVI screen on a parameterless "settings" destination. Its view
 * model comes from Koin for the given scope. The view is SettingsView, whose back navigation is
 * sent as a BackTapped event, so the view model decides how to close.
 */
package seek.base.configuration.presentation.settings.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.configuration.presentation.settings.compose.view.SettingsView
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviScreen
import settings.state.SettingsState

class SettingsScreen : MviScreen<SettingsState, SettingsEvent, SettingsNavigation>() {

    override val routes = listOf(destination)

    override val screenTrackingName: String
        @Composable get() = "settings"

    @Composable
    override fun Render(state: SettingsState, emit: (SettingsEvent) -> Unit) {
        // The view's back callback is routed through emit rather than navigating directly.
        SettingsView(state = state, emit = emit, navBack = { emit(SettingsEvent.BackTapped) })
    }

    @Composable
    override fun resolveViewModel(scope: Scope): SettingsViewModel = koinViewModel(scope = scope)

    companion object {
        private val destination = screenDestination("settings")

        // The destination stays private; SettingsActivity and others read it through this getter.
        fun getDestination(): ScreenDestinationWithoutParams = destination
    }
}
