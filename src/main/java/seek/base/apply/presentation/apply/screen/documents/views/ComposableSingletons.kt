/*
 * Keeps composable lambdas as single shared instances. One draws nothing, and a private one
 * renders SelectDocumentsView with a fixed DocumentsState.Data for job "1". That sample has two
 * file resumes, and the first one is selected and marked default. Both resumes have a PENDING
 * virus scan status and no error state. The cover letter list holds one written document. Each
 * list ends with a DoNotIncludeDocument. The onEvent handler is empty, so any interaction with the
 * rendered view changes nothing.
 */
package seek.base.apply.presentation.apply.screen.documents.views

import androidx.compose.runtime.Composable
import apply.documents.DocumentsState
import apply.documents.SelectableDocument
import java.util.UUID
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.VirusScanStatus

/**
 * An object is initialised once, so each lambda here is created a single time and shared. However,
 * UUID.randomUUID runs on every invocation of the sample lambda, so its guids differ between
 * renders.
 */
public object ComposableSingletons {
    /**
     * Fills a composable content slot without emitting any UI.
     */
    public val emptyContent: @Composable (() -> Unit) = {}

    // Sample content for previewing the document selection screen
    private val selectDocumentsLambda2: @Composable (() -> Unit) = {
        SelectDocumentsView(
            model = DocumentsState.Data(
                jobId = "1",
                resumes = listOf(
                    SelectableDocument.FileDocumentItem(
                        guid = UUID.randomUUID(),
                        fileName = "thisisaverylongfilenamethatshouldshowelipsiss.pdf",
                        createdDateRelative = "2023-01-11T04:26:12.919Z",
                        isSelected = true,
                        virusScanStatus = VirusScanStatus.PENDING,
                        isDefault = true,
                        hasSensitiveDataInfo = false,
                        errorState = null
                    ),
                    SelectableDocument.FileDocumentItem(
                        guid = UUID.randomUUID(),
                        fileName = "second_resume.pdf",
                        createdDateRelative = "2023-01-11T04:26:12.919Z",
                        isSelected = false,
                        virusScanStatus = VirusScanStatus.PENDING,
                        isDefault = false,
                        hasSensitiveDataInfo = false,
                        errorState = null
                    ),
                    SelectableDocument.DoNotIncludeDocument(
                        guid = UUID.randomUUID(),
                        isSelected = false
                    )
                ),
                coverLetters = listOf(
                    SelectableDocument.WrittenDocumentItem(
                        guid = UUID.randomUUID(),
                        isSelected = false,
                        writtenText = "this is a writter cover letter"
                    ),
                    SelectableDocument.DoNotIncludeDocument(
                        guid = UUID.randomUUID(),
                        isSelected = false
                    )
                ),
                trackingContext = TrackingContext()
            ),
            onEvent = {},
        )
    }
}
