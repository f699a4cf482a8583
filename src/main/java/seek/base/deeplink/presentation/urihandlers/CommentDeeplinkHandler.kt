/*
 * Supplies the COMMENT handler type to the superclass, which does the matching and intent
 * building, and always reports the view comment destination.
 */
package seek.base.deeplink.presentation.urihandlers

import android.net.Uri
import app.navigation.MainTabNavigator
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType

class CommentDeeplinkHandler(
    uri: Uri,
    mainDestinations: MainTabNavigator
) : SeekMaxUriHandler(uri, mainDestinations) {

    override val handlerType = SeekMaxDeeplinkHandlerType.COMMENT

    override val destination
        get() = DeeplinkDestination.SeekMaxViewCommentDestination
}
