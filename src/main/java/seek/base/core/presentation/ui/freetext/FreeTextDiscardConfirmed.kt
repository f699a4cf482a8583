package seek.base.core.presentation.ui.freetext

import seek.base.common.tracking.SegmentEvent

/**
 * A free-text editor's discard prompt was confirmed: the text is dropped.
 */
class FreeTextDiscardConfirmed : SegmentEvent() {
    override val eventName = "free_text_discard_confirmed"
    override val data: Map<String, Any?> = emptyMap()
}
