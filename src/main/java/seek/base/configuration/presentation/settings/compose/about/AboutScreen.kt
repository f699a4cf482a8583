/*
 * Connects the About state, events and navigation to the MviScreen base. Render hands the state
 * and emit callback to AboutView. resolveViewModel gets AboutViewModel through Koin from the
 * ViewModelStoreOwner in the current composition. The screen exposes a single route,
 * "settings-about", and reports "settings" as its tracking name.
 */
package seek.base.configuration.presentation.settings.compose.about

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviScreen
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

internal class AboutScreen : MviScreen<AboutState, AboutEvent, AboutNavigation>() {

    @Composable
    override fun Render(
        state: AboutState,
        emit: (AboutEvent) -> Unit
    ) {
        AboutView(state, emit)
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): AboutViewModel {
        // checkNotNull throws IllegalStateException with this message when the composition has no
        // ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The extras come from the same owner whose store is used below, so creation and storage
        // share one owner.
        val extras = defaultExtras(viewModelStoreOwner)
        // The ViewModel is resolved against the owner's viewModelStore.
        return resolveViewModel(
            AboutViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }

    override val screenTrackingName: String
        @Composable get() = "settings"

    /**
     * routes and getDestination return the same companion instance, so the registered route and
     * outside references cannot drift apart.
     */
    override val routes: List<ScreenDestinationWithoutParams> = listOf(destination)

    companion object {
        private val destination = screenDestination("settings-about")

        fun getDestination(): ScreenDestinationWithoutParams = destination
    }
}
