/*
 * Renders one education entry of a public profile as a row: a small rounded square holding an
 * education icon, then a column of text lines. Only non-null fields produce lines, each preceded
 * by a small gap, and highlights must also be non-empty. A verified entry shows its name through
 * NameWithVerifiedTick, otherwise as plain bold text. A spacer after the row separates the entry
 * from whatever follows in the parent layout.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.profile.credentials.EducationUiState
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ColorRoleDefault
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.textStyle

@Composable
fun EducationItemView(education: EducationUiState) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        // This is a fixed-size box that is clipped before the background is applied, so the fill
        // follows the rounded corners.
        Column(
            modifier = Modifier
                .size(BraidSpacings.large)
                .clip(RoundedCornerShape(BraidSpacings.xxSmall))
                .background(
                    color = getColor(ColorRoleDefault)
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Education, null, tint = ThemeTokens.Custom(getColor(ThemeTokens.TextRoles.TextRolePositive)), size = IconSize.Small)
        }
        Column(
            modifier = Modifier.padding(start = BraidSpacings.xSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerifiableNameView(name = education.name, verified = education.verified)
            // A null institute emits neither the spacer nor the text, so no empty gap is left.
            education.institute?.let {
                Spacer(modifier = Modifier.padding(top = BraidSpacings.xxxSmall))
                Text(text = it, style = Typographies.TextStandardRegular)
            }
            education.completionLabel?.let {
                Spacer(modifier = Modifier.padding(top = BraidSpacings.xxxSmall))
                Text(text = it, style = Typographies.TextStandardRegular)
            }

            // Here an empty string is treated like null. For institute and completion label, an
            // empty value still emits a spacer and a blank line.
            education.highlights?.takeIf { it.isNotEmpty() }?.let {
                Spacer(modifier = Modifier.height(BraidSpacings.xxSmall))
                Text(text = it, style = Typographies.TextStandardRegular, color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse)
            }
        }
    }
    // This sits outside the Row, so the gap follows the whole entry rather than only the text
    // column.
    Spacer(modifier = Modifier.height(BraidSpacings.small))
}

@Composable
fun VerifiableNameView(name: String?, verified: Boolean) {
    // A null name renders nothing, even when verified is true.
    name?.let {
        if (verified) {
            NameWithVerifiedTick(
                name = it,
                style = textStyle(Typographies.TextStandardStrong),
                icon = {}
            )
        } else {
            Text(text = it, style = Typographies.TextStandardStrong)
        }
    }
}
