/*
 * Reports talent search insights events for the profile screen through a TrackingTool. Each method
 * builds one event tagged with the TALENT_SEARCH_INSIGHTS subsection and the VIEW state, then
 * passes it straight to track. The caller supplies the TrackingContext and the counts on every
 * call. Nothing is stored between calls, so the methods may be called in any order.
 */
package app.profile.insights2

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsTooltip
import seek.base.profile.presentation.profileinsights.tracking.ProfileInsightsActivityPressed
import seek.base.profile.presentation.profileinsights.tracking.TooltipPressed
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

class AldaNiaTracker(
    private val trackingTool: TrackingTool
) {

    /**
     * Both counts may be null here and are passed on unchanged, so a section can be reported
     * without either figure.
     */
    fun trackSectionDisplayed(
        trackingContext: TrackingContext,
        viewedCount: Int?,
        searchAppearanceCount: Int?
    ) {
        trackingTool.track(
            ProfileSectionDisplayed(
                sectionSubsection = ProfileTrackingSectionSubsection.TALENT_SEARCH_INSIGHTS,
                sectionState = ProfileTrackingSectionState.VIEW,
                trackingContext = trackingContext,
                viewedCount = viewedCount,
                searchAppearanceCount = searchAppearanceCount
            )
        )
    }

    /**
     * Unlike the other two methods, both counts are non-null here, so callers must supply both
     * figures to report a tooltip tap.
     */
    fun trackTooltipPressed(
        tooltip: ProfileInsightsTooltip,
        trackingContext: TrackingContext,
        viewedCount: Int,
        searchAppearanceCount: Int
    ) {
        trackingTool.track(
            TooltipPressed(
                profileSection = ProfileTrackingSectionSubsection.TALENT_SEARCH_INSIGHTS,
                sectionState = ProfileTrackingSectionState.VIEW,
                tooltip = tooltip,
                searchAppearanceCount = searchAppearanceCount,
                viewedCount = viewedCount,
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Only the search appearance count may be null here, and viewedCount is always required.
     */
    fun trackActivityPressed(
        trackingContext: TrackingContext,
        viewedCount: Int,
        searchAppearanceCount: Int?
    ) {
        trackingTool.track(
            ProfileInsightsActivityPressed(
                profileSection = ProfileTrackingSectionSubsection.TALENT_SEARCH_INSIGHTS,
                sectionState = ProfileTrackingSectionState.VIEW,
                viewedCount = viewedCount,
                searchAppearanceCount = searchAppearanceCount,
                trackingContext = trackingContext
            )
        )
    }
}
