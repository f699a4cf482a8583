/*
 * A Segment tracking event with a fixed event name and constant properties tagging the references
 * page section in its edit state.
 */
package seek.base.apply.presentation.apply.screen.references.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyReferencesSelectionDisplayed : SegmentEvent() {

    override val eventName = "apply_references_selection_displayed"

    override val data: Map<String, Any> = mapOf(
        "currentPageSection" to "references",
        "currentPageSectionState" to "edit",
    )
}
