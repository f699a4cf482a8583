/*
 * Renders a Material3 top app bar whose title area shows either one large title or a small title
 * with a subtitle, plus an optional navigation item and a row of icon, text or illustration
 * actions. On each composition it first works out a status bar style from how the current color
 * role resolves in the light and dark palettes, then hands it to the caller's handler or to a
 * remembered default that applies it through SystemBarColors. Navigation items of the alternate
 * type are converted into the regular action types, so one set of icon and illustration helpers
 * draws both slots. Icons and illustrations without a click handler sit in a plain 48dp box, and
 * those with one become buttons.
 */
package seek.braid.compose.components

import androidx.activity.SystemBarStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import navigation.badge.DrawDotBadge as drawDotBadge
import navigation.badge.DrawNumberBadge as drawNumberBadge
import theme.BraidShapes
import theme.BraidSpacings
import theme.BraidTheme
import theme.LocalBraidTheme
import theme.LocalColorRole
import theme.SizeToken
import theme.SpaceTokenB
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * Top navigation bar with a title, an optional subtitle, an optional navigation item and actions.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
public fun topNavigation(
  title: String,
  subtitle: String = "",
  navigationItem: TopNavigationActionAlt? = null,
  actions: List<TopNavigationAction> = emptyList(),
  onStatusBarStyle: ((StatusBarStyle) -> Unit)? = null,
  insets: WindowInsets = TopAppBarDefaults.windowInsets,
) {
  // Reads LocalColorRole on every composition, so the style follows whatever color role the bar is
  // placed under.
  val statusBarStyle = getStatusBarStyle(LocalColorRole.current)
  val context = LocalContext.current
  // A caller-supplied handler takes precedence; otherwise the default lambda is remembered per
  // context, so the same instance is reused until the context changes.
  val statusBarStyleHandler =
    onStatusBarStyle
      ?: remember(context) {
        { style: StatusBarStyle -> with(SystemBarColors) { context.setStatusBarStyle(style.systemBarStyle) } }
      }
  // Called directly in composition, so the style is applied again on every recomposition of this
  // function.
  statusBarStyleHandler(statusBarStyle)

  // Both the resting and the scrolled container use the transparent set, so the bar never paints
  // its own background, even after content scrolls under it.
  val transparentSet = ThemeTokens.ThemeColorSet(color = Color.Transparent)
  // One resolved color is shared by the title, action icons and navigation icon.
  val contentColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled)
  val topNavigationColors =
    TopAppBarDefaults.topAppBarColors(
      containerColor = getColor(transparentSet),
      scrolledContainerColor = getColor(transparentSet),
      titleContentColor = contentColor,
      actionIconContentColor = contentColor,
      navigationIconContentColor = contentColor,
    )

  TopAppBar(
    title = {
      Column(
        modifier = Modifier.padding(end = BraidSpacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // A whitespace-only subtitle counts as absent and gives the single large title; otherwise
        // both lines use the small styles, each cut to one line with an ellipsis.
        if (subtitle.isBlank()) {
          Text(
            text = title,
            style = Typographies.TextLargeStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
        } else {
          Text(
            text = title,
            style = Typographies.TextSmallStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
          Text(
            text = subtitle,
            style = Typographies.TextSmallRegular,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
        }
      }
    },
    navigationIcon = {
      when (navigationItem) {
        is TopNavigationActionAlt.WithIcon -> iconOrIconButton(navigationItem.toIconItem())
        is TopNavigationActionAlt.WithIllustration ->
          drawIllustration(navigationItem.toIllustrationItem())
        // With no navigation item the slot is left empty.
        null -> {}
      }
    },
    actions = {
      actions.forEachIndexed { index, item ->
        when (item) {
          is TopNavigationAction.WithIcon -> iconOrIconButton(item)
          is TopNavigationAction.WithText ->
            Box(
              modifier =
                Modifier.padding(
                  start = 8.dp,
                  top = 0.dp,
                  end = if (index == actions.lastIndex) 16.dp else 8.dp,
                  bottom = 0.dp,
                ),
              contentAlignment = Alignment.TopStart,
            ) {
              // The enclosing Box pads 8dp on each side, except that the last action gets 16dp at
              // the end; with three actions only index 2, which equals lastIndex, gets 16dp.
              Button(
                text = item.text,
                onClick = item.onClick,
                variant = ButtonVariant.Transparent,
                overrideTextColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled),
                testTag = item.testTag,
              )
            }

          is TopNavigationAction.WithIllustration -> drawIllustration(item)
        }
      }
    },
    colors = topNavigationColors,
    windowInsets = insets,
  )
}

/**
 * An icon with no onClick is drawn as a static, info-tinted icon in a 48dp box; one with onClick
 * becomes a ToneIconButton.
 */
@Composable
private fun iconOrIconButton(item: TopNavigationAction.WithIcon) {
  Box(contentAlignment = Alignment.TopCenter) {
    if (item.onClick == null) {
      Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
        Icon(
          icon = item.icon,
          contentDescription = item.contentDescription,
          tint = ThemeTokens.TextRoles.TextRoleInfo,
          testTag = item.testTag,
        )
      }
    } else {
      // A missing content description becomes an empty string here.
      ToneIconButton(
        icon = item.icon,
        contentDescription = item.contentDescription ?: "",
        testTag = item.testTag,
        onClick = item.onClick,
      )
    }
    // Drawn after the icon inside the same TopCenter box, so the badge is layered over it.
    drawBadge(item.badge)
  }
}

/**
 * Sizes are clamped per side, so a 10dp by 50dp request is drawn at 18dp by 40dp.
 */
@Composable
private fun drawIllustration(item: TopNavigationAction.WithIllustration) {
  // Each side of the illustration is kept between 18dp and 40dp.
  val iconSize =
    DpSize(
      width = item.size.width.coerceAtLeast(18.dp).coerceAtMost(40.dp),
      height = item.size.height.coerceAtLeast(18.dp).coerceAtMost(40.dp),
    )

  // The painter is picked from the current theme at composition time; the 4dp padding sits outside
  // the size, so a 40dp side takes 48dp, matching the box.
  val iconView: @Composable () -> Unit = {
    val icon =
      if (LocalBraidTheme.current.isDarkTheme()) item.illustrationDarkMode
      else item.illustrationLightMode
    Image(
      painter = icon,
      contentDescription = item.contentDescription,
      modifier = Modifier.padding(4.dp).size(iconSize).testTag(item.testTag),
    )
  }
  // Mirrors the icon split on onClick, but illustrations never draw a badge.
  if (item.onClick == null) {
    Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) { iconView() }
  } else {
    IconButton(
      onClick = item.onClick,
      modifier = Modifier.size(48.dp),
    ) {
      iconView()
    }
  }
}

