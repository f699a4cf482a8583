package seek.base.seekmax.presentation.thread.image.screen

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * A thread's image on its own: the address of the route's arguments, nothing to act on.
 */
class ThreadImageViewModel(
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ThreadImageRouteArgs, Nothing, Nothing>() {

    override val state = MutableStateFlow(ThreadImageScreen.route.getArgs(savedStateHandle))

    override fun handleEvent(event: Nothing) = Unit
}
