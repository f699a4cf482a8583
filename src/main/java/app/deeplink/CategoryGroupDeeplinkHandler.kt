/*
 * Recognises category group paths, with an optional id, th or zh language prefix, and turns them
 * into a category screen route. The tab segment picks the threads or videos tab.
 */
package app.deeplink

import android.net.Uri
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType
import seek.base.seekmax.presentation.category.main.screen.CategoryMainRouteArgs
import seek.base.seekmax.presentation.model.category.CategoryTabs

internal class CategoryGroupDeeplinkHandler : DeeplinkHandler() {

    override val handlerType: SeekMaxDeeplinkHandlerType = SeekMaxDeeplinkHandlerType.CATEGORY_GROUP

    override fun matches(uri: Uri): Boolean {
        val path = uri.path ?: return false
        return pattern.matches(path)
    }

    override fun getRoute(uri: Uri, actionOrigin: String): String? {
        val matchResult = uri.path?.let { pattern.find(it) }

        if (matchResult != null) {
            // Group 1 is the language prefix, so group 2 holds the group id; for
            // /th/seekmax/group/abc/tab/video it is abc.
            val categoryGroupId = matchResult.groupValues[2]
            // When the tab segment is absent, the unmatched group gives an empty string rather
            // than null, so the else branch handles it.
            val tab = matchResult.groupValues.getOrNull(3)

            if (categoryGroupId.isNotEmpty()) {
                // Matching ignores case, so VIDEO works too; any other tab value builds the route
                // without a categoryTab argument.
                return when (tab?.lowercase()) {
                    "thread" -> CategoryMainRouteArgs(
                        categoryGroupId = categoryGroupId,
                        categoryTab = CategoryTabs.THREADS
                    ).navRoute
                    "video" -> CategoryMainRouteArgs(
                        categoryGroupId = categoryGroupId,
                        categoryTab = CategoryTabs.VIDEOS
                    ).navRoute
                    else -> CategoryMainRouteArgs(
                        categoryGroupId = categoryGroupId
                    ).navRoute
                }
            }
        }
        return null
    }

    companion object {
        private val pattern = """^(?:/(id|th|zh))?/seekmax/group/([^/]+)(?:/tab/([^/]+))?/?$""".toRegex()
    }
}
