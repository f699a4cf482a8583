/*
 * Holds composable lambdas that render EditDocumentsView with fixed sample states: a loaded list,
 * a no-network error, and an empty one. Each builds its UiState inline and passes a no-op
 * callback, so user input changes nothing.
 */
package seek.base.apply.presentation.apply.screen.editdocuments.views

import androidx.compose.runtime.Composable
import apply.documents.SelectableDocument
import documents.upload.mvi.UiState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus
import java.util.UUID

@Suppress("ktlint:standard:property-naming")
internal object EditDocumentsViewComposableSingletons {
    /**
     * Renders nothing at all.
     */
    val previewLambda1 =
        @Composable {
        }

    private val previewLambda2 =
        @Composable {
            // One selected file document with a clean virus scan and sensitive-data info, plus an
            // unselected do-not-include option that gets a fresh random UUID each time this lambda
            // runs.
            val previewUiState =
                UiState.Data(
                    DocumentType.RESUME,
                    "123",
                    listOf(
                        SelectableDocument.FileDocumentItem(
                            null,
                            isSelected = true,
                            fileName = "Sample Resume.pdf",
                            createdDateRelative = "2 days ago",
                            isDefault = false,
                            virusScanStatus = VirusScanStatus.OK,
                            hasSensitiveDataInfo = true,
                            null,
                            null,
                        ),
                        SelectableDocument.DoNotIncludeDocument(UUID.randomUUID(), isSelected = false),
                    ),
                    TrackingContext(),
                )
            EditDocumentsView(previewUiState) { }
        }

    private val previewLambda3 =
        @Composable {
            // The error state carries only the document type and a no-network reason.
            val previewUiState = UiState.Error(DocumentType.RESUME, ErrorReason.NoNetwork)
            EditDocumentsView(previewUiState) { }
        }
}
