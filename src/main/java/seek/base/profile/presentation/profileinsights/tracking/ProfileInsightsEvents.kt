/*
 * Defines the profile insights analytics events, each a SegmentEvent with a fixed event name and a
 * data map. Every map is built from the caller's TrackingContext feature data plus the counts at
 * that moment. The tooltip and activity events also carry the page section and its state. The two
 * widget events and the activity event accept a null search appearance count and pass it on
 * unchanged, while the tooltip event requires both counts.
 */
package seek.base.profile.presentation.profileinsights.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsTooltip
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.build
import app.profile.insights2.trackingText

/**
 * The insights widget of the landing shown, with its counts.
 */
class ProfileInsightsWidgetLoaded(viewCount: Int, searchAppearanceCount: Int?, trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_insights_widget_loaded"
    /**
     * The parameter viewCount is sent under the key viewedCount, the same key the other three
     * events use for the view count.
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build("viewedCount" to viewCount, "searchAppearanceCount" to searchAppearanceCount)
}

/**
 * The insights widget of the landing pressed, with its counts.
 */
class ProfileInsightsWidgetPressed(viewCount: Int, searchAppearanceCount: Int?, trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_insights_widget_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData.build("viewedCount" to viewCount, "searchAppearanceCount" to searchAppearanceCount)
}

/**
 * A tooltip of the insights pressed.
 */
class TooltipPressed(
    profileSection: ProfileTrackingSectionSubsection,
    sectionState: ProfileTrackingSectionState,
    tooltip: ProfileInsightsTooltip,
    searchAppearanceCount: Int,
    viewedCount: Int,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "tooltip_pressed"
    /**
     * currentPageSection is taken from the subsection's parent section, not from the subsection
     * itself. The tooltip goes in as its trackingText().
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build(
        "currentPageSection" to profileSection.section.value,
        "sectionState" to sectionState.value,
        "tooltip" to tooltip.trackingText(),
        "searchAppearanceCount" to searchAppearanceCount,
        "viewedCount" to viewedCount,
    )
}

/**
 * An activity of the insights (a message, a resume downloaded...) pressed.
 */
class ProfileInsightsActivityPressed(
    profileSection: ProfileTrackingSectionSubsection,
    sectionState: ProfileTrackingSectionState,
    viewedCount: Int,
    searchAppearanceCount: Int?,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "profile_insights_activity_pressed"
    /**
     * Unlike TooltipPressed, searchAppearanceCount may be null here, and it is put into the map as
     * null.
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build(
        "currentPageSection" to profileSection.section.value,
        "sectionState" to sectionState.value,
        "viewedCount" to viewedCount,
        "searchAppearanceCount" to searchAppearanceCount,
    )
}
