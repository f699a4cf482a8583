/*
 * Holds the document list's parcelable UI state: the open prompt, the file picked from an overflow
 * menu, and two flags.
 */
package app.documentlist

import apply.documents.SelectableDocument
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.ComponentUiState

/**
 * With every default, the state has no prompt, no selected file, and nothing downloading or shown.
 */
@Parcelize
data class DocumentListDataUiState(
    val documentListDialogDetails: DocumentListPrompt? = null,
    val selectedOverflowResumeFileDocument: SelectableDocument.FileDocumentItem? = null,
    val isDownloading: Boolean = false,
    val showSensitiveInformationSheet: Boolean = false,
) : ComponentUiState
