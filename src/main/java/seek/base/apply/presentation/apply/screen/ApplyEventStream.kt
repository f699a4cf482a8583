package seek.base.apply.presentation.apply.screen

import contract.ApplyFlowEvent
import kotlinx.coroutines.flow.Flow

/**
 * Lets the apply flow emit [ApplyFlowEvent]s and others observe them.
 */
internal interface ApplyEventStream {
    /**
     * Not a suspend function, so code outside a coroutine can send events.
     */
    fun sendEvent(event: ApplyFlowEvent)
    fun observeEvents(): Flow<ApplyFlowEvent>
}
