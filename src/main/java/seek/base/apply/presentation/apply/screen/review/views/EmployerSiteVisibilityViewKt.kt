/*
 * Renders the review-step section about how visible the applicant's profile is to employers. The
 * entry composable reads an EmployerSiteVisibility. It shows a heading and a tappable card only
 * when the nudge flag is set, and it always shows an info alert whose text depends on the selected
 * visibility level. Every user interaction goes through the single emit callback as a
 * ReviewAction. Editing the selection or reacting to the alert is left to whoever handles those
 * actions.
 */
package seek.base.apply.presentation.apply.screen.review.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.review.types.EmployerSiteVisibility
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.EmployerSiteVisibilityValidationError
import seek.base.apply.presentation.shared.views.InlineErrorWithLeadingIcon
import seek.base.core.presentation.R as CoreR
import seek.base.profile.domain.model.VisibilityLevel2
import seek.braid.compose.components.ActionableAlertNoticeContent
import seek.braid.compose.components.AlertNotice
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.BraidListItemWithClick
import seek.braid.compose.components.Card
import seek.braid.compose.components.CardPadding
import seek.braid.compose.components.IconData
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies
import visibility.SelectedVisibility
import visibility.SelectedVisibilityState

/**
 * The `when` over visibilityStateData has only the SelectedVisibilityState branch. It compiles as
 * an expression only because that type covers every case, so each call just unwraps
 * selectedVisibility.
 */
@Composable
public fun employerSiteVisibilityView(
    employerSiteVisibility: EmployerSiteVisibility,
    validationError: EmployerSiteVisibilityValidationError?,
    emit: (ReviewAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The validation error is drawn only inside this branch, so when the nudge is hidden an
        // error passed in is not shown at all.
        if (employerSiteVisibility.isNudgeVisible) {
            showContent(
                selectedVisibilityOption = when (val state = employerSiteVisibility.visibilityStateData) {
                    is SelectedVisibilityState -> state.selectedVisibility
                },
                validationError = validationError,
                emit = emit
            )
        }
        // This spacer sits outside the `if`, so the large gap is emitted whether or not the nudge
        // content appears.
        Spacer(modifier = Modifier.height(BraidSpacings.large))
    }
    // The alert is placed after the Column rather than inside it. Its position relative to the
    // Column therefore depends on the caller's layout. It is shown regardless of the nudge flag.
    showAlertView(
        selectedVisibilityOption = when (val state = employerSiteVisibility.visibilityStateData) {
            is SelectedVisibilityState -> state.selectedVisibility
        },
        emit = emit
    )
}

@Composable
private fun showAlertView(
    selectedVisibilityOption: SelectedVisibility,
    emit: (ReviewAction) -> Unit
) = AlertNotice(tone = AlertNoticeTone.Info, testTag = "employerSiteVisibilityAlertView") {
    // AlertNotice hands its tone to this lambda as `it`, so the content's styling matches the Info
    // tone set above. Tapping "learn more" emits AlertLearnMorePressed.
    ActionableAlertNoticeContent(
        tone = it,
        text = alertContentOf(selectedVisibilityOption),
        action = stringResource(CoreR.string.learn_more),
        onActionClicked = { emit(ReviewAction.AlertAction.AlertLearnMorePressed) },
    )
}

@Composable
private fun showContent(
    selectedVisibilityOption: SelectedVisibility,
    validationError: EmployerSiteVisibilityValidationError?,
    emit: (ReviewAction) -> Unit
) =
    Column(
        modifier = Modifier.testTag("employerSiteVisibilityContentView"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.profile_visibility_screen_title),
            style = Typographies.TextLargeStrong
        )
        // This is a custom 12dp gap between the heading and the card, not one of the named spacing
        // steps.
        Spacer(modifier = Modifier.height(BraidSpacings.customSpacing(12.dp).toDp()))
        Card(
            padding = CardPadding.Zero
        ) {
            // The row title comes from labelOf. Tapping anywhere on the row emits EditPressed, and
            // the trailing chevron is a shared lambda from EmployerSiteVisibilityViewComposables.
            BraidListItemWithClick(
                title = labelOf(selectedVisibilityOption),
                subtitle = null,
                icon = IconData(
                    icon = Icons.Visibility(false),
                    contentDescription = stringResource(R.string.staged_apply_profile_visibility_selected_title)
                ),
                iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
                content = EmployerSiteVisibilityViewComposables.chevronLambda,
                onClick = { emit(ReviewAction.AlertAction.EditPressed) }
            )
        }
        showInlineError(validationError)
    }

@Composable
private fun showInlineError(
    validationError: EmployerSiteVisibilityValidationError?
) {
    // Only whether an error exists matters here. The error object's own content is ignored and a
    // fixed string resource is shown.
    if (validationError != null) {
        InlineErrorWithLeadingIcon(
            text = stringResource(R.string.staged_apply_profile_visibility_error_text),
            tag = "employerSiteVisibilityInlineError"
        )
    }
}

@Composable
private fun alertContentOf(selectedVisibilityOption: SelectedVisibility): String {
    // NotSet gets a "not set" description. Otherwise the option's id is compared with the
    // VisibilityLevel2 ids; for example, an id equal to VisibilityLevel2.HIDDEN.id selects the
    // hidden description, filled with the short app name.
    return when (selectedVisibilityOption) {
        is SelectedVisibility.NotSet -> stringResource(R.string.staged_apply_profile_visibility_not_set_information_description)
        is SelectedVisibility.VisibilityOption -> {
            when (selectedVisibilityOption.id) {
                VisibilityLevel2.PUBLIC.id -> stringResource(
                    R.string.staged_apply_profile_visibility_public_information_description,
                    stringResource(CoreR.string.app_name_short)
                )

                // STANDARD and LIMITED share one description. An id that matches none of the four
                // levels falls to the `else` branch below.
                VisibilityLevel2.STANDARD.id, VisibilityLevel2.LIMITED.id -> stringResource(
                    R.string.staged_apply_profile_visibility_standard_limited_information_description,
                    stringResource(CoreR.string.app_name_short)
                )

                VisibilityLevel2.HIDDEN.id -> stringResource(
                    R.string.staged_apply_profile_visibility_hidden_information_description,
                    stringResource(CoreR.string.app_name_short)
                )

                else -> ""
            }
        }
    }
}

/**
 * NotSet shows the generic "select" prompt as the row title, while a chosen option shows its own
 * title string unchanged.
 */
@Composable
private fun labelOf(selectedVisibilityOption: SelectedVisibility) =
    when (selectedVisibilityOption) {
        is SelectedVisibility.NotSet -> stringResource(R.string.staged_apply_profile_visibility_select_title)
        is SelectedVisibility.VisibilityOption -> selectedVisibilityOption.title
    }
