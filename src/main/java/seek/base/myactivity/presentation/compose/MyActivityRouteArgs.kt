package seek.base.myactivity.presentation.compose

import navigation.template.RouteArgs

/**
 * Opens the My activity screen on [tab].
 */
data class MyActivityRouteArgs(val tab: MyActivityTab) : RouteArgs
