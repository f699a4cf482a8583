package seek.base.apply.presentation.apply.screen

import contract.ApplyFlowEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ApplyEventStreamImpl : ApplyEventStream {
    // One buffered slot; when full, the oldest event is dropped so sending never suspends
    private val events = MutableSharedFlow<ApplyFlowEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun sendEvent(event: ApplyFlowEvent) {
        // With DROP_OLDEST, tryEmit never fails. With no collector and replay 0, the event is
        // simply lost.
        events.tryEmit(event)
    }

    /**
     * Read-only view, so observers cannot emit into the stream.
     */
    override fun observeEvents(): Flow<ApplyFlowEvent> = events.asSharedFlow()
}
