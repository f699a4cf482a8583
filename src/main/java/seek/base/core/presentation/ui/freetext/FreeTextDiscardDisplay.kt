package seek.base.core.presentation.ui.freetext

import seek.base.common.tracking.SegmentEvent

/**
 * A free-text editor's discard prompt was shown.
 */
class FreeTextDiscardDisplay : SegmentEvent() {
    override val eventName = "free_text_discard_displayed"
    override val data: Map<String, Any?> = emptyMap()
}
