package streams

import kotlinx.coroutines.flow.Flow

/**
 * A source of values for a landing screen's nudges, streamed from [streamFlow]; invoking it gives
 * the same flow.
 */
interface LandingNudgeSource<T> {
    fun streamFlow(): Flow<T>

    operator fun invoke(): Flow<T> = streamFlow()
}
