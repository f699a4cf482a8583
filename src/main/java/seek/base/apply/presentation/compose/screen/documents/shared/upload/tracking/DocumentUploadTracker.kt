package seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking

import kotlinx.coroutines.flow.first

import seek.base.apply.presentation.documents.tracking.ApplyDocumentFilePressed
import seek.base.apply.presentation.documents.tracking.ApplyDocumentPickerFilePressed
import seek.base.apply.presentation.documents.tracking.ApplyDocumentUploadPressed
import seek.base.apply.presentation.documents.tracking.ApplyUploadDocumentRequirementsPromptUploadPressed
import seek.base.apply.presentation.documents.tracking.DocumentUploadRequirementsPromptViewed
import seek.base.apply.presentation.documents.tracking.UploadDocumentFailedNoticeViewed
import seek.base.common.utils.TrackingTool
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.domain.model.ProfileVisibilityStatuses
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

import profileorigin.ProfileOriginTracking
import seek.base.core.presentation.tracking.TrackingContext
import trackers.TrackerFactory

/**
 * Creates one Builder per tracking context. All builders share this tracking tool and visibility
 * use case.
 */
class DocumentUploadTracker(
    private val trackingTool: TrackingTool,
    private val getProfileVisibilityStatuses: GetProfileVisibilityStatuses
) : TrackerFactory<DocumentUploadTracker.Builder> {
    override fun create(trackingContext: TrackingContext): Builder = Builder(
        trackingContext = trackingContext,
        trackingTool = trackingTool,
        getProfileVisibilityStatuses = getProfileVisibilityStatuses
    )

    class Builder(
        private val trackingContext: TrackingContext,
        private val trackingTool: TrackingTool,
        private val getProfileVisibilityStatuses: GetProfileVisibilityStatuses
    ) {
        // Null until the first resume event loads it. After that it is reused for every later
        // event from this builder.
        private var profileVisibilityStatuses: ProfileVisibilityStatuses? = null
        private var jobId = ""

        // Loads the visibility statuses once and keeps them for later events.
        private suspend fun withProfileVisibilityStatuses(): Builder = apply {
            if (profileVisibilityStatuses != null) return@apply

            // first() takes the current emission and stops collecting. If the flow completes
            // without emitting, it throws NoSuchElementException and no event is sent.
            val profileVisibilityStatuses = getProfileVisibilityStatuses().first()
            this.profileVisibilityStatuses = profileVisibilityStatuses
        }

        fun trackDocumentPickerFilePressed(documentType: DocumentType) {
            trackingTool.track(
                ApplyDocumentPickerFilePressed(
                    documentType = documentType,
                    trackingProperties = trackingContext.featureData
                )
            )
        }

        fun trackDocumentUploadPressed(documentType: DocumentType) {
            trackingTool.track(
                ApplyDocumentUploadPressed(
                    documentType = documentType,
                    trackingProperties = trackingContext.featureData
                )
            )
        }

        fun trackDocumentFilePressed(documentType: DocumentType, documentId: String) {
            trackingTool.track(
                ApplyDocumentFilePressed(
                    documentId = documentId,
                    documentType = documentType,
                    trackingProperties = trackingContext.featureData
                )
            )
        }

        fun trackRequirementsPromptViewed(documentType: DocumentType) {
            trackingTool.track(
                DocumentUploadRequirementsPromptViewed(
                    documentType = documentType,
                    trackingProperties = trackingContext.featureData
                )
            )
        }

        // The title is sent as the event's text field, alongside the message.
        fun trackUploadFailedNoticeViewed(
            documentType: DocumentType,
            title: String,
            message: String
        ) {
            trackingTool.track(
                UploadDocumentFailedNoticeViewed(
                    documentType = documentType,
                    text = title,
                    message = message,
                    trackingProperties = trackingContext.featureData
                )
            )
        }

        // Unlike the other apply events, this one tags the context with the APPLY action origin
        // before taking its page context.
        fun trackRequirementsPromptUploadPressed(documentType: DocumentType) {
            trackingTool.track(
                ApplyUploadDocumentRequirementsPromptUploadPressed(
                    documentType = documentType,
                    trackingProperties = trackingContext.withFeatureData(ProfileOriginTracking(ProfileTrackingActionOrigin.APPLY).toMap()).featureData
                )
            )
        }

        // Suspends to load visibility statuses before tracking, so it must be called from a
        // coroutine. The status fields are null whenever no statuses were stored.
        suspend fun trackUploadResumePressed() {
            withProfileVisibilityStatuses()
            // Sent as a profile event with the origin context itself rather than its page() form.
            trackingTool.track(
                ProfileUpdatePressed(
                    sectionSubsection = ProfileTrackingSectionSubsection.RESUME_RESUME,
                    updateType = ProfileTrackingUpdateType.ADD,
                    trackingContext = trackingContext.withFeatureData(ProfileOriginTracking(ProfileTrackingActionOrigin.APPLY).toMap()),
                    visibilityLevel = profileVisibilityStatuses?.visibilityLevel,
                    isApproachable = profileVisibilityStatuses?.isApproachable,
                    sharedProfileStatus = profileVisibilityStatuses?.sharedProfileStatus
                )
            )
        }

        // Returns this builder so it can be chained after create().
        fun withJobId(jobId: String): Builder = apply { this.jobId = jobId }
    }
}
