/*
 * Builds profile-photo analytics events for the photo crop step and hands them to the injected
 * tracking tool, tagging each with the shared tracking context. The viewed event needs the app
 * locale, so its path is suspending. The pressed event is sent synchronously, with no language or
 * zone.
 */
package seek.base.profile.presentation.profilephoto.cropphoto.tracking

import seek.base.common.utils.TrackingTool
import seek.base.common.utils.ZoneMapper
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profilephoto.tracking.ProfilePhotoComponentPressed
import seek.base.profile.presentation.profilephoto.tracking.ProfilePhotoComponentViewed

class PhotoCroppingTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
    private val getAppLocale: GetAppLocale,
) {
    private suspend fun trackPhotoComponentViewed(componentName: String, componentText: String?, currentPageSection: String) {
        val appLocale = getAppLocale.invoke()
        val localeLanguage = appLocale.languageTag
        // The zone is derived from the same locale read as the language, so both fields describe
        // one locale.
        val zone = ZoneMapper.toEventZone(appLocale.country.seekZone)
        val componentViewedEvent =
            ProfilePhotoComponentViewed(
                componentName = componentName,
                componentText = componentText,
                displayLanguage = localeLanguage,
                currentPageSection = currentPageSection,
                zone = zone,
                trackingContext = trackingContext,
            )

        trackingTool.track(componentViewedEvent)
    }

    /**
     * This is not suspending because it does no locale lookup, so it can be called from
     * non-coroutine code.
     */
    fun trackContinuePressed() {
        val event =
            ProfilePhotoComponentPressed(
                componentName = "continue",
                trackingContext = trackingContext,
                currentPageSection = "photo crop",
            )
        trackingTool.track(event)
    }

    suspend fun trackPhotoCropViewed() {
        trackPhotoComponentViewed(
            componentName = "photo crop",
            componentText = null,
            currentPageSection = "photo crop",
        )
    }
}
