package seek.base.seekmax.presentation.me.mythreads.screen

import navigation.template.RouteArgs

/**
 * Where My threads was opened from (tracked as the action origin).
 */
data class MyThreadsRouteArgs(val actionOrigin: String) : RouteArgs
