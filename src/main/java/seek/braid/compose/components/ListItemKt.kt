/*
 * Draws one themed list row from a title, an optional subtitle, an optional leading icon, optional
 * trailing content and an optional divider below. The four public entry points differ only in two
 * ways: whether text arrives as strings wrapped with TextContent or as BraidComponent values, and
 * whether a click handler is given. All four delegate to ListItemCore. ListItemCore stacks a Row
 * of icon, text column and trailing content above ListItemDivider, and the text column calls Title
 * and then Subtitle. PlaceholderPosition chooses which of the two lines may be swapped for the
 * fallback. indentationSpacing feeds both the row's start padding and the divider's start inset,
 * so indented rows and their dividers line up.
 */
package seek.braid.compose.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import theme.LocalColorRole
import theme.BraidSpacings
import theme.ButtonIconColor
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.getDp

/**
 * Lower bound applied through defaultMinSize, so rows whose text wraps or has vertical padding
 * grow taller than this.
 */
private val MinHeight = 48.dp
/**
 * Applied above and below the text column; the Row itself has zero vertical padding, so this alone
 * sets the text's vertical spacing.
 */
private val ItemPadding = 22.dp

/**
 * Renders nothing when the chosen content is null. For example, a null subtitle outside the
 * Subtitle position, or a blank subtitle with no fallback in it. A blank but non-null subtitle
 * outside that position is still drawn. A null maxLines becomes Int.MAX_VALUE, so Ellipsis only
 * shows once a limit is given.
 */
@Composable
private fun Subtitle(subtitle: BraidComponent?, fallback: BraidComponent?, position: PlaceholderPosition?, maxLines: Int?) {
    // In the subtitle placeholder position a blank subtitle is replaced by the fallback.
    val content = if (position == PlaceholderPosition.Subtitle) {
        // A label of "   " counts as blank here, so the fallback is shown instead.
        if (subtitle?.label.isNullOrBlank()) fallback else subtitle
    } else {
        subtitle
    } ?: return

    Text(content, Typographies.TextStandardRegular, Modifier.padding(top = BraidSpacings.xxxxSmall),
        color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse, overflow = TextOverflow.Ellipsis, maxLines = maxLines ?: Int.MAX_VALUE)
}


/**
 * Must run inside a RowScope because weight(1f) gives this column all width left after the icon
 * and trailing content, which pushes that content to the row's end.
 */
@Suppress("SameParameterValue")
@Composable
private fun RowScope.TextContent(
    title: BraidComponent?,
    subtitle: BraidComponent?,
    fallback: BraidComponent? = null,
    position: PlaceholderPosition? = null,
    titleMaxLines: Int?,
    subtitleMaxLines: Int?,
    nonInteractive: Boolean,
    emphasized: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(vertical = ItemPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            title,
            fallback,
            position,
            titleMaxLines,
            nonInteractive,
            emphasized
        )
        Subtitle(subtitle, fallback, position, subtitleMaxLines)
    }
}

/**
 * In the Title position with a null or blank label, it shows the fallback, or an empty TextContent
 * when there is none. That branch always uses the regular style and the OnInverse colour, ignores
 * emphasized and nonInteractive, and returns early so only one Text is emitted.
 */
@Composable
private fun Title(title: BraidComponent?, fallback: BraidComponent?, position: PlaceholderPosition?, maxLines: Int?, nonInteractive: Boolean, emphasized: Boolean) {
    // In the title placeholder position a blank title is replaced by the fallback.
    if (position == PlaceholderPosition.Title) {
        val textStr = title?.label
        if (textStr.isNullOrBlank()) {
            val contentValue = fallback ?: TextContent("")
            // With no line limit, overflow is Clip and maxLines is Int.MAX_VALUE; Ellipsis is used
            // only when a limit is passed.
            Text(contentValue, Typographies.TextStandardRegular,
                color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                overflow = if (maxLines != null) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines = maxLines ?: Int.MAX_VALUE)
            return
        }
    }

    val style = if (emphasized) Typographies.TextStandardStrong else Typographies.TextStandardRegular
    val color = if (nonInteractive) ThemeTokens.ContainerRoles.ContainerRoleOnInverse else ThemeTokens.ContainerRoles.ContainerRoleDisabled
    // A null title outside the Title placeholder path still emits an empty Text, keeping the
    // column's first slot filled.
    val contentValue = title ?: TextContent("")
    Text(contentValue, style, color = color,
        overflow = if (maxLines != null) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines = maxLines ?: Int.MAX_VALUE)
}

