package navigation.template

import seek.base.core.presentation.compose.navigation.ComposeRoute

/**
 * Returns exactly what route() returns, for a ComposeRoute of any type argument.
 */
fun ComposeRoute<*>.template() = route()
