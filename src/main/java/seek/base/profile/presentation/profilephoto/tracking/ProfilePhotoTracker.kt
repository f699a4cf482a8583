/*
 * Turns profile photo screen outcomes into analytics events and hands them to TrackingTool. View
 * events go through trackComponentViewed, which suspends to read the app locale so that each event
 * carries a language tag and zone. Press and update events need no locale, so their methods do not
 * suspend. Every event sent from here uses "photo preview" as its page section, and error variants
 * are first mapped to fixed texts.
 */
package seek.base.profile.presentation.profilephoto.tracking

import au.com.branonex.eventcatalogue.events.UpdateType
import au.com.branonex.eventcatalogue.events.Zone
import seek.base.common.model.ErrorReason
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatusErrorDetails
import seek.base.profile.domain.model.profilephoto.ProfilePhotoError

private const val componentViewedTrackingSection = "photo preview"

class ProfilePhotoTracker internal constructor(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
    private val appLocaleUseCase: GetAppLocale,
) {
    private suspend fun trackComponentViewed(
        componentName: String,
        componentText: String? = null,
        currentPageSection: String,
    ) {
        // The locale is read on each call and is not cached in this class.
        val appLocale = appLocaleUseCase.invoke()
        val zoneString = appLocale.country.seekZone
        val zone: Zone = findZone(zoneString)

        trackingTool.track(
            ProfilePhotoComponentViewed(
                componentName = componentName,
                componentText = componentText,
                displayLanguage = appLocale.languageTag,
                currentPageSection = currentPageSection,
                zone = zone,
                trackingContext = trackingContext,
            ),
        )
    }

    /**
     * Compares each Zone's value with the string. A string that matches no entry falls back to
     * Zone.Anz1, so a missing match never aborts the event.
     */
    private fun findZone(zoneString: String) = Zone.entries.find { it.value == zoneString } ?: Zone.Anz1

    suspend fun trackPhotoPreview() {
        trackComponentViewed(
            componentName = "photo preview",
            currentPageSection = componentViewedTrackingSection,
        )
    }
    suspend fun trackAvatarPreUploadError(error: ErrorReason) {
        // Only ErrorReason.Errored has a detail to map. IMAGE_TOO_SMALL gives "file too small" and
        // UNSUPPORTED_FORMAT gives "incorrect file format". Any other detail, or any other
        // ErrorReason, is reported as "file is corrupted".
        val errorText = if (error is ErrorReason.Errored) {
            when (error.detail) {
                ProfilePhotoError.IMAGE_TOO_SMALL -> "file too small"
                ProfilePhotoError.UNSUPPORTED_FORMAT -> "incorrect file format"
                else -> "file is corrupted"
            }
        } else {
            "file is corrupted"
        }
        trackComponentViewed(
            componentName = "avatar pre-upload error",
            componentText = errorText,
            currentPageSection = componentViewedTrackingSection,
        )
    }

    public fun trackUploadPressed() {
        trackingTool.track(
            ProfilePhotoComponentPressed(
                componentName = "upload",
                currentPageSection = componentViewedTrackingSection,
                trackingContext = trackingContext,
            ),
        )
    }

    public suspend fun trackAvatarUploadError(errorDetails: ProfileAvatarStatusErrorDetails) {
        // This when is an expression with no else, so a new ProfileAvatarStatusErrorDetails
        // subtype will not compile until it is mapped here. StatusTimedOut is matched by equality
        // rather than by type.
        val errorMessage = when (errorDetails) {
            is ProfileAvatarStatusErrorDetails.HasVirus -> "file not accepted"
            is ProfileAvatarStatusErrorDetails.ModerationFailed -> "photo doesn't meet guidelines"
            is ProfileAvatarStatusErrorDetails.GenericError -> "unable to upload photo"
            ProfileAvatarStatusErrorDetails.StatusTimedOut -> "something went wrong"
        }
        trackComponentViewed(
            componentName = "avatar upload error",
            componentText = errorMessage,
            currentPageSection = componentViewedTrackingSection,
        )
    }

    public fun trackProfileUpdate(updateType: UpdateType) {
        // Update events go only to Hubble, because ProfilePhotoUpdate is not a SegmentEvent.
        trackingTool.track(ProfilePhotoUpdate(updateType))
    }

    public suspend fun trackAvatarDeleteError() {
        trackComponentViewed(
            componentName = "avatar delete error",
            componentText = "Something went wrong",
            currentPageSection = componentViewedTrackingSection,
        )
    }

    /**
     * The caller's trackingContext shadows the constructor's, so the feature data sent here can
     * differ from that of trackUploadPressed.
     */
    public fun trackComponentPressed(
        componentName: String,
        trackingContext: TrackingContext,
    ) = trackingTool.track(
        ProfilePhotoComponentPressed(
            trackingContext = trackingContext,
            componentName = componentName,
            currentPageSection = componentViewedTrackingSection,
        ),
    )
}
