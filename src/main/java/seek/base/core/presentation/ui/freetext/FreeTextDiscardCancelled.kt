package seek.base.core.presentation.ui.freetext

import seek.base.common.tracking.SegmentEvent

/**
 * A free-text editor's discard prompt was cancelled: the text stays.
 */
class FreeTextDiscardCancelled : SegmentEvent() {
    override val eventName = "free_text_discard_cancelled"
    override val data: Map<String, Any?> = emptyMap()
}
