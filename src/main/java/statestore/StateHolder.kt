package statestore

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's state kept in its SavedStateHandle under key, so it survives process death.
 */
class StateHolder<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    initialValue: T
) {
    val state: StateFlow<T> = savedStateHandle.getStateFlow(key, initialValue)

    var value: T
        get() = state.value
        set(value) {
            savedStateHandle[key] = value
        }

    /** The state now. */
    fun current(): T = value

    /** Replaces the state. */
    fun update(newValue: T) {
        value = newValue
    }
}
