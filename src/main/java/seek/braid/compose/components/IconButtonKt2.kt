/*
 * Renders circular icon buttons in Compose. Both public functions resolve a background token, an
 * icon colour token and a diameter, then pass them to IconButtonLayout. IconButtonLayout chooses
 * the icon size and touch box, draws the circle behind the icon, and handles clicks with an
 * unbounded ripple of the same radius. getSize is the one source of diameters: it sizes the
 * buttons and also sets the threshold that picks the icon size.
 */
package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import seek.braid.compose.theme.BraidIcon
import theme.BraidSpacings
import theme.ClearStyle
import theme.ShapeToken
import theme.SizeToken
import theme.ThemeTokens
import theme.getColor

@Composable
public fun CustomColorIconButton(icon: BraidIcon, contentDescription: String, onClick: () -> Unit, customBackgroundColor: SizeToken, customIconColor: ShapeToken, size: IconButtonSize, compact: Boolean, testTag: String = "braidIconButton") {
    // Caller tokens pass through unchanged; only the size enum is turned into a diameter.
    seek.braid.compose.components.IconButtonLayout(icon, contentDescription, onClick, customBackgroundColor, customIconColor, getSize(size), testTag, compact)
}

@Composable
public fun ToneIconButton(icon: BraidIcon, contentDescription: String, onClick: () -> Unit, tone: IconButtonTone = IconButtonTone.Primary, variant: IconButtonVariant = IconButtonVariant.Transparent, size: IconButtonSize = IconButtonSize.Standard, compact: Boolean = true, testTag: String = "braidIconButton") {
    seek.braid.compose.components.IconButtonLayout(icon, contentDescription, onClick, getSurfaceColor(variant), iconColorForTone(tone), getSize(size), testTag, compact)
}

@Composable
private fun IconButtonLayout(icon: BraidIcon, contentDescription: String, onClick: () -> Unit, customBackgroundColor: SizeToken, customIconColor: ShapeToken, buttonSize: Dp, testTag: String, compact: Boolean) {
    // Only diameters strictly above the Small diameter get the 24dp icon; a Small button equals
    // that diameter, so it gets 18dp.
    val iconSize = if (buttonSize > seek.braid.compose.components.getSize(IconButtonSize.Small)) 24.dp else 18.dp
    // Compact fixes the box to the icon size, so the circle can extend past the box; otherwise the
    // box is at least 48dp, so a 40dp diameter gives a 48dp box.
    val touchSize = if (compact) iconSize else max(48.dp, buttonSize)
    // Remembered so the ripple's interaction state survives recomposition.
    val source = remember { MutableInteractionSource() }
    val backgroundColor = customBackgroundColor.getColor()
    // Circular surface drawn behind the icon, sized to the button
    Box(Modifier.heightIn(min = touchSize, max = touchSize).widthIn(min = touchSize, max = touchSize).drawBehind {
            // drawBehind does not clip, so the centred circle keeps the full button diameter even
            // when the box is smaller.
            drawCircle(color = backgroundColor, radius = (buttonSize / 2).toPx())
        }.testTag(testTag).minimumInteractiveComponentSize().clickable(source, ripple(radius = buttonSize / 2, bounded = false), onClick = onClick, role = Role.Button, onClickLabel = null), contentAlignment = Alignment.Center) {
        SizedIcon(icon, contentDescription, customIconColor, iconSize)
    }
}

@Composable
private fun getSize(size: IconButtonSize) = when(size) {
        IconButtonSize.Small -> IconSize.Small.dp + 7.dp * 2
        IconButtonSize.Standard -> IconSize.Standard.dp + BraidSpacings.xSmall * 2
    }

@Composable
private fun getSurfaceColor(variant: IconButtonVariant): SizeToken = when(variant) {
    IconButtonVariant.Soft -> ClearStyle.Instance
    // The circle is still drawn, but in Color.Transparent it does not show.
    IconButtonVariant.Transparent -> ThemeTokens.ThemeColorSet(
        Color.Transparent
    )
}

private fun iconColorForTone(tone: IconButtonTone): ShapeToken =
    when (tone) {
        IconButtonTone.Primary -> ThemeTokens.TextRoles.TextRoleInfo
        IconButtonTone.Secondary -> ThemeTokens.TextRoles.TextRoleOnSurface
    }
