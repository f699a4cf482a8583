package seek.base.core.presentation.compose.navigation.extensions

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import navigation.template.RouteArgs
import navigation.transitions.NavigationTransitions
import navresult.NavigationResult
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet

/**
 * Stores [results] the way [SavedStateResults.read] reads them: each of its values under the key
 * of its type, so saving a copy with null values clears what the opened screens left.
 */
fun <R : NavigationResult> SavedStateHandle.saveResult(clazz: KClass<R>, results: R) {
    val constructor = clazz.primaryConstructor
        ?: throw IllegalArgumentException("${clazz.java.name} has no primary constructor")
    constructor.parameters.forEach { parameter ->
        val value = clazz.memberProperties.first { it.name == parameter.name }.get(results)
        @Suppress("UNCHECKED_CAST")
        SavedStateResults.set(this, parameter.type.jvmErasure as KClass<Any>, value)
    }
}

/**
 * The route of a screen that takes no arguments and reads [resultsClass] results back from the
 * screens it opens.
 */
fun <Results : NavigationResult> screenDestination(
    name: String,
    resultsClass: KClass<Results>,
    transitionSet: NavigationTransitions = DefaultNavigationTransitionSet(),
): NavigationRouteWithResults<RouteArgs, Results> = NavigationRouteWithResults(name, RouteArgs::class, resultsClass, transitionSet)
