/*
 * Draws one option of a single-select list as a bordered, clickable card with a radio indicator, a
 * title, an optional badge beside the title and an optional subtitle below it. It holds no state
 * of its own. The caller passes isSelected and must change it in onClick for the border, radio and
 * spoken state to update. singleSelectCardListItem sets the border and accessibility semantics and
 * then hands the text to renderListContent. renderListContent passes the title and badge to
 * renderTitle and the subtitle to subtitle.
 */
package seek.base.profile.presentation.profilevisibility.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.strings.getLocalisedComposeStrings
import theme.BraidShapes
import theme.BraidSpacings
import theme.SpacingMarkerDefault
import theme.SpacingMarkerStateDefault
import theme.ThemeTokens
import theme.TintMarkerDefault
import theme.Typographies
import theme.getColor
import seek.braid.compose.components.BraidComponent
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.Text
import seek.braid.compose.components.Card
import seek.braid.compose.components.TextContent

/**
 * A null titleMaxLines or subtitleMaxLines means the text may use as many lines as it needs.
 */
@Composable
fun singleSelectCardListItem(
    title: String,
    subtitle: String? = null,
    isSelected: Boolean,
    onClick: () -> Unit,
    testTag: String = "braidSingleSelectBadgeListItem",
    badge: @Composable (() -> Unit)? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null
) {
    // Conditionally set the border. If selected, use a thicker border. If not, a thinner, different color.
    val borderColor = if (isSelected) {
        getColor(SpacingMarkerDefault)
    } else {
        getColor(SpacingMarkerStateDefault)
    }
    // A selected item gets a 2.dp border and an unselected one gets 1.dp, drawn with the same
    // large shape as the card.
    val borderWidth = (if (isSelected) 2 else 1).dp

    // Screen readers get the selection state from this description on the outer Box, because the
    // radio button below has no click handler of its own.
    val selectionStateDescription = if (isSelected) {
        getLocalisedComposeStrings().selected
    } else {
        getLocalisedComposeStrings().notSelected
    }

    // The border, test tag and semantics sit on a wrapping Box rather than on the Card, so tests
    // and accessibility find them on the Box node.
    Box(
        modifier = Modifier
            .border(
                width = borderWidth,
                color = borderColor,
                shape = BraidShapes.large
            )
            .testTag(testTag)
            .semantics {
                stateDescription = selectionStateDescription
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The entire card is the tap target, and tapping it only calls the caller's onClick.
        Card(onClick = onClick) {
            // The background is applied to the full-width Row so the tint covers the whole card
            // content behind the radio button and text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(getColor(TintMarkerDefault)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Radio Button
                RadioButton(
                    selected = isSelected,
                    onClick = null,  // Leave this null as selection handling is managed by the Card
                    colors = RadioButtonDefaults.colors(
                        selectedColor = getColor(ThemeTokens.TextRoles.TextRoleSecondary),
                        unselectedColor = getColor(ThemeTokens.TextRoles.TextRoleOnSurface)
                    ),
                )

                // Title & Subtitle Content
                renderListContent(
                    title = title,
                    subtitle = subtitle,
                    badge = badge,
                    titleMaxLines = titleMaxLines,
                    subtitleMaxLines = subtitleMaxLines
                )
            }
        }
    }
}

/**
 * Wraps the plain strings into TextContent, so a null title becomes empty text in renderTitle and
 * a null subtitle draws nothing.
 */
@Composable
private fun renderListContent(
    title: String?,
    subtitle: String? = null,
    badge: @Composable (() -> Unit)? = null,
    titleMaxLines: Int? = null,
    subtitleMaxLines: Int? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = BraidSpacings.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(
            title = title?.let { TextContent(it) },
            titleMaxLines = titleMaxLines,
            badge = badge
        )

        subtitle(
            text = subtitle?.let { TextContent(it) },
            maxLines = subtitleMaxLines,
        )
    }
}

@Composable
private fun renderTitle(
    title: BraidComponent?,
    titleMaxLines: Int?,
    badge: @Composable (() -> Unit)? = null
) {
    // FlowRow moves the badge onto a new line when the title and badge together are wider than the
    // row.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(TintMarkerDefault)),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        // With titleMaxLines = 2, a long title stops after two lines with an ellipsis. With null,
        // maxLines becomes Int.MAX_VALUE, so the Clip overflow never has anything to cut.
        Text(
            braidString = title ?: TextContent(""),
            style = Typographies.TextStandardStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            overflow = if (titleMaxLines != null) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = titleMaxLines ?: Int.MAX_VALUE,
        )
        // Padding on an empty Spacer gives it a width of xSmall, which separates the title from
        // the badge.
        Spacer(modifier = Modifier.padding(start = BraidSpacings.xSmall))

        // Render the badge if provided
        badge?.let {
            // The small vertical padding keeps the badge from touching the row edges when it
            // shares a line with the title.
            Box(
                modifier = Modifier.padding(vertical = BraidSpacings.xxxSmall),
                contentAlignment = Alignment.TopStart
            ) {
                it()
            }
        }
    }
}

/**
 * Returns null and emits nothing when text is null. The ellipsis only shows once maxLines is given
 * a value.
 */
@Composable
private fun subtitle(
    text: BraidComponent?,
    maxLines: Int?
) = text?.let { txt ->
    Text(
        braidString = txt,
        style = Typographies.TextSmallRegular,
        color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
        modifier = Modifier.padding(top = 4.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines ?: Int.MAX_VALUE
    )
}
