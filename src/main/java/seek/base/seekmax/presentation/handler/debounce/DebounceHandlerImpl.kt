/*
 * Debounces emitted values and drops any value equal to the last known one. Callers emit into a
 * shared flow; stream() waits for 300 ms of quiet, compares against latestValue and records each
 * value it passes, while updateValue resets that baseline.
 */
package seek.base.seekmax.presentation.handler.debounce

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

internal class DebounceHandlerImpl<V>(
    defaultValue: V
) : DebounceHandler<V> {

    companion object {
        private const val TIMEOUT_MILLIS = 300L
    }

    private val events = MutableSharedFlow<V>()
    private var latestValue: V = defaultValue

    /**
     * Emitting true, false, true within 300 ms yields only the final true, and nothing at all if
     * latestValue is already true.
     */
    override suspend fun stream(): Flow<V> {
        return events
            .debounce(TIMEOUT_MILLIS)
            .filter { latestValue != it }
            .onEach { latestValue = it }
    }

    override fun updateValue(currentValue: V) {
        latestValue = currentValue
    }

    override suspend fun emit(value: V) {
        events.emit(value)
    }
}
