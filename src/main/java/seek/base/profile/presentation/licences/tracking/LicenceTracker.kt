/*
 * Builds and sends the licence screens' analytics events through the injected TrackingTool. The
 * delete-confirmed, save and screen-shown methods are suspend functions that run inside the
 * visibility statuses helper. The helper's callback gets two values, which are forwarded as
 * visibilityLevel and isApproachable. The other methods each track one event built from the
 * current trackingContext. Because trackingContext is a var, every event uses whatever context is
 * set at the moment of the call.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.dialog.UserPromptDialogShown
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.components.save.SaveActions
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

class LicenceTracker(
    override var trackingContext: TrackingContext,
    override val trackingTool: TrackingTool,
    private val visibilityStatusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper,
) : SaveActions {
    /**
     * Supplies the SaveActions contract with the name used for the discard dialog event on this
     * screen.
     */
    override val discardDialogEventName = "profile_licence_discard_dialog"

    suspend fun trackDeleteConfirmed() {
        // A confirmed delete is reported as a ProfileUpdatePressed with update type DELETE, not as
        // its own event class. It is tracked only if the helper invokes this lambda.
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { t, c ->
            trackingTool.track(
                ProfileUpdatePressed(
                    sectionSubsection = ProfileTrackingSectionSubsection.LICENCE_LICENCE,
                    updateType = ProfileTrackingUpdateType.DELETE,
                    trackingContext,
                    visibilityLevel = t,
                    isApproachable = c,
                )
            )
        }
    }

    /**
     * This is the only event here that is built without the tracking context.
     */
    fun trackUserPromptDialogShown() {
        trackingTool.track(UserPromptDialogShown())
    }

    fun trackDeleteTapped() {
        // Records the tap that starts a delete, which is separate from the DELETE update tracked
        // once the delete is confirmed.
        trackingTool.track(ProfileLicenceDeleteTapped(trackingContext))
    }

    fun trackCertsyMenuLinkoutTapped() {
        trackingTool.track(ProfileLicenceDetailCertsyMenuLinkoutTapped(trackingContext))
    }

    fun trackDetailMenuTapped() {
        trackingTool.track(ProfileLicenceDetailMenuTapped(trackingContext))
    }

    suspend fun trackSavePressed(
        isNewLicence: Boolean,
        isValid: Boolean,
    ) {
        // isNewLicence picks the update type: true gives ADD and false gives EDIT. isValid is
        // passed through unchanged, so an invalid form still produces an event.
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { t, c ->
            trackingTool.track(
                ProfileUpdatePressed(
                    sectionSubsection = ProfileTrackingSectionSubsection.LICENCE_LICENCE,
                    updateType = if (isNewLicence) {
                        ProfileTrackingUpdateType.ADD
                    } else {
                        ProfileTrackingUpdateType.EDIT
                    },
                    trackingContext,
                    visibilityLevel = t,
                    isApproachable = c,
                    isValid = isValid
                )
            )
        }
    }

    suspend fun trackScreenShown(
        isNewLicence: Boolean,
    ) {
        // Uses the same new-or-existing split as the save event, but maps it to a section state
        // instead of an update type.
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { t, c ->
            trackingTool.track(
                ProfileSectionDisplayed(
                    ProfileTrackingSectionSubsection.LICENCE_LICENCE,
                    sectionState = if (isNewLicence) {
                        ProfileTrackingSectionState.ADD
                    } else {
                        ProfileTrackingSectionState.EDIT
                    },
                    trackingContext,
                    visibilityLevel = t,
                    isApproachable = c,
                )
            )
        }
    }

    fun trackCertsyUnshareDialogLinkoutTapped() {
        trackingTool.track(ProfileLicenceDetailCertsyUnshareDialogLinkoutTapped(trackingContext))
    }
}
