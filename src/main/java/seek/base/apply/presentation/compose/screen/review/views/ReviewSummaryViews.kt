/*
 * Wraps the apply review's summary views and dialog for the compose review screen. Each press
 * becomes a ReviewEvent passed to the single emit callback the caller supplies. Most wrappers hand
 * the apply views an extra emptyList() or null argument. The editable flag is checked inside each
 * callback rather than disabling the view, so a locked section still draws and still takes taps
 * but sends nothing. Profile presses and the privacy link emit whatever the editability. The
 * dialog reads its prompt straight from the content state and sends DismissDialog both from its
 * button and from a dismiss outside it.
 */
package seek.base.apply.presentation.compose.screen.review.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import reviewscreen.ReviewEvent
import reviewscreen.ReviewUiState
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails
import seek.base.apply.presentation.apply.screen.review.types.PrivacyDisclaimerLinkType
import seek.base.apply.presentation.apply.screen.review.types.ProfileSummary
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewPrompt
import seek.base.apply.presentation.apply.screen.review.types.SelectedDocuments
import seek.base.apply.presentation.apply.screen.review.views.documentListItem
import seek.base.apply.presentation.apply.screen.review.views.employerSiteVisibilityView
import seek.base.apply.presentation.apply.screen.review.views.profileSummaryView
import seek.base.apply.presentation.apply.screen.review.views.roleRequirementsSummaryView
import seek.base.apply.presentation.apply.screen.review.views.PersonalDetailsSummaryView as ApplyPersonalDetailsSummaryView
import seek.base.documents.domain.model.DocumentType
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

// The compose review's sections, drawn by the apply review's summary views; a section's presses
// are sent as ReviewEvent.Action while it is editable.

@Composable
internal fun PersonalDetailsSummaryView(details: PersonalDetails, editable: Boolean, emit: (ReviewEvent) -> Unit) {
    // The apply view's own action is forwarded unchanged inside ReviewEvent.Action. When editable
    // is false the lambda still runs on a press but emits nothing.
    ApplyPersonalDetailsSummaryView(details, emptyList()) { if (editable) emit(ReviewEvent.Action(it)) }
}

@Composable
internal fun DocumentsSummaryView(documents: SelectedDocuments, editable: Boolean, emit: (ReviewEvent) -> Unit) {
    // One shared edit lambda, so the rows differ only by their DocumentType. For example, tapping
    // the cover letter row while editable emits Action(DocumentsEditPressed(COVER_LETTER)).
    val edit = { type: DocumentType -> if (editable) emit(ReviewEvent.Action(ReviewAction.DocumentsEditPressed(type))) }
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // The resume and cover letter rows are drawn unconditionally; only the selection criteria
        // row is optional.
        documentListItem(documents.resume, ReviewSection.Resume, emptyList()) { edit(DocumentType.RESUME) }
        documentListItem(documents.coverLetter, ReviewSection.CoverLetter, emptyList()) { edit(DocumentType.COVER_LETTER) }
        // A null selectionCriteria skips its row entirely.
        documents.selectionCriteria?.let {
            documentListItem(it, ReviewSection.SelectionCriteria, emptyList()) { edit(DocumentType.SELECTION_CRITERIA) }
        }
    }
}

@Composable
internal fun RoleRequirementsSummaryView(roleRequirements: QuestionsProgress, editable: Boolean, emit: (ReviewEvent) -> Unit) {
    // Any press becomes the fixed RoleRequirementsEditPressed action, but only while editable.
    roleRequirementsSummaryView(roleRequirements, null) {
        if (editable) emit(ReviewEvent.Action(ReviewAction.RoleRequirementsEditPressed))
    }
}

@Composable
internal fun ProfileSummaryView(profile: ProfileSummary, emit: (ReviewEvent) -> Unit) {
    // There is no editable flag here, so every profile action is forwarded.
    profileSummaryView(profile) { emit(ReviewEvent.Action(it)) }
}

@Composable
internal fun EmployerSiteVisibilityView(
    employerSiteVisibility: EmployerSiteVisibility,
    editable: Boolean,
    emit: (ReviewEvent) -> Unit,
) {
    // Gated the same way as personal details: the apply view's action passes through only while
    // editable.
    employerSiteVisibilityView(employerSiteVisibility, null) { if (editable) emit(ReviewEvent.Action(it)) }
}

/** The privacy policy link under the application. */
@Composable
internal fun PrivacyDisclaimerView(emit: (ReviewEvent) -> Unit) {
    Row(
        modifier = Modifier.testTag("privacyDisclaimerView").clickable {
            // Always sends the privacy policy link type; this view offers no other link.
            emit(ReviewEvent.Action(ReviewAction.PrivacyDisclaimerLinkPressed(PrivacyDisclaimerLinkType.PRIVACY_POLICY)))
        }
    ) {
        Text(stringResource(R.string.apply_privacy_policy), Typographies.TextSmallRegular)
    }
}

/** The validation or submit error the content holds, as the apply review shows it. */
@Composable
internal fun ReviewDialogPrompt(content: ReviewUiState.Content, emit: (ReviewEvent) -> Unit) {
    // With no prompt the composable returns before drawing anything.
    val prompt = content.prompt ?: return
    // Validation prompts use fixed resource strings, while submit errors carry their own title and
    // message, which are resolved here.
    val title = when (prompt) {
        is ReviewPrompt.ValidationPrompt -> stringResource(R.string.staged_apply_review_validation_title)
        is ReviewPrompt.SubmitError -> prompt.title.resolve()
    }
    val message = when (prompt) {
        is ReviewPrompt.ValidationPrompt -> stringResource(R.string.staged_apply_review_validation_message)
        is ReviewPrompt.SubmitError -> prompt.message.resolve()
    }
    // The OK button and an outside dismiss share this lambda, so both send the same DismissDialog
    // action.
    val dismiss = { emit(ReviewEvent.Action(ReviewAction.DismissDialog)) }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = dismiss) {
                // Fully qualified because the braid Text is imported under the same name.
                androidx.compose.material3.Text(stringResource(R.string.staged_apply_review_dialog_ok))
            }
        },
        title = { androidx.compose.material3.Text(title) },
        text = { androidx.compose.material3.Text(message) },
    )
}
