package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The hero band behind a profile header. */
val DensityMarker: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleSecondary

/** The tile behind a list item's leading icon. */
val ColorRoleDefault: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleCompound

/** The fill of a selectable card. */
val TintMarkerDefault: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleInverse

/** The outline of a selected card. */
val SpacingMarkerDefault: ColorToken = ThemeTokens.TextRoles.TextRoleSecondary

/** The outline of a card that is not selected. */
val SpacingMarkerStateDefault: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnInverse

/**
 * The background colour of this surface.
 */
@Composable
fun SizeToken.toColor(): Color = LocalColorSet.current.resolveColor(this, this)
