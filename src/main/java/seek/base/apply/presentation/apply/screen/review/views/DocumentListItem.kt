/*
 * Renders one document section's row on the review page. It looks up the section's error in the
 * shared list, then shows the file name when the result holds a file document and the error text
 * when there is one. When both are absent, it draws nothing at all.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.result.Result2
import apply.documents.SelectableDocument
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

/**
 * A chosen document's row on the review: its file name, and the validation error of its section
 * (none chosen, still being scanned, a virus found) when there is one. Tapping it calls [onClick].
 */
@Composable
fun documentListItem(
    result: Result2<SelectableDocument>,
    setVisibility: ReviewSection,
    validations: List<ReviewValidation.DocumentValidationError>,
    onClick: () -> Unit = {},
) {
    // Any value that isn't a file document, null included, means no file name is shown.
    val document = result.value as? SelectableDocument.FileDocumentItem
    // Only the first error for this section counts, and any later duplicates are ignored.
    val error = validations.firstOrNull { it.section == setVisibility }?.type
    // The early return leaves nothing on screen, so the row and its click target both disappear.
    if (document == null && error == null) return
    Row(modifier = Modifier.fillMaxWidth().testTag("documentListItem").clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            document?.let { Text(it.fileName, Typographies.TextStandardRegular) }
            error?.let {
                // This when has no else branch, so each error type needs its own string here.
                val message = when (it) {
                    ReviewValidationErrorType.NO_SELECTION -> R.string.staged_apply_review_document_no_selection
                    ReviewValidationErrorType.VIRUS_SCAN_IN_PROGRESS -> R.string.staged_apply_review_document_virus_scan_in_progress
                    ReviewValidationErrorType.VIRUS_DETECTED -> R.string.staged_apply_review_document_virus_detected
                }
                Text(stringResource(message), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
            }
        }
        DocumentListItemComposables.chevronLambda()
    }
}