// Start spacing for the given indentation level.
private fun indentationSpacing(indentationLevel: Int) = when (indentationLevel) {
    // Level 0 gives smallToken and level 1 gives largeToken. Level 2 and above, and any negative
    // level, all give xLargeToken.
    0 -> BraidSpacings.smallToken
    1 -> BraidSpacings.largeToken
    else -> BraidSpacings.xLargeToken
}

/**
 * Non-null strings are wrapped with TextContent, and null stays null so Title and Subtitle can
 * apply their fallback rules. Passing nonInteractive as false and a non-null onClick makes the row
 * clickable.
 */
@Composable
fun BraidListItemWithClick(
    title: String?,
    subtitle: String?,
    fallback: String? = null,
    position: PlaceholderPosition? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null,
    testTag: String = "braidListItem",
    icon: IconData? = null,
    iconColor: ButtonIconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
    style: DividerStyle = DividerStyle.None,
    indentationLevel: Int = 0,
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    ListItemCore(
        title = title?.let { TextContent(it) },
        subtitle = subtitle?.let { TextContent(it) },
        fallback = fallback?.let { TextContent(it) },
        position = position,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        style = style,
        testTag = testTag,
        icon = icon,
        iconColor = iconColor,
        nonInteractive = false,
        indentationLevel = indentationLevel,
        content = content,
        onClick = onClick
    )
}


/**
 * Passes no click handler and sets nonInteractive to true, so the row is never clickable. The icon
 * colour comes from ListItemCore's default.
 */
@Composable
fun BraidListItemText(
    title: String?,
    subtitle: String?,
    fallback: String? = null,
    position: PlaceholderPosition? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null,
    testTag: String = "braidListItem",
    icon: IconData? = null,
    style: DividerStyle = DividerStyle.None,
    indentationLevel: Int = 0,
    content: (@Composable () -> Unit)? = null
) {
    ListItemCore(
        title = title?.let { TextContent(it) },
        subtitle = subtitle?.let { TextContent(it) },
        fallback = fallback?.let { TextContent(it) },
        position = position,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        style = style,
        testTag = testTag,
        icon = icon,
        nonInteractive = true,
        indentationLevel = indentationLevel,
        content = content,
        onClick = null
    )
}

/**
 * Same as BraidListItemWithClick, except the title, subtitle and fallback components are passed
 * through unchanged.
 */
@Composable
fun BraidListItemContent(
    title: BraidComponent?,
    subtitle: BraidComponent?,
    fallback: BraidComponent? = null,
    position: PlaceholderPosition? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null,
    testTag: String = "braidListItem",
    icon: IconData? = null,
    iconColor: ButtonIconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
    style: DividerStyle = DividerStyle.None,
    indentationLevel: Int = 0,
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    ListItemCore(
        title = title,
        subtitle = subtitle,
        fallback = fallback,
        position = position,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        style = style,
        testTag = testTag,
        icon = icon,
        iconColor = iconColor,
        nonInteractive = false,
        indentationLevel = indentationLevel,
        content = content,
        onClick = onClick
    )
}

/**
 * Component-based counterpart of BraidListItemText: never clickable and uses the default icon
 * colour.
 */
