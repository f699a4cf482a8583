package seek.base.common.threading

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's shared dispatchers.
 */
object SeekDispatchers {
    private val state = Dispatchers.IO.limitedParallelism(1)

    /**
     * Runs one block at a time, so state written through it is never written by two at once.
     */
    fun stateDispatcher(): CoroutineDispatcher = state
}
