/*
 * Sends public-profile analytics through the injected tracking tool: a displayed event, an
 * error-view component event and a verified-identity pressed event. The two suspend methods first
 * read the app locale and map its country's zone to a Zone entry. They then pass that zone and the
 * locale's language tag into the event. The display method needs no locale and is not suspend.
 */
package seek.base.profile.presentation.publicprofile.tracking

import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.tracking.ProfileComponentPressed
import seek.base.profile.presentation.tracking.ProfileComponentViewed

/**
 * Tracks public profile events.
 *
 * @param trackingTool Handles tracking events.
 * @param getAppLocale Used so we can check what locale we are currently in.
 */
@Suppress("ktlint:standard:property-naming")
class ProfilePublicViewTracker internal constructor(
    private val trackingTool: TrackingTool,
    private val getAppLocale: GetAppLocale
) {
    /**
     * Fires the candidate profile displayed event.
     */
    fun trackPublicProfileDisplayed(trackingContext: TrackingContext, profileGuid: String) {
        trackingTool.track(
            ProfileCandidateProfileDisplayed(profileGuid = profileGuid, trackingContext = trackingContext)
        )
    }

    /**
     * Tracks error state when screen views a profile.
     */
    suspend fun trackPublicProfileErrorView(trackingContext: TrackingContext, error: String) {
        val appLocale = getAppLocale()
        // Matches on each entry's value. When no entry matches, it falls back to Zone.Anz1 rather
        // than failing.
        val zone = Zone.entries.find { it.value == appLocale.country.seekZone } ?: Zone.Anz1
        trackingTool.track(
            ProfileComponentViewed(
                componentName = "profile view error",
                componentText = error,
                displayLanguage = appLocale.languageTag,
                currentPageSection = "public profile",
                zone = zone,
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Reports a press on a verified-identity component. The component name comes from the caller,
     * unlike the fixed name used for the error view.
     */
    suspend fun trackVerifiedIdentityPressed(
        componentName: String,
        trackingContext: TrackingContext,
        profileId: String
    ) {
        val appLocale = getAppLocale()
        // This is the same lookup and fallback as in the error view, so both events report the
        // same zone for the same locale.
        val zone = Zone.entries.find { it.value == appLocale.country.seekZone } ?: Zone.Anz1
        trackingTool.track(
            ProfileComponentPressed(
                componentName = componentName,
                trackingContext = trackingContext,
                displayLanguage = appLocale.languageTag,
                profileID = profileId,
                zone = zone
            )
        )

    }

}
