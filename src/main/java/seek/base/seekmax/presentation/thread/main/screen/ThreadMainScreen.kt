/*
 * Defines the MVI screen that shows a thread's contents. It renders state through ThreadMainView
 * and resolves its ThreadMainViewModel through Koin. The companion builds the screen's only
 * navigation route once, and both the routes list and getRoute return that same object.
 * resolveViewModel reads the ViewModelStoreOwner from the composition, so it must run where an
 * owner has been provided.
 */
package seek.base.seekmax.presentation.thread.main.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import threadmain.ThreadMainAction
import threadmain.ThreadMainEvent
import threadmain.ThreadMainState

class ThreadMainScreen : MviScreen<ThreadMainState, ThreadMainEvent, ThreadMainAction>() {

    override val screenTrackingName: String
        @Composable
        get() = "seekmax view thread"

    override val routes: List<NavigationRouteWithResults<ThreadMainRouteArgs, ThreadMainResults>> = listOf(route)

    @Composable
    override fun Render(
        state: ThreadMainState,
        emit: (ThreadMainEvent) -> Unit,
    ) = ThreadMainView(state, emit)

    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: Scope): ThreadMainViewModel {
        // If no owner is present in the composition, checkNotNull throws an IllegalStateException
        // with this message, so nothing is resolved without a store.
        val current: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras: CreationExtras = defaultExtras(current)
        // The model is kept in the owner's viewModelStore and resolved within the given Koin
        // scope, so later recompositions for the same owner get the same instance back.
        val model: ViewModel = resolveViewModel(
            ThreadMainViewModel::class,
            current.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
        // The cast throws a ClassCastException if Koin returns a ViewModel of another type.
        return model as ThreadMainViewModel
    }

    companion object {
        /**
         * The route pairs the "seek_max_thread_contents" name with the argument and result classes
         * and the default transitions. It is built once, when the companion is first used.
         */
        private val route: NavigationRouteWithResults<ThreadMainRouteArgs, ThreadMainResults> =
            NavigationResultRouteFactory.create(
                "seek_max_thread_contents",
                ThreadMainRouteArgs::class,
                ThreadMainResults::class,
                DefaultNavigationTransitionSet(),
            )

        fun getRoute() = route
    }
}
