/*
 * Base for SeekMax link handlers that route through an injected RouteResolver keyed by each
 * subclass's handlerType. A link is accepted only when the SeekMax entry point is enabled and the
 * resolved handler matches the uri. The dependencies are injected lazily on first use, and
 * handlerType is read only inside findRouteMatch, not while constructing.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.RouteResolver
import app.deeplink.DeeplinkHandler
import app.navigation.MainTabNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.domain.usecase.IsSeekMaxEntryPoint

abstract class SeekMaxUriHandler(uri: Uri, private val mainDestinations: MainTabNavigator) : DeeplinkUriHandler(uri),
    KoinComponent {
    private val entryPoint: IsSeekMaxEntryPoint by inject()
    private val routeResolver: RouteResolver by inject()

    private fun findRouteMatch(): DeeplinkHandler? {
        return routeResolver.resolve(handlerType)
    }

    private fun buildDefaultIntent(context: Context): Intent {
        return mainDestinations.getDefaultTabIntent(context)
    }

    private fun buildRouteIntent(context: Context, route: String): Intent {
        return mainDestinations.getRouteIntent(context, route)
    }

    /**
     * False if the entry point is off, if no handler resolves, or if the handler rejects the uri.
     */
    override fun canHandle(): Boolean = entryPoint.invoke() && findRouteMatch()?.matches(uri) == true

    /**
     * Resolves the route again rather than reusing the result from canHandle. If there is no
     * handler, or getRoute returns null, it falls back to the main default tab.
     */
    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        val routeMatch = findRouteMatch()
        return routeMatch?.getRoute(uri)?.let { route ->
            buildRouteIntent(context, route)
        } ?: buildDefaultIntent(context)
    }

    protected abstract val handlerType: SeekMaxDeeplinkHandlerType
}
