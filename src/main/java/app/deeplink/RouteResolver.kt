/*
 * Maps a deeplink handler type to the handler that serves it.
 */
package app.deeplink

import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType

/**
 * The learning and community link handlers, one per handler type.
 */
internal class RouteResolver(
    private val handlers: List<DeeplinkHandler> = listOf(
        HomeDeeplinkHandler(),
        ModuleDeeplinkHandler(),
        CategoryGroupDeeplinkHandler(),
        CommentDeeplinkHandler(),
        ThreadDeeplinkHandler(),
        WebThreadDeeplinkHandler(),
    ),
) {
    /**
     * Returns the first handler in list order with a matching type, or null when no handler
     * matches.
     */
    fun resolve(handlerType: SeekMaxDeeplinkHandlerType): DeeplinkHandler? = handlers.firstOrNull { it.handlerType == handlerType }
}
