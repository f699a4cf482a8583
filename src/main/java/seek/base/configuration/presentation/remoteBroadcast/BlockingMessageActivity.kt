/*
 * Hosts the blocking message screen as its single MVI screen and builds the extras that start it.
 * Callers pass the message's id, image and optional texts and link to createExtras. createExtras
 * stores them under the screen's route, so the screen's view model reads them back from the same
 * key.
 */
package seek.base.configuration.presentation.remoteBroadcast

import android.os.Bundle
import seek.base.configuration.domain.model.BroadcastMessages
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The blocking message the app config broadcasts, shown over every screen.
 */
class BlockingMessageActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(BlockingMessageScreen())

    override val navigationRoute: NavigationRoute<*> = BlockingMessageScreen.route

    companion object {
        fun createExtras(
            messageId: String,
            image: BroadcastMessages.BlockingMessageImage,
            title: String?,
            body: String?,
            actionText: String?,
            actionLink: String?,
        ): Bundle = Bundle().apply {
            // The route object used here must be the one the screen reads its arguments from.
            BlockingMessageScreen.route.putArgs(
                BlockingMessageRouteArgs(messageId, image, title, body, actionText, actionLink),
                this
            )
        }
    }
}
