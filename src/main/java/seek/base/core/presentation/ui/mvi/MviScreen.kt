package seek.base.core.presentation.ui.mvi

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.lifecycle.componentScope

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

    /**
     * This screen's own scope (its `scope<Screen>` definitions) within the activity showing it,
     * whatever scope the screen was handed.
     */
    @Composable
    fun defaultScope(): Scope {
        val context = LocalContext.current
        val activityScope = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<AndroidScopeComponent>().first().scope
        return remember(activityScope) { activityScope.componentScope(this) }
    }
}
