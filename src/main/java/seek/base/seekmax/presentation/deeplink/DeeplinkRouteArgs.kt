/*
 * Navigation route arguments holding an optional deep-link route, null by default.
 */
package seek.base.seekmax.presentation.deeplink

import navigation.template.RouteArgs

open class DeeplinkRouteArgs(
    open val route: String? = null
) : RouteArgs
