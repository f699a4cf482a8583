/*
 * Sends apply-flow analytics events through the tracking tool, with one method for each user
 * action or screen event. Each method builds one event object and calls track once. Seven of the
 * nine methods attach featureData from the shared tracking context. The resume alert event takes
 * the whole context, and the user prompt dialog event takes none. Document events carry the
 * document type either as the DocumentType object or as its value inside a properties map.
 */
package apply.tracking3

import alerts.ResumeAlertType
import app.resume.alert.ResumeAlert
import seek.base.apply.presentation.application.tracking.BottomSheetMenuDialogDisplayed
import seek.base.apply.presentation.apply.tracking.documents.ApplyDoNotIncludeDocumentSelected
import seek.base.apply.presentation.apply.tracking.documents.ApplyDocumentDeleteSucceeded
import seek.base.apply.presentation.apply.tracking.documents.ApplyDocumentFilePressed
import seek.base.apply.presentation.apply.tracking.documents.ApplyDocumentTextPressed
import seek.base.apply.presentation.apply.tracking.documents.ApplyDocumentToUploadCancelled
import seek.base.apply.presentation.apply.tracking.documents.UploadDocumentFailedNoticeViewed
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.dialog.UserPromptDialogShown
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.presentation.resumes.tracking.ResumeAlertViewed

class ApplyTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
) {

    fun trackDocumentDeleted(hasResumeSensitivePersonalInfo: Boolean) {
        trackingTool.track(
            ApplyDocumentDeleteSucceeded(
                hasResumeSensitivePersonalInfo,
                trackingContext.featureData
            )
        )
    }

    fun trackDocumentToUploadCancelled(documentType: DocumentType) {
        trackingTool.track(
            ApplyDocumentToUploadCancelled(documentType, trackingContext.featureData)
        )
    }

    fun trackBottomSheetMenuDisplayed() {
        trackingTool.track(
            BottomSheetMenuDialogDisplayed(trackingContext.featureData)
        )
    }

    /**
     * The type goes into a properties map under document_type as its value, not as the
     * DocumentType object.
     */
    fun trackDoNotIncludeDocumentSelected(documentType: DocumentType) {
        trackingTool.track(
            ApplyDoNotIncludeDocumentSelected(
                properties = mapOf("document_type" to documentType.value),
                trackingContext.featureData
            )
        )
    }

    fun trackDocumentFilePressed(documentType: DocumentType, documentId: String) {
        trackingTool.track(
            ApplyDocumentFilePressed(
                documentId = documentId,
                documentType = documentType,
                trackingContext.featureData
            )
        )
    }

    fun trackDocumentTextPressed(
        documentType: DocumentType,
        documentId: String,
    ) {
        // A fixed currentPageSection of "text editor" is added next to the type and id.
        trackingTool.track(
            ApplyDocumentTextPressed(
                properties = mapOf(
                    "document_type" to documentType.value,
                    "document_id" to documentId,
                    "currentPageSection" to "text editor"
                ),
                trackingContext.featureData
            )
        )
    }

    fun trackResumeAlertViewed(
        alertViewedProperties: ResumeAlert,
    ) {
        // HasVirus maps to Virus, and every other ResumeAlert is reported as SensitiveData. This
        // event takes the whole tracking context rather than featureData.
        trackingTool.track(
            ResumeAlertViewed(
                if (alertViewedProperties is ResumeAlert.HasVirus) ResumeAlertType.Virus else ResumeAlertType.SensitiveData,
                trackingContext
            )
        )
    }

    fun trackUploadDocumentFailedNoticeViewed(
        documentType: DocumentType,
        title: String,
        message: String,
    ) {
        trackingTool.track(
            UploadDocumentFailedNoticeViewed(
                documentType = documentType,
                title = title,
                message = message,
                trackingContext.featureData
            )
        )
    }

    /**
     * This event is sent with no tracking context or feature data.
     */
    fun trackUserPromptDialogShown() {
        trackingTool.track(
            UserPromptDialogShown()
        )
    }
}
