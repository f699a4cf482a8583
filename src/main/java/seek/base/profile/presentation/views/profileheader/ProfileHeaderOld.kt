/*
 * Renders a profile header: a full-width themed surface that stacks the result of
 * CircleShape.FullCircle under a column of the name, the location, a visibility control and, when
 * there is no headline, an add-headline button. No state changes here: each tap is passed up as a
 * ProfileEvent.Header event through the emit callback, and the caller owns the state. A null name
 * or location shows a prompt string in its place. ProfilePageHeaderOld is the public entry point
 * and hands both state and emit to the private details section.
 */
package seek.base.profile.presentation.views.profileheader

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designcomponents.ThemedSurface
import designtokens.Background
import theme.ColorToken
import designtokens.Spacing
import designtokens.Typography
import designtokens.resolveColor
import profilestate.ProfileContent.Header as ProfileHeaderState
import seek.base.core.presentation.ui.shape.CircleShape
import seek.base.profile.presentation.R
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfileEvent.Header
import seek.braid.compose.components.ButtonIconPosition
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.BraidButton
import seek.braid.compose.theme.Icons
import stringresources.asString

/**
 * Lays out the header's text and actions in a column with medium spacing between children and
 * horizontal gutter padding only.
 */
@Composable
private fun ProfileHeaderDetailsSection(state: ProfileHeaderState, emit: (ProfileEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.gutter, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Test tag given to the set-visibility button so UI tests can find it.
        val testTagButtonSetVisibility = "tag_button_set_visibility"

        // Tapping the name emits the same EditNameAndLocation event as tapping the location, so
        // both open one editor.
        BraidText(
            text = state.name ?: stringResource(R.string.profile_header_add_your_name),
            style = Typography.Title,
            modifier = Modifier.clickable { emit(Header.EditNameAndLocation) },
            color = ColorToken.Text.Primary
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is null, so accessibility services skip the icon and read
            // only the location text beside it.
            BraidIcon(
                Icons.Location(true),
                null,
                size = IconSize.Small,
                tint = ColorToken.Icon.Secondary
            )
            // A weight of 1 with fill false lets a long location shrink to the space left beside
            // the icon without stretching a short one.
            BraidText(
                text = state.location?.asString() ?: stringResource(R.string.profile_header_add_your_location),
                style = Typography.Body,
                modifier = Modifier
                    .weight(weight = 1f, fill = false)
                    .clickable { emit(Header.EditNameAndLocation) },
                color = ColorToken.Text.Primary
            )
        }
        // Holds the visibility control and the optional headline button side by side, with gutter
        // spacing and extra top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.large),
            horizontalArrangement = Arrangement.spacedBy(Spacing.gutter)
        ) {
            // OutlinedButton returns Unit, which is not null, so the elvis branch runs only when
            // visibility is null and shows the solid set-visibility button instead.
            state.visibility?.let {
                OutlinedButton(
                    onClick = { emit(Header.EditVisibility) },
                    modifier = Modifier.weight(weight = 1f, fill = false),
                    shape = RoundedCornerShape(Spacing.small),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = resolveColor(Background),
                        contentColor = resolveColor(ColorToken.Text.Accent),
                    ),
                    border = BorderStroke(2.dp, resolveColor(ColorToken.Text.Primary)),
                ) {
                    // One line with an ellipsis keeps a long visibility name from making the
                    // button grow taller.
                    BraidText(
                        text = it.name,
                        style = Typography.Label,
                        modifier = Modifier.weight(weight = 1f, fill = false),
                        color = ColorToken.Text.Primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            } ?: BraidButton(
                text = stringResource(R.string.profile_header_set_profile_visibility),
                onClick = { emit(Header.EditVisibility) },
                variant = ButtonVariant.Solid,
                tone = ButtonTone.BrandAccent,
                size = ButtonSize.Small,
                icon = Icons.Visibility(false),
                iconPosition = ButtonIconPosition.Start,
                testTag = testTagButtonSetVisibility
            )
            // The add-headline button is shown only when `headline` is null.
            if (state.headline == null) {
                // This button has no weight, so it keeps its natural width, and the weighted
                // visibility button takes whatever width is left.
                OutlinedButton(
                    onClick = { emit(Header.EditHeadline) },
                    shape = RoundedCornerShape(Spacing.small),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = resolveColor(Background),
                        contentColor = resolveColor(ColorToken.Text.Accent),
                    ),
                    border = BorderStroke(2.dp, resolveColor(ColorToken.Text.Primary)),
                ) {
                    BraidText(
                        text = stringResource(R.string.profile_header_add_headline),
                        style = Typography.Label,
                        color = ColorToken.Text.Primary,
                    )
                }
            }
        }

        // spacedBy also puts a medium gap before this spacer, so the space below the buttons is
        // twice the medium spacing.
        Spacer(Modifier.size(Spacing.medium))
    }
}

/**
 * Public entry point that draws the header background and overlays the details section.
 */
@Composable
fun ProfilePageHeaderOld(state: ProfileHeaderState, emit: (ProfileEvent) -> Unit) {
    ThemedSurface(Background, shape = RectangleShape) {
        // Both children are aligned to the bottom end, and the later child is drawn on top of the
        // earlier one.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomEnd,
        ) {
            // Called with a fixed size of 168 dp before the details section, so the section is
            // drawn over it.
            CircleShape.FullCircle(168.dp)
            ProfileHeaderDetailsSection(state, emit)
        }
    }
}
