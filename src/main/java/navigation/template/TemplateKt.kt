package navigation.template

import seek.base.core.presentation.compose.navigation.NavigationRoute

/**
 * Returns exactly what route() returns, for a NavigationRoute of any type argument.
 */
fun NavigationRoute<*>.template() = route()
