/*
 * Shows the editor for one written document: a scaffold titled by the document type, with a text
 * field and a save button. The view holds no text of its own. The field always shows state.text
 * and each keystroke is sent as TextChanged, so the text changes only after whoever holds the
 * state applies that event.
 */
package seek.base.apply.presentation.apply.screen.documents.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentEvent
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentState
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.braid.compose.components.Button
import theme.BraidSpacings

/**
 * The written document editor: under the document type's title, the text field and the save
 * button.
 */
@Composable
fun WrittenDocumentView(state: WrittenDocumentState, emit: (WrittenDocumentEvent) -> Unit) {
    // The title comes from titleRes, so a written cover letter shows the same title as an uploaded
    // one. Closing emits ClosePressed.
    SeekScaffold(
        title = stringResource(state.documentType.titleRes()),
        navigationAction = closeAction { emit(WrittenDocumentEvent.ClosePressed) },
    ) {
        Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
            OutlinedTextField(
                value = state.text,
                onValueChange = { emit(WrittenDocumentEvent.TextChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // SavePressed carries no text, so whoever handles it must read the text from the
            // state.
            Button(text = stringResource(R.string.apply_documents_written_save), onClick = { emit(WrittenDocumentEvent.SavePressed) })
        }
    }
}
