package seek.base.seekmax.presentation.thread.createchoosetopic.screen

import navigation.template.RouteArgs

/**
 * The choose-topic step's arguments: where the new thread was started from, as tracked.
 */
data class ThreadCreateChooseTopicRouteArgs(
    val actionOrigin: String,
) : RouteArgs
