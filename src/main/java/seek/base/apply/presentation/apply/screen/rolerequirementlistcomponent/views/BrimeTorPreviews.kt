/*
 * Provides sample data for rendering BrimeTorView, plus the chevron icon that rows can reuse. The
 * sample arguments hold one question of each of four kinds: a text question with an answer, an
 * unanswered inline single select, an inline multi-select whose answer is a string resource
 * formatted with the number 2, and a URL single select with a link. One validation error targets
 * the unanswered single select, so the error display shows up next to it.
 */
package seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.views

import androidx.compose.runtime.Composable
import app.apply.question.RoleQuestion
import app.apply.question.RoleRequirementsValidationError
import brimetor.BrimeTorComponentArgs
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.rolerequirements.types.RoleRequirementsValidationErrorType
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

/**
 * The emit callback is the empty trailing lambda, so pressing answers or links in this sample does
 * nothing.
 */
@Composable
internal fun BrimeTorPreview() {
    BrimeTorView(
        BrimeTorComponentArgs(
            jobId = "123",
            questions = listOf(
                RoleQuestion.Text(
                    id = "123",
                    text = SimpleString("What is your name?"),
                    answer = SimpleString("John Doe"),
                ),
                RoleQuestion.InlineSingleSelect(
                    id = "456",
                    text = SimpleString("Are you ok?"),
                    answer = null,
                ),
                RoleQuestion.InlineMultiSelect(
                    id = "789",
                    text = SimpleString("What is your favorite color?"),
                    answer = ParameterizedStringResource(
                        R.string.staged_apply_role_requirements_answer_multiple_selected,
                        listOf(2)
                    ),
                ),
                RoleQuestion.UrlSingleSelect(
                    id = "012",
                    text = StringResource(R.string.apply_privacy_policy),
                    answer = null,
                    link = "http://www.google.com"
                )
            ),
            validationErrors = listOf(
                RoleRequirementsValidationError(
                    questionId = "456",
                    errorType = RoleRequirementsValidationErrorType.NO_SELECTION
                )
            ),
            trackingContext = TrackingContext()
        )
    ) {}
}

/**
 * A right-pointing chevron at standard size, tinted with the info text role. It has no content
 * description, so accessibility services treat it as decorative.
 */
@Composable
internal fun BrimeTorChevronIcon() = Icon(
    icon = Icons.Chevron(direction = Icons.Chevron.ChevronDirection.Right),
    contentDescription = null,
    tint = ThemeTokens.TextRoles.TextRoleInfo,
    size = IconSize.Standard,
)
