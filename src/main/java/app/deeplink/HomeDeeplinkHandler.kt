/*
 * Claims any path under seekmax or community, with an optional language prefix, but builds no
 * route.
 */
package app.deeplink

import android.net.Uri
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType

internal class HomeDeeplinkHandler : DeeplinkHandler() {

    override val handlerType: SeekMaxDeeplinkHandlerType = SeekMaxDeeplinkHandlerType.HOME

    override fun matches(uri: Uri): Boolean =
        uri.path?.matches(seekmaxPattern) == true ||
                uri.path?.matches(communityPattern) == true


    /**
     * Always null, so a match here never yields a route.
     */
    override fun getRoute(uri: Uri, actionOrigin: String): String? = null

    companion object{
        /**
         * No slash is required after the word, so /seekmaxabc also matches; String.matches needs
         * the whole path either way, so communityPattern lacking $ does not change the result.
         */
        private val seekmaxPattern = """^(?:/(id|th|zh))?/seekmax(?:.+)?$""".toRegex()
        private val communityPattern = """^(?:/(id|th|zh))?/community(?:.+)?""".toRegex()
    }
}
