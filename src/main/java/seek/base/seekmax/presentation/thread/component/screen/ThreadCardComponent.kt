/*
 * A list card for one community thread, built on MviComponent with a view model that only holds
 * the thread given to it. Rendering wraps CommunityThreadCard in a clickable, test-tagged box. The
 * click calls onThreadCardClicked directly with the rendered thread's id and does not go through
 * emit.
 */
package seek.base.seekmax.presentation.thread.component.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import content.CommunityThread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.presentation.screen.careerhub.feed.CommunityThreadCard

/**
 * A community thread's card in a list; pressing it passes the thread's id to [onThreadCardClicked].
 */
class ThreadCardComponent(
    private val listingPosition: Int,
    private val communityThread: CommunityThread,
    private val testTagTitle: String,
    private val listingType: String,
    private val isContentCard: Boolean,
    private val pageSubsection: String,
    private val onThreadCardClicked: (String) -> Unit,
) : MviComponent<CommunityThread, String, Nothing>() {

    @Composable
    override fun Render(state: CommunityThread, emit: (String) -> Unit) {
        // The id comes from the rendered state, which is the thread held by the view model.
        Box(Modifier.testTag(testTagTitle).clickable { onThreadCardClicked(state.id) }) {
            CommunityThreadCard(state.card)
        }
    }

    /**
     * The key joins listing type, position and thread id, so the same thread in two listings or at
     * two positions gets separate view models. The factory only runs when no view model with that
     * key exists yet.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): ThreadCardViewModel =
        viewModel(key = "$listingType-$listingPosition-${communityThread.id}") { ThreadCardViewModel(communityThread) }
}

/**
 * Holds the thread a card shows.
 */
class ThreadCardViewModel(thread: CommunityThread) : MviViewModel<CommunityThread, String, Nothing>() {
    /**
     * The state is fixed at construction; a different thread has a different id and so a different
     * key and view model.
     */
    override val state: StateFlow<CommunityThread> = MutableStateFlow(thread)

    /**
     * Events are ignored, since clicks never reach emit.
     */
    override fun handleEvent(event: String) = Unit
}
