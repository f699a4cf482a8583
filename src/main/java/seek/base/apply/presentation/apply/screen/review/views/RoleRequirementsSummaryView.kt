/*
 * Renders the employer questions' summary row on the review page. It shows a leading icon, the
 * answered-of-total count, an error line when a validation is passed, and a trailing chevron. A
 * tap anywhere on the row sends onChange.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The employer questions' row: how many are answered, the validation error when some required
 * ones are not, and a press that goes back to change the answers.
 */
@Composable
fun roleRequirementsSummaryView(
    questionsProgress: QuestionsProgress,
    validation: ReviewValidation.RoleRequirementsValidationError?,
    onChange: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onChange).testTag("roleRequirementsSummaryView"),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoleRequirementsSummaryViewComposables.messageLambda()
        // The text column takes the width left between the two icons.
        Column(Modifier.weight(1f)) {
            // The string takes two format arguments, answered then total, so 3 answered out of 5
            // fills it with 3 and 5.
            Text(
                stringResource(R.string.staged_apply_review_questions_progress, questionsProgress.questionsAnswered, questionsProgress.questionsCount),
                Typographies.TextStandardRegular,
            )
            // The error object carries no data, so only whether it is null decides if the line
            // shows.
            validation?.let {
                Text(stringResource(R.string.staged_apply_review_questions_error), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
            }
        }
        RoleRequirementsSummaryViewComposables.chevronLambda()
    }
}
