/*
 * Holds the composable lambdas for the role requirements summary on the review screen: a leading
 * message icon, a right chevron icon and a private sample of roleRequirementsSummaryView. The
 * sample shows 2 of 5 questions answered, passes the RoleRequirementsValidationError object as its
 * validation, and uses an onChange callback that does nothing.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.runtime.Composable
import seek.base.apply.domain.usecase.rolerequirements.QuestionsProgress
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

// Composable lambdas shared by the role requirements summary view and its sample.
object RoleRequirementsSummaryViewComposables {

    /**
     * The message icon uses the on-surface tint, not the info tint that the chevron uses. Its null
     * contentDescription marks it as decorative.
     */
    val messageLambda: @Composable () -> Unit =
        {
            Icon(
                icon = Icons.Message(),
                contentDescription = null,
                tint = ThemeTokens.TextRoles.TextRoleOnSurface,
                size = IconSize.Standard
            )
        }

    /**
     * This chevron is identical to the chevron in the document list item: no description, info
     * tint and standard size.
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

    // Sample summary with two of five questions answered.
    private val requirementsLambda: @Composable () -> Unit =
        {
            roleRequirementsSummaryView(
                questionsProgress = QuestionsProgress(questionsAnswered = 2, questionsCount = 5),
                validation = ReviewValidation.RoleRequirementsValidationError,
                onChange = {}
            )
        }

}
