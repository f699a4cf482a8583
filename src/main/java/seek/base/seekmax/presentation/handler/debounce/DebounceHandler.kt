package seek.base.seekmax.presentation.handler.debounce

import kotlinx.coroutines.flow.Flow

/**
 * Turns a burst of values (quick taps on a toggle) into the value that settles, once it differs
 * from the value last settled on.
 */
interface DebounceHandler<V> {

    suspend fun stream(): Flow<V>

    fun updateValue(currentValue: V)

    suspend fun emit(value: V)
}
