/*
 * Builds a padded, vertically scrolling column that shows three things from top to bottom: the
 * document list component, the privacy disclaimers component for the apply flow, and the upload
 * dialog prompt. The document list is built from the state's job id, document type, tracking
 * context and right-to-work launch reason. Both components are drawn through the component
 * provider read from the composition, and each is followed by a medium spacer. The only event sent
 * out through emit is the upload dialog's result, wrapped as an upload action.
 */
package seek.base.apply.presentation.compose.screen.editdocuments.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.SpacingTokens
import documentlist.DocumentListArgs
import editdocuments.EditDocumentsContract
import editdocuments.RightToWorkPickerAction
import seek.base.apply.presentation.compose.screen.documentlistcomponent.DocumentListComponent
import seek.base.apply.presentation.compose.screen.documents.shared.upload.views.DocumentUploadDialogPrompt
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.resumes.privacydisclaimers.PrivacyDisclaimersComponent

@Composable
internal fun EditDocumentsList(
    state: EditDocumentsContract.State,
    emit: (RightToWorkPickerAction) -> Unit
) {
    // Padding comes before verticalScroll, so the padding stays outside the scrolling area.
    Column(
        modifier = Modifier
            .padding(SpacingTokens.durationSpacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Documents(state)
        PrivacyDisclaimersView()
        // The dialog's callback value is passed on unchanged inside an UploadRightToWorkDocument
        // action.
        DocumentUploadDialogPrompt(state.uploadDialogState) {
            emit(RightToWorkPickerAction.UploadRightToWorkDocument(it))
        }
    }
}

@Composable
private fun Documents(state: EditDocumentsContract.State) {
    // Components are rendered through the provider taken from the composition
    LocalComponentProvider.current.Render(
        DocumentListComponent(
            DocumentListArgs(
                jobId = state.jobId,
                documentType = state.documentType,
                trackingContext = state.trackingContext,
                rightToWorkLaunchReason = state.rightToWorkLaunchReason
            )
        )
    )
    // This spacer separates the list from the disclaimers below it.
    Spacer(modifier = Modifier.height(SpacingTokens.mediumSpacing))
}

@Composable
private fun PrivacyDisclaimersView() {
    // The disclaimers component is given FlowOrigin.APPLY as its origin.
    LocalComponentProvider.current.Render(PrivacyDisclaimersComponent(FlowOrigin.APPLY))
    Spacer(modifier = Modifier.height(SpacingTokens.mediumSpacing))
}
