package seek.base.core.presentation.ui.mvi.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds a screen's state [S], takes its events [E] and sends one-off navigation effects [A].
 * Effects sent while no screen collects them wait in the queue until one does.
 */
abstract class MviViewModel<S, E, A> : ViewModel() {

    abstract val state: StateFlow<S>

    abstract fun handleEvent(event: E)

    private val navigationChannel = Channel<A>(Channel.UNLIMITED)

    val navigationActions: Flow<A> = navigationChannel.receiveAsFlow()

    protected fun navigate(action: A) {
        navigationChannel.trySend(action)
    }

    /**
     * [navigate] for code outside the view model's class (its extension functions and helpers).
     */
    fun requestNavigation(action: A) = navigate(action)

    /**
     * Lifecycle events of the screen showing this view model.
     */
    open fun processLifecycleEvent(event: Lifecycle.Event) = Unit

    /**
     * Called each time the screen's navigation entry resumes, with that entry's saved state: where
     * screens opened from this one leave their results.
     */
    open fun processSavedState(savedStateHandle: SavedStateHandle) = Unit

    override fun onCleared() {
        navigationChannel.close()
        super.onCleared()
    }
}
