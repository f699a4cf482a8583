/*
 * Renders one selectable visibility choice as a full-width rounded card with a radio indicator, a
 * title with an optional badge, and a description below. The whole card takes the tap and calls
 * onClick. The caller owns the selection and passes back an option with an updated isSelected. On
 * each recomposition, option.isSelected sets the border colour and width, the radio state and the
 * accessibility state description.
 */
package seek.base.onboarding.presentation.screen.profilevisibility.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Text
import app.ui.strings.getLocalisedComposeStrings
import theme.BraidShapes
import theme.BraidSpacings
import theme.SelectedBorderToken
import theme.SpaceTokenB
import theme.ThemeTokens
import theme.Typographies
import theme.UnselectedBorderToken
import theme.getColor

@Composable
internal fun ProfileVisibilityOptionItem(
    modifier: Modifier = Modifier,
    option: ProfileVisibilityOption,
    optionId: String,
    onClick: () -> Unit
) {
    val borderColor = if (option.isSelected) {
        theme.getColor(SelectedBorderToken)
    } else {
        theme.getColor(UnselectedBorderToken)
    }
    // Selected options get a thicker border
    val borderWidth = if (option.isSelected) 2.dp else 1.dp
    // The localised selected or not-selected text becomes the card's state description, so screen
    // readers announce the choice state on the clickable card itself.
    val selectionState = if (option.isSelected) {
        getLocalisedComposeStrings().selected
    } else {
        getLocalisedComposeStrings().notSelected
    }
    // The test tag is built from optionId, so optionId "public" gives
    // profile_visibility_option_item_public. Each option in a list needs a distinct id for tests
    // to find it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(width = borderWidth, color = borderColor, shape = BraidShapes.large)
            .clickable(onClick = onClick)
            .semantics {
                stateDescription = selectionState
            }.testTag("profile_visibility_option_item_$optionId"),
        contentAlignment = Alignment.TopStart
    ) {
        // The background uses the same large shape as the border, so the fill stays inside the
        // rounded corners.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = theme.getColor(SpaceTokenB),
                        shape = BraidShapes.large
                    ).padding(BraidSpacings.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With onClick set to null, the radio button only shows the state and does not handle
            // its own taps. Taps are handled by the card's clickable instead.
            RadioButton(
                selected = option.isSelected,
                onClick = null,
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor = theme.getColor(ThemeTokens.TextRoles.TextRoleSecondary),
                        unselectedColor = theme.getColor(ThemeTokens.TextRoles.TextRoleOnSurface)
                    )
            )

            Spacer(modifier = Modifier.width(BraidSpacings.small))

            // weight(1f) gives the text column all the width left after the radio button and
            // spacer. Long titles and descriptions then wrap instead of pushing the row wider.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = option.title,
                        style = Typographies.TextStandardStrong,
                        color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
                    )

                    // When there is no badge, neither the spacer nor the badge is emitted, so the
                    // title sits alone with no trailing gap.
                    if (option.badge != null) {
                        Spacer(modifier = Modifier.width(BraidSpacings.xSmall))
                        option.badge.invoke()
                    }
                }
                Spacer(modifier = Modifier.height(BraidSpacings.xxSmall))
                Text(
                    text = option.description,
                    style = Typographies.TextSmallRegular,
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                )
            }
        }
    }
}
