package uistate

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's state kept in its SavedStateHandle under [key] (starting as [initial]), so it outlives
 * the process being recreated; [value] reads and replaces it, [stateFlow] follows it.
 */
class UiStateHolder<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    initial: T,
) {
    val stateFlow: StateFlow<T> = savedStateHandle.getStateFlow(key, initial)

    var value: T
        get() = stateFlow.value
        set(value) {
            savedStateHandle[key] = value
        }
}
