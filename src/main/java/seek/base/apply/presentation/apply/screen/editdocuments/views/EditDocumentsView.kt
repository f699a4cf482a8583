/*
 * Renders the edit screen for one document type from UiState and sends every action as a UiEvent.
 * The scaffold and its close action stay in place for every state; only the body switches between
 * the loader, the error screen, and the document list with its upload prompt. Upload presses from
 * the list and upload prompt intents both go out as DocumentUpload.
 */
package seek.base.apply.presentation.apply.screen.editdocuments.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import documents.upload.mvi.UiEvent
import documents.upload.mvi.UiState
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPromptView
import seek.base.apply.presentation.apply.screen.documents.views.DocumentItems
import seek.base.apply.presentation.apply.screen.documents.views.titleRes
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import androidx.compose.foundation.layout.Column
import theme.BraidSpacings

/**
 * One document type of the application, from its review: the documents with the chosen one, the
 * upload button and its prompt; close goes back.
 */
@Composable
fun EditDocumentsView(state: UiState, emit: (UiEvent) -> Unit) {
    // Fires once on first composition, not on each state change.
    LaunchedEffect(Unit) { emit(UiEvent.ScreenDisplayed) }
    // The title reads documentType before the state is branched on, so every state, including
    // loading and error, must carry a document type.
    SeekScaffold(
        title = stringResource(state.documentType.titleRes()),
        navigationAction = closeAction { emit(UiEvent.Close) },
    ) {
        when (state) {
            is UiState.Loading -> LoadingFullscreen {}
            is UiState.Error -> ErrorFullscreen(state.errorReason)
            is UiState.Data -> {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(BraidSpacings.medium)) {
                    DocumentItems(state.documentType, state.documents) { emit(UiEvent.DocumentUpload(it)) }
                }
                // Drawn outside the scrolling column, so the dialog is not part of the scrolled
                // content. A null value shows no dialog.
                DocumentUploadPromptView(state.documentUploadDialogDetails) { emit(UiEvent.DocumentUpload(it)) }
            }
        }
    }
}
