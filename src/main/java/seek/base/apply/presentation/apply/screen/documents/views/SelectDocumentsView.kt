/*
 * Draws the documents step from DocumentsState and turns every user action into a
 * DocumentsUiEvent. While loading, only a fullscreen loader shows. With data, a scrolling column
 * lists resumes, cover letters and, if present, selection criteria, followed by a continue button.
 * The validation prompt and the upload prompt are drawn after that column. Upload presses from the
 * lists and all upload prompt intents are both wrapped as DocumentUpload, so a single event
 * carries the whole upload flow.
 */
package seek.base.apply.presentation.apply.screen.documents.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import apply.documents.DocumentsState
import apply.documents.DocumentsUiEvent
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPromptView
import seek.base.apply.presentation.apply.screen.documents.shared.upload.UploadPromptIntent
import seek.base.apply.presentation.shared.views.ValidationPrompt
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.documents.domain.model.DocumentType
import seek.braid.compose.components.Button
import theme.BraidSpacings

/**
 * The documents step: the resumes, cover letters and (when asked for) selection criteria, each
 * with its upload button; continue; the check's prompt and the upload prompt over them.
 */
@Composable
fun SelectDocumentsView(model: DocumentsState, onEvent: (DocumentsUiEvent) -> Unit) {
    // Keyed on Unit, the displayed event fires once when the view enters composition. It does not
    // fire again when the state moves from Loading to Data.
    LaunchedEffect(Unit) { onEvent(DocumentsUiEvent.DocumentsDisplayed) }
    when (model) {
        DocumentsState.Loading -> LoadingFullscreen {}
        is DocumentsState.Data -> {
            // One lambda is shared by all three lists, so every upload press is wrapped the same
            // way.
            val upload = { pressed: UploadPromptIntent.UploadPressed -> onEvent(DocumentsUiEvent.DocumentUpload(pressed)) }
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(BraidSpacings.medium),
                verticalArrangement = Arrangement.spacedBy(BraidSpacings.large),
            ) {
                DocumentItems(DocumentType.RESUME, model.resumes, upload)
                DocumentItems(DocumentType.COVER_LETTER, model.coverLetters, upload)
                // A null selection criteria list hides the whole section, including its heading
                // and upload button.
                model.selectionCriterias?.let { DocumentItems(DocumentType.SELECTION_CRITERIA, it, upload) }
                Button(text = stringResource(R.string.btn_continue), onClick = { onEvent(DocumentsUiEvent.ContinuePressed) })
            }
            // The validation prompt shows only while documentDialogDetails is non-null. Its viewed
            // event carries the same title and message it displays.
            model.documentDialogDetails?.let { dialog ->
                ValidationPrompt(
                    title = dialog.title,
                    message = dialog.message,
                    onViewed = { onEvent(DocumentsUiEvent.ValidationPromptViewed(dialog.title, dialog.message)) },
                    onDismiss = { onEvent(DocumentsUiEvent.DismissDialogPressed) },
                )
            }
            // This is passed even when null; in that case no dialog is drawn, but the picker
            // launcher is still registered.
            DocumentUploadPromptView(model.documentUploadDialogDetails) { onEvent(DocumentsUiEvent.DocumentUpload(it)) }
        }
    }
}
