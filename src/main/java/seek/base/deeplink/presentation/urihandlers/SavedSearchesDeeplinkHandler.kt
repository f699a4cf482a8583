/*
 * Recognises saved-searches links and sends them to the app's launch intent, which is resolved
 * through Koin only when the intent is built.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.IntentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class SavedSearchesDeeplinkHandler(
    uri: Uri
) : DeeplinkUriHandler(uri), KoinComponent {

    /**
     * Matches when getPath2() contains "/saved-searches"; false when it is null.
     */
    override fun canHandle(): Boolean = getPath2()?.contains("/saved-searches") == true

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        // The factory is looked up from Koin on each call, so a missing IntentFactory definition
        // fails here rather than when the handler is constructed.
        val intentFactory = get<IntentFactory>()

        return intentFactory.getLaunchIntent(context).applyNewTaskFlags(sourceIntent)
    }

    override val destination
        get() = DeeplinkDestination.SavedSearchesDestination
}
