/*
 * Holds the composable lambdas for a document list item on the review screen: a trailing right
 * chevron icon and a private sample that renders documentListItem. The sample wraps a selected
 * file document in Result2.Success, marks its virus scan status as HASVIRUS, and passes a matching
 * VIRUS_DETECTED validation for the Resume section. Both are vals, so each lambda is created once,
 * when the object is initialized.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.runtime.Composable
import apply.documents.SelectableDocument
import app.result.Result2
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.ReviewSection
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.base.documents.domain.model.VirusScanStatus
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

// Composable lambdas shared by the document list item and its sample.
object DocumentListItemComposables {

    /**
     * The null contentDescription makes the chevron decorative, so screen readers skip it. It uses
     * the info text tint at the standard icon size.
     */
    val chevronLambda: @Composable () -> Unit =
        {
            Icon(
                icon = Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
                contentDescription = null,
                tint = ThemeTokens.TextRoles.TextRoleInfo,
                size = IconSize.Standard
            )
        }

    // Sample item whose document failed the virus scan.
    private val statusLambda: @Composable () -> Unit =
        {
            documentListItem(
                result = Result2.Success(
                    SelectableDocument.FileDocumentItem(
                        guid = null,
                        isSelected = true,
                        fileName = "resume.pdf",
                        createdDateRelative = "2 days ago",
                        isDefault = false,
                        virusScanStatus = VirusScanStatus.HASVIRUS,
                        hasSensitiveDataInfo = false,
                        errorState = null
                    )
                ),
                setVisibility = ReviewSection.Resume,
                validations = listOf(ReviewValidation.DocumentValidationError(ReviewSection.Resume, ReviewValidationErrorType.VIRUS_DETECTED))
            )
        }

}
