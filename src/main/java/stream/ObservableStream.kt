package stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A stream that always holds its latest [value]; collecting it gives that value and each later one.
 */
class ObservableStream<T>(private val state: StateFlow<T>) : Flow<T> by state {
    val value: T get() = state.value
}