/**
 * None draws nothing; Dot and Number both delegate with 12dp padding on every side.
 */
@Composable
public fun drawBadge(badge: TopNavigationBadge) {
  when (badge) {
    is TopNavigationBadge.None -> {}
    is TopNavigationBadge.Dot ->
      drawDotBadge(badge.label, values = PaddingValues(12.dp))
    is TopNavigationBadge.Number ->
      drawNumberBadge(
        badge.count,
        badge.limit,
        badge.label,
        values = PaddingValues(12.dp),
      )
  }
}

/**
 * Copies each field unchanged, so a navigation icon is drawn exactly like an action icon.
 */
private fun TopNavigationActionAlt.WithIcon.toIconItem(): TopNavigationAction.WithIcon =
  TopNavigationAction.WithIcon(
    icon = this.icon,
    testTag = this.testTag,
    contentDescription = this.contentDescription,
    onClick = this.onClick,
    badge = this.badge,
  )

/**
 * The light and dark illustrations and the test tag must be non-null here; if any is null, the
 * `!!` throws.
 */
private fun TopNavigationActionAlt.WithIllustration.toIllustrationItem():
  TopNavigationAction.WithIllustration =
  TopNavigationAction.WithIllustration(
    illustrationLightMode = this.illustrationLightMode!!,
    illustrationDarkMode = this.illustrationDarkMode!!,
    size = this.size,
    contentDescription = this.contentDescription,
    testTag = this.testTag!!,
    onClick = this.onClick,
  )

/**
 * Chooses the status bar style from how the color role resolves in the light and dark themes.
 */
@Composable
private fun getStatusBarStyle(colorRole: SizeToken): StatusBarStyle {
  // Resolves the title color under this role with dark mode forced off.
  val lightThemeContentColor =
    BraidTheme.current.withDarkTheme(false).colors.resolveColor(
      ThemeTokens.ContainerRoles.ContainerRoleDisabled,
      colorRole,
    )
  // The dark palette is kept so the light-style branches can reuse it for their dark scrim.
  val darkThemeSettings = BraidTheme.current.withDarkTheme(true).colors
  val darkThemeContentColor =
    darkThemeSettings.resolveColor(
      ThemeTokens.ContainerRoles.ContainerRoleDisabled,
      colorRole,
    )
  val isCurrentDarkTheme = BraidTheme.current.isDarkTheme()
  val transparentArgb = Color.Transparent.toArgb()
  // Content that is white only in the dark palette gives an auto style, whose icons follow the
  // current theme.
  return if (lightThemeContentColor != Color.White && darkThemeContentColor == Color.White) {
      StatusBarStyle(
        onSurface = getColor(colorRole),
        isUsingLightIcons = isCurrentDarkTheme,
        systemBarStyle = SystemBarStyle.auto(transparentArgb, transparentArgb),
      )
    } else if (lightThemeContentColor == Color.White && darkThemeContentColor == Color.White) {
      // White content in both palettes always asks for light icons.
      StatusBarStyle(
        getColor(colorRole),
        true,
        SystemBarStyle.dark(scrim = transparentArgb),
      )
    } else if (lightThemeContentColor != Color.White && darkThemeContentColor != Color.White) {
      // Content that is white in neither palette always asks for dark icons; the dark scrim is the
      // dark palette's resolution of SpaceTokenB.
      StatusBarStyle(
        getColor(colorRole),
        false,
        SystemBarStyle.light(
          scrim = transparentArgb,
          darkScrim = darkThemeSettings.resolveColor(SpaceTokenB, SpaceTokenB).toArgb(),
        ),
      )
    } else if (isCurrentDarkTheme && darkThemeContentColor != Color.White) {
      // Reached when content is white in the light palette but not the dark one and the dark theme
      // is current, so dark icons are used.
      StatusBarStyle(
        getColor(colorRole),
        false,
        SystemBarStyle.light(
          scrim = transparentArgb,
          darkScrim = darkThemeSettings.resolveColor(SpaceTokenB, SpaceTokenB).toArgb(),
        ),
      )
    } else if (!isCurrentDarkTheme && lightThemeContentColor == Color.White) {
      // The same palette pair under the light theme, where the white content gets light icons.
      StatusBarStyle(
        getColor(colorRole),
        true,
        SystemBarStyle.dark(scrim = transparentArgb),
      )
    } else {
      StatusBarStyle(
        getColor(colorRole),
        isCurrentDarkTheme,
        SystemBarStyle.auto(transparentArgb, transparentArgb),
      )
    }
}
