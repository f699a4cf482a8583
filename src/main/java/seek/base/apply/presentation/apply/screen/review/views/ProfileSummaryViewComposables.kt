/*
 * Holds the composable lambdas for the profile summary on the review screen: a right chevron icon
 * and a private sample of profileSummaryView. The sample fills ProfileSummary with fixed
 * SimpleString texts and gives it an edit handler that does nothing.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.runtime.Composable
import seek.base.apply.presentation.apply.screen.review.types.ProfileSummary
import seek.base.core.presentation.extension.SimpleString
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons
import theme.ThemeTokens

// Composable lambdas shared by the profile summary view and its sample.
object ProfileSummaryViewComposables {

    /**
     * The null contentDescription makes the chevron decorative. It has the same icon, info tint
     * and standard size as the chevron in the document list item.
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

    // Sample summary with fixed highlight texts.
    private val summaryLambda: @Composable () -> Unit =
        {
            profileSummaryView(
                profileSummary = ProfileSummary(
                    description = SimpleString("When you apply for a job"),
                    taltaTia = SimpleString("3 roles"),
                    education = SimpleString("2 qualifications"),
                    licence = SimpleString("2 licences"),
                    skill = SimpleString("0 skills")
                ),
                editHandler = {}
            )
        }

}
