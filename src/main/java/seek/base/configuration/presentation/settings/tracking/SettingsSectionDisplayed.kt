/*
 * Segment event for a settings section being displayed; a null section is still put in the map,
 * which is why the map values are nullable.
 */
package seek.base.configuration.presentation.settings.tracking

import seek.base.common.tracking.SegmentEvent

class SettingsSectionDisplayed(currentPageSection: String? = null) : SegmentEvent() {
    override val eventName: String = "settings_section_displayed"
    override val data: Map<String, Any?> = mapOf(
        "currentPageSection" to currentPageSection,
    )
}
