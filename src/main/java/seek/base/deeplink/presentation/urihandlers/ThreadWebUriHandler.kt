/*
 * Accepts SeekMax web thread links and reports them as the view-thread destination.
 */
package seek.base.deeplink.presentation.urihandlers

import android.net.Uri
import app.navigation.MainTabNavigator
import seek.base.seekmax.domain.model.deeplink.SeekMaxDeeplinkHandlerType

class ThreadWebUriHandler(uri: Uri, mainDestinations: MainTabNavigator) : SeekMaxUriHandler(uri, mainDestinations) {

    /**
     * Fixed for each instance, and returned as the handlerType that the parent uses to look up its
     * route handler.
     */
    private val deeplinkType = SeekMaxDeeplinkHandlerType.THREAD_WEB

    override val destination: DeeplinkDestination
        get() = DeeplinkDestination.SeekMaxViewThreadDestination

    override val handlerType: SeekMaxDeeplinkHandlerType
        get() = deeplinkType
}
