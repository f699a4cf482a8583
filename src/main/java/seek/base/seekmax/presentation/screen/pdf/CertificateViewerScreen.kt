/*
 * Registers the certificate viewer as an MVI screen with three parts: a companion route keyed by
 * CertificateViewerRouteArgs, a CertificateViewerViewModel resolved through Koin, and a Render
 * step. Render passes each UiMessageState and the SeekPassEvent emitter straight to
 * CertificateViewerView.
 */
package seek.base.seekmax.presentation.screen.pdf

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import app.download.state.NavEffect
import app.download.state.SeekPassEvent
import app.download.state.UiMessageState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class CertificateViewerScreen : MviScreen<UiMessageState, SeekPassEvent, NavEffect>() {
    companion object {
        /**
         * Kept in the companion so it exists without a screen instance; routes below lists it as
         * the only entry.
         */
        val route: NavigationRoute<CertificateViewerRouteArgs> = navigationRoute(
            "seek_max_certificate_viewer",
            CertificateViewerRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )
    }

    override val routes = listOf(route)

    @Composable
    override fun Render(state: UiMessageState, emit: (SeekPassEvent) -> Unit) {
        CertificateViewerView(state = state, emit = emit)
    }

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: Scope): CertificateViewerViewModel {
        // Fails with IllegalStateException and this message when composed outside any
        // ViewModelStoreOwner, because the model needs a store to live in.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // Resolved from the owner's store with the given scope.
        return resolveViewModel(
            CertificateViewerViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
    }

    /**
     * The getter runs in composition each time it is read, but it always returns the same fixed
     * string.
     */
    override val screenTrackingName: String
        @Composable get() = "seekmax certificate of completion"
}
