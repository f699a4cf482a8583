package seek.base.core.presentation.compose.navigation

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import navigation.template.RouteArgs
import navresult.NavigationResult
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import navigation.transitions.NavigationTransitions

/**
 * A route whose screen hands [Results] back to the screen that opened it.
 */
open class NavigationRouteWithResults<Args : RouteArgs, Results : NavigationResult>(
    name: String,
    argsClass: KClass<Args>,
    val resultsClass: KClass<Results>,
    transitionSet: NavigationTransitions,
) : NavigationRoute<Args>(name, argsClass, transitionSet) {

    /**
     * Reads the results set by the opened screen out of the opener's [savedStateHandle].
     */
    fun readResults(savedStateHandle: SavedStateHandle): Results =
        SavedStateResults.read(savedStateHandle, resultsClass)
}
