/*
 * Deeplink handler contract: matches tests a URI, and getRoute returns a route or null, with the
 * origin defaulting to the deeplink tracking value.
 */
package app.deeplink

import android.net.Uri
import app.renrelin.analytics.AnalyticsScreen
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType

internal abstract class DeeplinkHandler {

    abstract val handlerType: SeekMaxDeeplinkHandlerType

    abstract fun matches(uri: Uri): Boolean

    abstract fun getRoute(uri: Uri, actionOrigin: String = AnalyticsScreen.Deeplink.trackingValue): String?
}
