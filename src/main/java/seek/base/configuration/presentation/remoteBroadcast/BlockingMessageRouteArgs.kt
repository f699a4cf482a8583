/*
 * Route arguments for a blocking message: a required id and image, then an optional title, body,
 * action text and action link.
 */
package seek.base.configuration.presentation.remoteBroadcast

import navigation.template.RouteArgs
import seek.base.configuration.domain.model.BroadcastMessages

data class BlockingMessageRouteArgs(
    val messageId: String,
    val image: BroadcastMessages.BlockingMessageImage,
    val title: String?,
    val body: String?,
    val actionText: String?,
    val actionLink: String?,
) : RouteArgs