@Composable
fun BraidListItemSlots(
    title: BraidComponent?,
    subtitle: BraidComponent?,
    fallback: BraidComponent? = null,
    position: PlaceholderPosition? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null,
    style: DividerStyle = DividerStyle.None,
    testTag: String = "braidListItem",
    icon: IconData? = null,
    indentationLevel: Int = 0,
    content: (@Composable () -> Unit)? = null
) {
    ListItemCore(
        title = title,
        subtitle = subtitle,
        fallback = fallback,
        position = position,
        titleMaxLines = titleMaxLines,
        subtitleMaxLines = subtitleMaxLines,
        style = style,
        testTag = testTag,
        icon = icon,
        nonInteractive = true,
        indentationLevel = indentationLevel,
        content = content,
        onClick = null
    )
}

@Suppress("SameParameterValue")
@Composable
fun ListItemCore(
    title: BraidComponent?,
    subtitle: BraidComponent?,
    fallback: BraidComponent? = null,
    position: PlaceholderPosition? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null,
    style: DividerStyle = DividerStyle.None,
    testTag: String = "braidListItem",
    icon: IconData? = null,
    iconColor: ButtonIconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
    nonInteractive: Boolean = false,
    emphasized: Boolean = false,
    indentationLevel: Int,
    content: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)?,
) {
    // One remembered source is shared by both clickable modifiers, so a press on either is
    // reported to the outer column's indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Both conditions must hold; an onClick passed together with nonInteractive set to true
    // produces no click handling.
    val isClickable = onClick != null && !nonInteractive

    val clickModifier = if (isClickable) {
        // The empty lambda only satisfies the type, because isClickable already guarantees that
        // onClick is non-null.
        Modifier.clickable(interactionSource, LocalIndication.current, onClick = onClick ?: {})
    } else Modifier

    val rowClickModifier = if (isClickable) {
        // The inner row handles its own taps with no indication of its own. Because it shares the
        // interaction source, the press feedback is drawn once, by the outer column.
        Modifier.clickable(interactionSource, null, onClick = onClick ?: {})
    } else Modifier

    val indentationValue = indentationSpacing(indentationLevel)

    // The click modifier comes first, so the clickable area spans the whole column including the
    // divider. The background colour is read from the current LocalColorRole.
    Column(
        modifier = clickModifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = MinHeight)
            .background(LocalColorRole.current.getColor())
            .testTag(testTag),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Start padding follows the indentation level, while the end uses a fixed small gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = indentationValue.getDp(), top = BraidSpacings.none, end = BraidSpacings.small, bottom = BraidSpacings.none)
                .then(rowClickModifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            icon?.let {
                // The icon is drawn from a copy whose contentDescription is null, then an xSmall
                // gap separates it from the text.
                it.copy(contentDescription = null).Draw(
                    color = iconColor,
                    size = IconSize.Standard
                )
                Spacer(modifier = Modifier.width(BraidSpacings.xSmall))
            }

            TextContent(
                title = title,
                subtitle = subtitle,
                fallback = fallback,
                position = position,
                titleMaxLines = titleMaxLines,
                subtitleMaxLines = subtitleMaxLines,
                nonInteractive = nonInteractive,
                emphasized = emphasized
            )
            // Trailing content is emitted only when given, after a small gap. It sits at the row's
            // end because the text column takes the remaining weight.
            if (content != null) {
                Spacer(modifier = Modifier.width(BraidSpacings.small))
                content()
            }
        }

        // Placed inside the column below the row, so the divider shares the row's background and
        // click area.
        ListItemDivider(style, indentationLevel)
    }
}

/**
 * DividerStyle.None draws nothing, and FullWidth uses zero insets on both sides. Any other style
 * indents the start to match the row and uses smallToken at the end. For example, indentationLevel
 * 1 gives a largeToken start and a smallToken end.
 */
@Composable
fun ListItemDivider(style: DividerStyle = DividerStyle.None, indentationLevel: Int) {
    if (style == DividerStyle.None) return

    val (start, end) = when (style) {
        DividerStyle.FullWidth -> BraidSpacings.noneToken to BraidSpacings.noneToken
        else -> indentationSpacing(indentationLevel) to BraidSpacings.smallToken
    }

    Divider(Modifier.padding(start = start.getDp(), end = end.getDp()))
}
