/*
 * Renders a broadcast blocking message and handles its single action. The view model builds a
 * fixed Message state from the route arguments. The screen draws the image, each text that is
 * present, and a button only when action text exists. The button emits Acknowledged, which opens
 * the action link through OpenActionLink when a link is set. Dismissed does nothing.
 */
package seek.base.configuration.presentation.remoteBroadcast

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.navigation2.startActivity
import intents.AppSettingsIntents
import blockingmessage.BlockingMessageContent
import blockingmessage.BlockingMessageResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import seek.base.R
import seek.base.configuration.domain.model.BroadcastMessages.BlockingMessageImage
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal class BlockingMessageScreen :
    MviScreen<BlockingMessageContent, BlockingMessageResult, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: BlockingMessageContent, emit: (BlockingMessageResult) -> Unit) {
        // The cast throws ClassCastException for any other BlockingMessageContent; the view model
        // here creates only a Message state.
        val message = state as BlockingMessageContent.Message
        // Children sit 16dp apart and the group is centred vertically and horizontally in the
        // full-screen column.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(message.image.drawable()), contentDescription = null)
            // A null title, body or action text drops its element, so a message with no action
            // text has no button at all.
            message.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center) }
            message.body?.let { Text(it, textAlign = TextAlign.Center) }
            // The button appears even when actionLink is null; tapping it then emits Acknowledged
            // but navigates nowhere.
            message.actionText?.let { Button(onClick = { emit(BlockingMessageResult.Acknowledged) }) { Text(it) } }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<BlockingMessageContent, BlockingMessageResult, NavigationAction> =
        viewModel { BlockingMessageViewModel(route.getArgs(createSavedStateHandle())) }

    /**
     * The when is exhaustive over BlockingMessageImage, so a new constant will not compile here
     * until it gets a drawable.
     */
    private fun BlockingMessageImage.drawable(): Int = when (this) {
        BlockingMessageImage.MEGAPHONE -> R.drawable.illustration_megaphone
        BlockingMessageImage.FIXING -> R.drawable.illustration_fixing
        BlockingMessageImage.OUTAGE -> R.drawable.illustration_outage
    }

    companion object {
        /**
         * The route is named "blockingmessage" and has no transition animation.
         */
        val route = NavigationRoute("blockingmessage", BlockingMessageRouteArgs::class, NoneNavigationTransitionSet())
    }
}

/** The message stays until the config stops sending it; its action opens the message's link. */
internal class BlockingMessageViewModel(
    private val args: BlockingMessageRouteArgs,
) : MviViewModel<BlockingMessageContent, BlockingMessageResult, NavigationAction>() {

    /**
     * messageId is not part of the state; the screen never shows it.
     */
    override val state: StateFlow<BlockingMessageContent> =
        MutableStateFlow(BlockingMessageContent.Message(args.image, args.title, args.body, args.actionText))

    override fun handleEvent(event: BlockingMessageResult) {
        when (event) {
            // A null actionLink turns Acknowledged into a no-op.
            BlockingMessageResult.Acknowledged -> args.actionLink?.let { navigate(OpenActionLink(it)) }
            BlockingMessageResult.Dismissed -> Unit
        }
    }
}

/** Opens the message's link in the browser. */
private class OpenActionLink(private val link: String) : NavigationAction {
    override fun navigate(navController: NavController) {
        // The link string becomes a Uri as given, and websiteIntent builds the intent that is
        // started from it.
        navController.startActivity(AppSettingsIntents.websiteIntent(Uri.parse(link)))
    }
}
