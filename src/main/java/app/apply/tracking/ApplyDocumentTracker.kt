/*
 * Turns document events in the apply flow into tracking actions and sends each one straight to the
 * injected TrackingTool. The class extends ApplyTrackingState starting at ApplyStep.Start, and
 * trackStep moves that inherited step forward. Each event reads the inherited trackingContext at
 * the moment it is called. Profile visibility is held here and must be set before
 * trackProfileResumeAdded, which reports whatever statuses were stored last.
 */
package app.apply.tracking

import app.apply.ApplyTrackingState
import seek.base.apply.presentation.documents.tracking.ApplyDocumentFilePressed
import seek.base.apply.presentation.documents.tracking.ApplyDocumentPickerFilePressed
import seek.base.apply.presentation.documents.tracking.ApplyDocumentUploadPressed
import seek.base.apply.presentation.documents.tracking.ApplyUploadDocumentRequirementsPromptUploadPressed
import seek.base.apply.presentation.documents.tracking.DocumentUploadRequirementsPromptViewed
import seek.base.apply.presentation.documents.tracking.UploadDocumentFailedNoticeViewed
import seek.base.common.utils.TrackingTool
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.domain.model.ProfileVisibility2Statuses
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed
import profileorigin.ProfileOriginTracking
import steps.ApplyStep

class ApplyDocumentTracker(
    private val trackingTool: TrackingTool,
) : ApplyTrackingState(ApplyStep.Start) {

    /**
     * Stays null until setProfileVisibilityStatuses runs, so an earlier resume event sends null
     * for both visibility name and approachability.
     */
    private var profileVisibilityStatuses: ProfileVisibility2Statuses? = null

    fun trackStep(applyStep: ApplyStep) {
        setApplyStep(applyStep)
    }

    fun setProfileVisibilityStatuses(profileVisibilityStatuses: ProfileVisibility2Statuses) {
        this.profileVisibilityStatuses = profileVisibilityStatuses
    }

    fun trackDocumentPickerFilePressed(documentType: DocumentType) {
        val action = ApplyDocumentPickerFilePressed(documentType, trackingContext.featureData)
        trackingTool.track(action)
    }

    fun trackDocumentUploadPressed(documentType: DocumentType) {
        val action = ApplyDocumentUploadPressed(documentType, trackingContext.featureData)
        trackingTool.track(action)
    }

    fun trackDocumentFilePressed(documentType: DocumentType, documentId: String) {
        val action = ApplyDocumentFilePressed(documentId, documentType, trackingContext.featureData)
        trackingTool.track(action)
    }

    fun trackUploadRequirementsPromptViewed(documentType: DocumentType) {
        val action = DocumentUploadRequirementsPromptViewed(documentType, trackingContext.featureData)
        trackingTool.track(action)
    }

    fun trackUploadDocumentFailedNoticeViewed(documentType: DocumentType, title: String, message: String) {
        val action = UploadDocumentFailedNoticeViewed(documentType, title, message, trackingContext.featureData)
        trackingTool.track(action)
    }

    fun trackUploadRequirementsPromptUploadPressed(documentType: DocumentType) {
        // Unlike the other upload events, this one adds the APPLY profile-origin map to the
        // context's feature data before building the action.
        val action = ApplyUploadDocumentRequirementsPromptUploadPressed(documentType, trackingContext.withFeatureData(ProfileOriginTracking(ProfileTrackingActionOrigin.APPLY).toMap()).featureData)
        trackingTool.track(action)
    }

    /**
     * Reports the resume as an ADD to the resume subsection, passing the whole context with APPLY
     * origin rather than only its feature data.
     */
    fun trackProfileResumeAdded() {
        trackingTool.track(
            ProfileUpdatePressed(
                ProfileTrackingSectionSubsection.RESUME_RESUME,
                ProfileTrackingUpdateType.ADD,
                trackingContext.withFeatureData(ProfileOriginTracking(ProfileTrackingActionOrigin.APPLY).toMap()),
                profileVisibilityStatuses?.profileVisibility?.name,
                profileVisibilityStatuses?.isApproachable,
            ),
        )
    }
}
