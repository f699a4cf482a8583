/*
 * Events a blocking message reports back: either dismissed or acknowledged, with no data.
 */
package blockingmessage

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class BlockingMessageResult : MviEvent {
    object Dismissed : BlockingMessageResult()
    object Acknowledged : BlockingMessageResult()
}
