/*
 * Turns actions and notices in a document text editor into tracking events and hands each one to
 * the injected TrackingTool. Every method builds exactly one event object and calls track once,
 * and the class keeps no state between calls, so the methods can be called in any order. Most
 * methods take a DocumentType and a TrackingContext, whose featureData is passed into the event.
 * trackDiscardCancelled takes neither and sends an event built with no arguments.
 */
package seek.base.apply.presentation.apply.screen.documents.tracking

import java.util.UUID
import seek.base.apply.presentation.apply.tracking.ApplyJobDetailsDisplayed
import seek.base.apply.presentation.documents.tracking.ApplyDocumentTextEditorDisplayed
import seek.base.apply.presentation.documents.tracking.ApplyDocumentTextEditorSaveSucceeded
import seek.base.apply.presentation.documents.tracking.ApplyTextEditorDiscardConfirmTapped
import seek.base.apply.presentation.documents.tracking.ApplyWrittenTextSaveTapped
import seek.base.apply.presentation.documents.tracking.TextEditorCancelPromptViewed
import seek.base.apply.presentation.documents.tracking.TextEditorSaveFailedNoticeViewed
import seek.base.apply.presentation.shared.tracking.CurrentPageSectionTrackingProperties
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.freetext.FreeTextDiscardCancelled
import seek.base.documents.domain.model.DocumentType

class DocumentTextEditorTracker(
    private val trackingTool: TrackingTool
) {
    fun trackJobDetailsDisplayed(trackingContext: TrackingContext) {
        // The page section is fixed to the JOB_DETAILS value and is not taken from the caller, so
        // this event always reports that section.
        val trackingEvent = ApplyJobDetailsDisplayed(
            CurrentPageSectionTrackingProperties.JOB_DETAILS.value,
            trackingData = trackingContext.featureData
        )
        trackingTool.track(trackingEvent)
    }

    fun trackEditorDisplayed(documentType: DocumentType, trackingContext: TrackingContext) {
        val trackingEvent = ApplyDocumentTextEditorDisplayed(documentType, trackingContext.featureData)
        trackingTool.track(trackingEvent)
    }

    fun trackSaveSucceeded(documentType: DocumentType, uuid: UUID, trackingContext: TrackingContext) {
        // The uuid is passed unchanged into the event, next to the document type and feature data.
        val trackingEvent = ApplyDocumentTextEditorSaveSucceeded(documentType, uuid, trackingContext.featureData)
        trackingTool.track(trackingEvent)
    }

    fun trackSaveFailedNoticeViewed(title: String, message: String, documentType: DocumentType, trackingContext: TrackingContext) {
        // Named arguments matter here because title and message are both strings and could be
        // swapped silently. The message goes into the event's copy field, and documentType goes
        // into failedOnDocumentType.
        val trackingEvent = TextEditorSaveFailedNoticeViewed(
            title = title,
            copy = message,
            failedOnDocumentType = documentType,
            featureData = trackingContext.featureData
        )
        trackingTool.track(trackingEvent)
    }

    fun trackWrittenTextSaveTapped(documentType: DocumentType, trackingContext: TrackingContext) {
        val trackingEvent = ApplyWrittenTextSaveTapped(documentType, trackingContext.featureData)
        trackingTool.track(trackingEvent)
    }

    fun trackCancelPromptViewed(documentType: DocumentType, trackingContext: TrackingContext) {
        val trackingEvent = TextEditorCancelPromptViewed(documentType, trackingContext.featureData)
        trackingTool.track(trackingEvent)
    }

    fun trackDiscardConfirmTapped(documentType: DocumentType, trackingContext: TrackingContext) {
        val trackingEvent = ApplyTextEditorDiscardConfirmTapped(documentType, trackingContext.featureData)
        trackingTool.track(trackingEvent)
    }

    fun trackDiscardCancelled() {
        // Unlike the other methods, this one attaches no document type and no feature data to the
        // event.
        val discardCancelled = FreeTextDiscardCancelled()
        trackingTool.track(discardCancelled)
    }
}
