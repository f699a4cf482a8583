/*
 * Renders the selectable documents for one document type and maps document types to their title
 * strings. DocumentItems draws a heading and then one row per document. Each row has a radio that
 * reflects isSelected and text chosen by the document's kind. The upload button comes last; it
 * gets the same type and list and passes upload presses out through onUploadPressed. titleRes is
 * also used by the other document screens, so uploaded and written forms of a type share one
 * title.
 */
package seek.base.apply.presentation.apply.screen.documents.views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import apply.documents.SelectableDocument
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.apply.presentation.compose.screen.documents.shared.upload.views.DocumentUploadButtonView
import seek.base.apply.presentation.shared.views.ApplyRadioButton
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * One document type's choices, each with its radio showing the chosen one (a file with its date and
 * its virus scan when not clean), and the button to upload another.
 */
@Composable
internal fun DocumentItems(
    documentType: DocumentType,
    documents: List<SelectableDocument>,
    onUploadPressed: (UploadPromptIntent.UploadPressed) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        Text(stringResource(documentType.titleRes()), Typographies.TextStandardStrong)
        documents.forEach { document ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                ApplyRadioButton(document.isSelected)
                Column {
                    // A written document shows its own text, or a generic written label when
                    // getWrittenText returns null. The do-not-include choice shows a fixed label.
                    when (document) {
                        is SelectableDocument.FileDocumentItem -> {
                            Text(document.fileName, Typographies.TextStandardRegular)
                            // The relative date line is left out when it is null.
                            document.createdDateRelative?.let { Text(it, Typographies.TextSmallRegular) }
                            // A clean scan (OK) adds no line, so only pending or infected files
                            // get a status note.
                            when (document.virusScanStatus) {
                                VirusScanStatus.PENDING -> Text(stringResource(R.string.apply_documents_scan_pending), Typographies.TextSmallRegular)
                                VirusScanStatus.HASVIRUS -> Text(stringResource(R.string.apply_documents_scan_virus), Typographies.TextSmallRegular)
                                VirusScanStatus.OK -> Unit
                            }
                        }
                        is SelectableDocument.WrittenDocumentItem ->
                            Text(document.getWrittenText() ?: stringResource(R.string.apply_documents_written), Typographies.TextStandardRegular)
                        is SelectableDocument.DoNotIncludeDocument ->
                            Text(stringResource(R.string.apply_documents_dont_include), Typographies.TextStandardRegular)
                    }
                }
            }
        }
        // The upload button is placed after all the rows. It receives the whole list as well as
        // the type.
        DocumentUploadButtonView(documentType, documents, onUploadPressed)
    }
}

@StringRes
internal fun DocumentType.titleRes(): Int = when (this) {
    DocumentType.RESUME -> R.string.apply_documents_resume
    DocumentType.COVER_LETTER, DocumentType.COVER_LETTER_WRITTEN -> R.string.apply_documents_cover_letter
    DocumentType.SELECTION_CRITERIA, DocumentType.SELECTION_CRITERIA_WRITTEN -> R.string.apply_documents_selection_criteria
}
