/*
 * Renders one document type's section of the apply flow: a title, a selectable row per document,
 * an optional write button and an upload button, followed by the upload prompt. Row presses and
 * upload intents go out through emit as DocumentListEvent values, while the write button navigates
 * directly with the composition's nav controller. Which document is selected comes from each
 * document's selectable item in args; the state supplies only the upload prompt.
 */
package seek.base.apply.presentation.compose.screen.documentlistcomponent.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.documentlist.DocumentListNavigation
import apply.documents.SelectableDocument
import documentlist.DocumentListArgs
import documentlist.DocumentListEvent
import documentlist.DocumentListState
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPromptView
import seek.base.apply.presentation.apply.screen.documents.views.titleRes
import seek.base.apply.presentation.compose.screen.documents.shared.upload.views.DocumentUploadButtonView
import seek.base.apply.presentation.sharedview.DocumentRadioButton
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.documents.domain.model.DocumentType
import seek.base.documents.domain.model.VirusScanStatus
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * A document list: under its type's title, each document with its radio (a press chooses it), a
 * file with its date and its virus scan when not clean; for a cover letter or selection criteria
 * the button to write one (the editor opens); the button to upload another, and the upload prompt
 * over them.
 */
@Composable
fun DocumentListView(args: DocumentListArgs, state: DocumentListState, emit: (DocumentListEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // The title's string resource is picked from the document type through titleRes.
        Text(stringResource(args.documentType.titleRes()), Typographies.TextStandardStrong)
        args.documents.forEach { document ->
            val item = document.selectable
            // The whole row is selectable, so a press anywhere on it, not only on the radio, emits
            // the select event; item.isSelected drives both the row's selected semantics and the
            // radio.
            Row(
                Modifier.fillMaxWidth().selectable(item.isSelected) {
                    // Documents of every type are selected through RightToWorkPickerAction.Select,
                    // which carries the document id and this list's type.
                    emit(DocumentListEvent.RightToWorkPickerAction.Select(document.id, args.documentType))
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
            ) {
                DocumentRadioButton(item.isSelected)
                Column {
                    // The text depends on the variant: a file shows its name, an optional relative
                    // date and its scan status; a written document shows its text, or a generic
                    // written label when getWrittenText returns null; the do-not-include choice
                    // shows a fixed label.
                    when (item) {
                        is SelectableDocument.FileDocumentItem -> {
                            Text(item.fileName, Typographies.TextStandardRegular)
                            item.createdDateRelative?.let { Text(it, Typographies.TextSmallRegular) }
                            // Only PENDING and HASVIRUS add a line, so a file with an OK scan
                            // shows nothing extra.
                            when (item.virusScanStatus) {
                                VirusScanStatus.PENDING -> Text(stringResource(R.string.apply_documents_scan_pending), Typographies.TextSmallRegular)
                                VirusScanStatus.HASVIRUS -> Text(stringResource(R.string.apply_documents_scan_virus), Typographies.TextSmallRegular)
                                VirusScanStatus.OK -> Unit
                            }
                        }
                        is SelectableDocument.WrittenDocumentItem ->
                            Text(item.getWrittenText() ?: stringResource(R.string.apply_documents_written), Typographies.TextStandardRegular)
                        is SelectableDocument.DoNotIncludeDocument ->
                            Text(stringResource(R.string.apply_documents_dont_include), Typographies.TextStandardRegular)
                    }
                }
            }
        }
        // Every type except RESUME gets the write button.
        if (args.documentType != DocumentType.RESUME) {
            // The nav controller is read here in composable scope, because a composition local
            // cannot be read inside the click lambda.
            val navController = LocalNavController.current
            Button(
                text = stringResource(R.string.apply_documents_write),
                onClick = { DocumentListNavigation.OpenWrittenTextEditor(args.jobId, args.documentType, args.trackingContext).navigate(navController) },
                variant = ButtonVariant.Ghost,
            )
        }
        // The upload button receives the type and every document's selectable item; each intent it
        // produces is wrapped in a DocumentUpload event.
        DocumentUploadButtonView(args.documentType, args.documents.map { it.selectable }) {
            emit(DocumentListEvent.DocumentUpload(it))
        }
    }
    // The prompt sits after the column rather than inside it and is driven by state.uploadPrompt;
    // its intents go out through the same DocumentUpload event as the button's.
    DocumentUploadPromptView(state.uploadPrompt) { emit(DocumentListEvent.DocumentUpload(it)) }
}
