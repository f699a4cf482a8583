/*
 * Holds the composable lambdas for the employer site visibility entry on the review screen: a
 * right chevron icon and a private sample of employerSiteVisibilityView. The sample builds an
 * EmployerSiteVisibility whose SelectedVisibilityState holds one selected option and a list of
 * four options, and it sets isNudgeVisible to true. The selected option has the same id, title and
 * description as the first list entry. The sample also passes a NO_SELECTION validation error and
 * an emit callback that does nothing, so it has no effect when run.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidationErrorType
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons
import theme.ThemeTokens
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState

// Composable lambdas shared by the employer site visibility view and its sample.
object EmployerSiteVisibilityViewComposables {

    /**
     * Unlike the other chevrons in these views, this one has a content description, read from a
     * string resource. stringResource can only be called during composition, which is why it is
     * called inside the lambda and not stored as a value. No size is passed, so the Icon's default
     * size applies.
     */
    val chevronLambda: @Composable () -> Unit =
        {
            Icon(
                icon = Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
                contentDescription = stringResource(R.string.staged_apply_profile_visibility_selected_title),
                tint = ThemeTokens.TextRoles.TextRoleInfo
            )
        }

    // Sample view with the nudge shown and a missing-selection error.
    private val profileVisibilityLambda: @Composable () -> Unit =
        {
            employerSiteVisibilityView(
                employerSiteVisibility = EmployerSiteVisibility(
                    visibilityStateData = SelectedVisibilityState(
                        selectedVisibility = SelectedVisibility.VisibilityOption(
                            id = "Public",
                            title = "Public",
                            description = "Visible to all employers on Hireway"
                        ),
                        visibilityOptions = listOf(
                            SelectedVisibility.VisibilityOption(
                                id = "Public",
                                title = "Public",
                                description = "Visible to all employers on Hireway"
                            ),
                            SelectedVisibility.VisibilityOption(
                                id = "Standard",
                                title = "Standard",
                                description = "Visible to Hireway employers and recruiters"
                            ),
                            SelectedVisibility.VisibilityOption(
                                id = "Limited",
                                title = "Limited",
                                description = "Visible only to employers you apply to"
                            ),
                            SelectedVisibility.VisibilityOption(
                                id = "Hidden",
                                title = "Hidden",
                                description = "Not visible to any employers"
                            )
                        )
                    ),
                    isNudgeVisible = true
                ),
                validationError = ReviewValidation.EmployerSiteVisibilityValidationError(ReviewValidationErrorType.NO_SELECTION),
                emit = {}
            )
        }

}
