package seek.base.seekmax.presentation.me.landing.screen

import navigation.template.RouteArgs

/**
 * Where the viewer's learning page was opened from (tracked as the action origin).
 */
data class MySeekMaxRouteArgs(val actionOrigin: String) : RouteArgs
