/*
 * Builds the optional label slot: a null or blank label yields no slot at all, dropping any
 * secondary label too. Otherwise a row shows the label in a strong style and, when not blank, the
 * secondary label in a regular style and the ContainerRoleOnInverse color. The strong-forms flag
 * picks the larger standard typography with small bottom padding, or extra-small typography
 * without padding.
 */
package braid.fields.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies.TextStandardRegular
import theme.Typographies.TextStandardStrong
import theme.Typographies.TextXSmallRegular
import theme.Typographies.TextXSmallStrong

internal fun label(label: String?, secondaryLabel: String?): (@Composable () -> Unit)? {
    return if (label.isNullOrBlank()) {
        null
    } else {
        {
            // Checked when the lambda composes, not when label() is called, so the style follows
            // the flag at draw time.
            if (StrongInterestOption.isStrong()) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = label,
                        style = TextStandardStrong,
                        modifier = Modifier.padding(bottom = BraidSpacings.xxSmall),
                        color = ThemeTokens.ThemeColorSet(LocalContentColor.current)
                    )
                    // The leading space keeps the two texts apart on the same row, e.g. label
                    // "Name" and secondary "(optional)" read as "Name (optional)".
                    if (!secondaryLabel.isNullOrBlank()) {
                        Text(
                            " $secondaryLabel",
                            style = TextStandardRegular,
                            modifier = Modifier.padding(bottom = BraidSpacings.xxSmall),
                            color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                        )
                    }
                }
            } else {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Same layout as the strong branch, but without the bottom padding.
                    Text(
                        text = label,
                        style = TextXSmallStrong,
                        color = ThemeTokens.ThemeColorSet(LocalContentColor.current)
                    )
                    if (!secondaryLabel.isNullOrBlank()) {
                        Text(
                            " $secondaryLabel",
                            style = TextXSmallRegular,
                            color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                        )
                    }
                }
            }
        }
    }
}
