/*
 * A Segment event with a fixed name, whose RenreLin subtype sends only the displayed page section.
 */
package seek.base.seekmax.presentation.screen.careerhub.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * A career hub section was shown.
 */
sealed class CareerHubSectionDisplayed : SegmentEvent() {
    override val eventName = "career_hub_section_displayed"

    data class RenreLin(val currentPageSection: String) : CareerHubSectionDisplayed() {
        override val data = mapOf("currentPageSection" to currentPageSection)
    }
}
