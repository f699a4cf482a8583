package seek.base.apply.presentation.apply.screen.documents.views

import androidx.compose.runtime.Composable
import apply.documents.DocumentsState
import apply.documents.SelectableDocument
import java.util.UUID
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.VirusScanStatus

/**
 * The preview sample mixes a selected and an unselected file, a written item and a do-not-include
 * entry in each list. Its long file name exercises ellipsis. The UUIDs are random but are created
 * once, when this object is initialised, so they stay fixed for the life of the process.
 */
public object ComposableSingletons {
    /**
     * A single shared lambda that renders nothing. Each use gets the same instance, so comparisons
     * between uses see equal values.
     */
    public val emptyContent: @Composable (() -> Unit) = {}

    // Sample content for previewing the document selection screen
    private val selectDocumentsLambda2: @Composable (() -> Unit) = {
        SelectDocumentsView(
            model = DocumentsState.Content(
                stageApplyJobId = "1",
                selectedResumes = listOf(
                    SelectableDocument.FileDocumentItem(
                        docId = UUID.randomUUID(),
                        isEnabled = false,
                        docTitle = "thisisaverylongfilenamethatshouldshowelipsiss.pdf",
                        fileUploadDate = "2023-01-11T04:26:12.919Z",
                        isSelected = true,
                        virusScannerStatus = VirusScanStatus.PENDING,
                        isServerRecommended = true,
                        subtitle = null
                    ),
                    SelectableDocument.FileDocumentItem(
                        docId = UUID.randomUUID(),
                        isEnabled = false,
                        docTitle = "second_resume.pdf",
                        fileUploadDate = "2023-01-11T04:26:12.919Z",
                        isSelected = false,
                        virusScannerStatus = VirusScanStatus.PENDING,
                        isServerRecommended = false,
                        subtitle = null
                    ),
                    SelectableDocument.DoNotIncludeDocument(
                        docId = UUID.randomUUID(),
                        isEnabled = false
                    )
                ),
                selectedCoverLetters = listOf(
                    SelectableDocument.WrittenDocumentItem(
                        docId = UUID.randomUUID(),
                        isEnabled = false,
                        docTitle = "this is a writter cover letter"
                    ),
                    SelectableDocument.DoNotIncludeDocument(
                        docId = UUID.randomUUID(),
                        isEnabled = false
                    )
                ),
                selectedWrittenSeekResumeContents = listOf(
                    SelectableDocument.WrittenDocumentItem(
                        docId = UUID.randomUUID(),
                        isEnabled = false,
                        docTitle = "this is a written text"
                    ),
                    SelectableDocument.DoNotIncludeDocument(
                        docId = UUID.randomUUID(),
                        isEnabled = true
                    )
                ),
                trackingContext = TrackingContext()
            ),
            onEvent = {},
        )
    }
}
