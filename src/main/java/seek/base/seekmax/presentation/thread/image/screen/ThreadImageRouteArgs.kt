package seek.base.seekmax.presentation.thread.image.screen

import navigation.template.RouteArgs

/**
 * The image screen's arguments: the address of the thread's image (its attachment).
 */
data class ThreadImageRouteArgs(
    val imageUrl: String,
) : RouteArgs
