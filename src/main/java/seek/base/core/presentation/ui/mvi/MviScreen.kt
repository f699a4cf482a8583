package seek.base.core.presentation.ui.mvi

import androidx.compose.runtime.Composable
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.component.MviComponent

/**
 * A component that is a navigation destination: an MviActivity adds each of its [routes] to its
 * navigation graph and shows this screen there.
 */
abstract class MviScreen<S, E, A> : MviComponent<S, E, A>() {

    abstract val routes: List<NavigationRoute<*>>

    /**
     * Whether the screen is shown with the app's bottom bar; screens opened over a tab say false.
     */
    open val hasBottomBar: Boolean = true

    /**
     * The name this screen is tracked under; the first route's name unless overridden.
     */
    open val screenTrackingName: String
        @Composable get() = routes.first().name
}
