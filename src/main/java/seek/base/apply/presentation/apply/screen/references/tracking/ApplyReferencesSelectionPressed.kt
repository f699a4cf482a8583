/*
 * A Segment tracking event whose only varying property records whether the reference selection was
 * include or exclude.
 */
package seek.base.apply.presentation.apply.screen.references.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyReferencesSelectionPressed(
    isIncluded: Boolean,
) : SegmentEvent() {

    override val eventName = "apply_references_selection_pressed"

    /**
     * A true isIncluded maps to "Include references" and false maps to "Don't include references";
     * the section tag never changes.
     */
    override val data: Map<String, Any> = mapOf(
        "referencesSelection" to if (isIncluded) "Include references" else "Don't include references",
        "currentPageSection" to "references",
    )
}
