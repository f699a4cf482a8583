/*
 * Sends analytics events for the public profile visibility screen through a tracking tool. Changes
 * to approachability and to visibility each send an update-pressed event, tagged with a different
 * subsection. A learn-more tap is sent with the app locale's language tag and mapped zone. A
 * per-instance flag guards the section-displayed event, so reusing one tracker suppresses any
 * later display events.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import seek.base.common.utils.TrackingTool
import seek.base.common.utils.ZoneMapper
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profilevisibility.tracking.trackingevents.ProfileVisibilityLearnMoreComponentPressed
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

class PublicProfileVisibilityTracker(
    private val trackingTool: TrackingTool,
    private val getAppLocale: GetAppLocale
) {
    // The section display is tracked only once per tracker instance.
    private var isDisplayed = false

    /**
     * Records an edit to the approachability setting, and sends the current visibility level so
     * the event carries both settings.
     */
    fun trackApproachabilityChanged(
        newIsApproachable: Boolean,
        trackingContext: TrackingContext,
        visibilityLevel: String?,
    ) {
        trackingTool.track(
            ProfileUpdatePressed(
                sectionSubsection = ProfileTrackingSectionSubsection.VISIBILITY_SETTINGS_APPROACHABILITY,
                updateType = ProfileTrackingUpdateType.EDIT,
                trackingContext = trackingContext,
                visibilityLevel = visibilityLevel,
                isApproachable = newIsApproachable,
            )
        )
    }

    /**
     * Reports that the employer-site visibility section was shown, with its state and the current
     * settings.
     */
    fun trackSectionDisplayed(
        sectionState: ProfileTrackingSectionState,
        trackingContext: TrackingContext,
        isApproachable: Boolean?,
        visibilityLevel: String?,
    ) {
        // Later calls return without tracking, even with different arguments, because the flag is
        // never reset.
        if (isDisplayed) return

        trackingTool.track(
            ProfileSectionDisplayed(
                sectionSubsection = ProfileTrackingSectionSubsection.VISIBILITY_SETTINGS_EMPLOYER_SITE,
                sectionState = sectionState,
                trackingContext = trackingContext,
                visibilityLevel = visibilityLevel,
                isApproachable = isApproachable,
            )
        )

        // The flag is set only after track returns, so if tracking throws, the next call tries
        // again.
        isDisplayed = true
    }

    /**
     * Suspends to read the app locale before it builds the event.
     */
    suspend fun trackLearnMorePressed(
        trackingContext: TrackingContext,
    ) {
        val appLocale = getAppLocale()

        trackingTool.track(
            ProfileVisibilityLearnMoreComponentPressed(
                trackingContext = trackingContext,
                displayLanguage = appLocale.languageTag,
                zone = ZoneMapper.toEventZone(appLocale.country.seekZone),
            )
        )
    }

    /**
     * Unlike the approachability method, the caller chooses the update type here, and the new
     * level is non-null.
     */
    fun trackVisibilityChanged(
        newVisibilityLevel: String,
        updateType: ProfileTrackingUpdateType,
        trackingContext: TrackingContext,
        isApproachable: Boolean?,
    ) {
        trackingTool.track(
            ProfileUpdatePressed(
                sectionSubsection = ProfileTrackingSectionSubsection.VISIBILITY_SETTINGS_VISIBILITY,
                updateType = updateType,
                trackingContext = trackingContext,
                visibilityLevel = newVisibilityLevel,
                isApproachable = isApproachable
            )
        )
    }
}
