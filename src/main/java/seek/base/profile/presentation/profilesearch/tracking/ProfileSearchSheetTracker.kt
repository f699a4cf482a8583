/*
 * Turns a search press in the profile search sheet into a ProfileSearchSheetSearchPressed event
 * and hands it to trackingTool, taking the language tag and zone from the app locale.
 */
package seek.base.profile.presentation.profilesearch.tracking

import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale

internal class ProfileSearchSheetTracker(
    private val trackingTool: TrackingTool,
    private val getAppLocale: GetAppLocale,
) {
    suspend fun trackSearchPressed() {
        // The locale is read on every call, so a change of app locale after construction shows up
        // in the next event.
        val locale = getAppLocale()
        trackingTool.track(
            ProfileSearchSheetSearchPressed(
                displayLanguage = locale.languageTag,
                // Unknown zones fall back to Anz1
                zone = Zone.entries.firstOrNull { it.value == locale.country.seekZone } ?: Zone.Anz1,
            ),
        )
    }
}
