/*
 * Turns actions on education qualifications into analytics events and passes each to the tracking
 * tool. Plain taps (delete, menu and the certsy links) build one event from the given tracking
 * context and send it at once. Confirming a delete and saving are suspend functions because they
 * go through the visibility helper, whose callback supplies the visibility statuses and
 * approachable flag that the event carries. No state is kept between calls beyond the two injected
 * collaborators.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.presentation.education.types.OperationType
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

class EducationTracker(
    private val trackingTool: TrackingTool,
    private val visibilityStatusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper,
) {
    /**
     * Sends a plain delete-tapped event with profile_section set to education and no visibility
     * data.
     */
    fun trackDeleteTapped(trackingContext: TrackingContext) {
        trackingTool.track(
            event = ProfileQualificationDeleteTapped(
                trackingContext = trackingContext
            )
        )
    }


    /**
     * Confirmed qualifications are reported as a generic DELETE profile update with visibility
     * data; unconfirmed ones get their own confirm event, which ignores both callback values.
     */
    suspend fun trackOkDeleteTapped(
        qualificationType: QualificationType,
        trackingContext: TrackingContext,
    ) {
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { visibilityStatuses, isVisible ->
            trackingTool.track(
                event = when (qualificationType) {
                    QualificationType.Confirmed -> ProfileUpdatePressed(
                        sectionSubsection = ProfileTrackingSectionSubsection.EDUCATION_EDUCATION,
                        updateType = ProfileTrackingUpdateType.DELETE,
                        trackingContext = trackingContext,
                        visibilityLevel = visibilityStatuses,
                        isApproachable = isVisible,
                    )
                    QualificationType.Unconfirmed -> ProfileQualificationDeleteConfirmTapped(
                        trackingContext = trackingContext
                    )
                }
            )
        }
    }

    fun trackCertsyUnshareDialogLinkoutTapped(trackingContext: TrackingContext) {
        trackingTool.track(
            event = ProfileQualificationDetailCertsyUnshareDialogLinkoutTapped(
                trackingContext = trackingContext
            )
        )
    }

    fun trackCertsyMenuLinkoutTapped(trackingContext: TrackingContext) {
        trackingTool.track(
            event = ProfileQualificationDetailCertsyMenuLinkoutTapped(
                trackingContext = trackingContext
            )
        )
    }

    fun trackDetailMenuTapped(trackingContext: TrackingContext) {
        trackingTool.track(
            event = ProfileQualificationDetailMenuTapped(
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Reports a save press as an education profile update; the update type comes from
     * toUpdateType(operationType), and isValid is forwarded as given.
     */
    suspend fun trackSaveTapped(
        operationType: OperationType,
        isValid: Boolean,
        trackingContext: TrackingContext
    ) {
        // The event is sent inside the helper's callback, so whether and when it fires depends on
        // the helper.
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { visibilityStatuses, isVisible ->
            trackingTool.track(
                event = ProfileUpdatePressed(
                    sectionSubsection = ProfileTrackingSectionSubsection.EDUCATION_EDUCATION,
                    updateType = toUpdateType(operationType),
                    trackingContext = trackingContext,
                    visibilityLevel = visibilityStatuses,
                    isApproachable = isVisible,
                    isValid = isValid,
                )
            )
        }
    }
}
