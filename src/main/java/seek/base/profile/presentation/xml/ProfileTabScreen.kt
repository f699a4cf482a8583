/*
 * Shows the profile landing as a fragment inside a Compose screen. Render places a full-size
 * FragmentContainerView through AndroidView and, once the container is attached, commits a
 * ProfileFragment into it. The screen keeps no state and handles no events, so its view model only
 * holds a constant Unit. All instances share one container id, created when the companion is first
 * used.
 */
package seek.base.profile.presentation.xml

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * The Profile tab of the main screen: it holds the [ProfileFragment] of the profile landing.
 */
class ProfileTabScreen(private val route: NavigationRoute<*>) : MviScreen<Unit, Unit, Unit>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile"

    @Composable
    override fun Render(state: Unit, emit: (Unit) -> Unit) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                FragmentContainerView(context).apply {
                    // The transaction below finds its container by this id, so the id must be set
                    // before the fragment is committed.
                    id = CONTAINER_ID
                    // The fragment goes in once the container is in the window, where its manager finds it.
                    doOnAttach {
                        // The composable must be hosted in a FragmentActivity; any other context
                        // throws ClassCastException. The commit runs synchronously and is allowed
                        // even after state is saved. Each new container replaces whatever fragment
                        // the manager held under CONTAINER_ID with a fresh ProfileFragment.
                        val manager = (context as FragmentActivity).supportFragmentManager
                        manager.beginTransaction().replace(CONTAINER_ID, ProfileFragment(), TAG).commitNowAllowingStateLoss()
                    }
                }
            },
        )
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<Unit, Unit, Unit> = viewModel { ProfileTabViewModel() }

    /**
     * Emits a single constant state and ignores every event.
     */
    private class ProfileTabViewModel : MviViewModel<Unit, Unit, Unit>() {
        override val state: StateFlow<Unit> = MutableStateFlow(Unit)
        override fun handleEvent(event: Unit) = Unit
    }

    private companion object {
        const val TAG = "profile_tab"
        val CONTAINER_ID = View.generateViewId()
    }
}
