package seek.base.core.presentation.tracking

import seek.base.common.enums.ThemeSetting
import seek.base.common.tracking.SegmentEvent

/**
 * A screen view sent to Segment with the theme the user picked and whether the device shows it
 * dark ([uiNightMode] null when the device does not say).
 */
class ThemedScreenSegment(
    screenName: String,
    uiNightMode: Boolean?,
    themeSetting: ThemeSetting,
) : SegmentEvent() {
    override val eventName = "screen_viewed"
    override val data: Map<String, Any?> = mapOf(
        "screenName" to screenName,
        "isDarkMode" to uiNightMode,
        "themeSetting" to themeSetting.name,
    )
}
