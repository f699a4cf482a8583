package apply.documents

import java.util.UUID
import kotlinx.coroutines.test.TestScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadDetailsListener
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadError
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.shared.upload.handleEvent
import seek.base.apply.presentation.compose.screen.documents.shared.upload.tracking.DocumentUploadTracker
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType

/**
 * The upload button's rules: ten resumes are the most (other documents have no limit), and no new
 * upload starts while a file is still uploading (no id, no error); else the upload prompt opens,
 * and dismissing it clears it.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentUploadRulesTest {

    private var prompt: DocumentUploadPrompt? = null

    private fun press(documentType: DocumentType, documents: List<SelectableDocument>?, event: UploadPromptIntent = UploadPromptIntent.UploadPressed(documentType, documents)) {
        prompt = DocumentUploadPrompt.ErrorPrompt(DocumentUploadError.MaxResumeLimitError(-1)) // marks "no call"
        val listener = object : DocumentUploadDetailsListener {
            override fun onDetails(details: DocumentUploadPrompt?) { prompt = details }
        }
        val tracker = DocumentUploadTracker(TrackingTool(), GlobalContext.get().get()).create(TrackingContext())
        val unused = object : DocumentProcessor {
            override suspend fun uploadFile(jobId: String, fileUri: String, documentType: DocumentType) = error("no upload")
            override suspend fun processResumeUpload(documentId: UUID) = Unit
            override suspend fun processResume(documentId: UUID) = Unit
            override suspend fun processDocument(documentId: UUID, documentType: DocumentType) = Unit
        }
        handleEvent(TestScope(), "1", unused, event, tracker, DocumentUploadDetailsListener.DocumentUploadCallbacksFactory.createCallbacks(listener))
    }

    private fun file(guid: UUID?) = SelectableDocument.FileDocumentItem(guid, false, "cv.pdf", isDefault = false, hasSensitiveDataInfo = false, errorState = null)

    @Test
    fun tenResumesAreTheMost_andNoUploadStartsWhileOneIsUnderway() {
        val nine = List(9) { file(UUID.randomUUID()) }
        press(DocumentType.RESUME, nine)
        assertEquals(DocumentUploadPrompt.UploadPrompt(DocumentType.RESUME), prompt)

        press(DocumentType.RESUME, nine + file(UUID.randomUUID()))
        assertEquals(DocumentUploadPrompt.ErrorPrompt(DocumentUploadError.MaxResumeLimitError(10)), prompt)
        press(DocumentType.COVER_LETTER, nine + file(UUID.randomUUID()))
        assertEquals(DocumentUploadPrompt.UploadPrompt(DocumentType.COVER_LETTER), prompt)

        val noCall = DocumentUploadPrompt.ErrorPrompt(DocumentUploadError.MaxResumeLimitError(-1))
        press(DocumentType.COVER_LETTER, listOf(file(null)))
        assertEquals(noCall, prompt)

        press(DocumentType.RESUME, null, UploadPromptIntent.DismissPrompt)
        assertEquals(null, prompt)
    }
}
