/*
 * Turns /seekmax/module/<id> paths, optionally language-prefixed, into a module screen route that
 * starts at listing position zero with no recommendation model.
 */
package app.deeplink

import android.net.Uri
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.presentation.module.screen.ModuleRouteArgs

internal class ModuleDeeplinkHandler : DeeplinkHandler() {

    override val handlerType: SeekMaxDeeplinkHandlerType = SeekMaxDeeplinkHandlerType.MODULE

    override fun matches(uri: Uri): Boolean {
        val path = uri.path ?: return false
        return pattern.matches(path)
    }

    override fun getRoute(uri: Uri, actionOrigin: String): String? {
        val matchResult = uri.path?.let { pattern.find(it) }

        if (matchResult != null) {
            // Group 2 is the single segment after module/, and a trailing slash is allowed, so
            // /id/seekmax/module/m42/ gives m42.
            val moduleId = matchResult.groupValues[2]

            if (moduleId.isNotEmpty()) {
                // The caller's actionOrigin is passed on as the module's action origin.
                return ModuleRouteArgs(
                    id = moduleId,
                    actionOrigin = actionOrigin,
                    listingPosition = 0,
                    recommendationModel = null,
                ).navRoute

            }
        }
        return null
    }

    companion object {
        /**
         * Deeper paths such as /seekmax/module/m42/x do not match, because the id segment excludes
         * slashes.
         */
        private val pattern = """^(?:/(id|th|zh))?/seekmax/module/([^/]+)/?$""".toRegex()
    }
}
