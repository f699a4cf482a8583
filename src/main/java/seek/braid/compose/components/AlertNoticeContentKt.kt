/*
 * Composables that render an alert notice body: text coloured by the tone, optionally followed by
 * a transparent action button. The String overloads wrap the text in TextContent and delegate to
 * the BraidComponent overloads. Both variants replace their children's semantics with one content
 * description, made of the tone's localised label and the text's label. The text is offset by
 * topPadding, which is derived from the standard icon size.
 */
package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import localisation.LocalLocalisedStrings
import seek.braid.compose.extensions.AlertNoticeIcons
import seek.braid.compose.extensions.AlertNoticeStyles
import seek.braid.compose.extensions.isAccessibilityEnabled
import seek.braid.compose.extensions.lineHeightDp
import theme.BraidSpacings
import theme.Typographies
import theme.getColor
import theme.textStyle

/**
 * String overload; it wraps the text in TextContent and passes the other arguments on unchanged,
 * with the same default test tag.
 */
@Composable
public fun ActionableAlertNoticeContent(
    tone: AlertNoticeTone,
    text: String,
    action: String,
    onActionClicked: () -> Unit,
    testTag: String = "braidActionableAlertNoticeContent"
) {
    ActionableAlertNoticeContent(tone, TextContent(text), action, onActionClicked, testTag)
}

@Composable
public fun ActionableAlertNoticeContent(
    tone: AlertNoticeTone,
    text: BraidComponent,
    action: String,
    onActionClicked: () -> Unit,
    testTag: String = "braidActionableAlertNoticeContent"
) {
    // The label comes from the current localised strings for this tone and starts the combined
    // content description.
    val label = AlertNoticeIcons.label(LocalLocalisedStrings.current, tone)
    val isAccessibilityEnabled = LocalContext.current.isAccessibilityEnabled()

    // clearAndSetSemantics hides the child Button from accessibility services. While accessibility
    // is on, the whole column is therefore the click target for onActionClicked; otherwise only
    // the Button handles clicks.
    Column(
        // Only clickable while accessibility is enabled
        modifier = Modifier.clickable(enabled = isAccessibilityEnabled, onClick = onActionClicked)
            .clearAndSetSemantics { contentDescription = "$label, ${text.label}" }
            .testTag(testTag),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text,
            style = Typographies.TextStandardRegular,
            modifier = Modifier.padding(top = topPadding),
            color = AlertNoticeStyles.colorToken(tone)
        )

        // The button text uses the same tone colour token as the message, resolved through
        // getColor.
        Button(action,
            onActionClicked,
            variant = ButtonVariant.Transparent,
            overrideTextColor = getColor(AlertNoticeStyles.colorToken(tone)))
    }
}

@Composable
public fun TextAlertNoticeContent(
    tone: AlertNoticeTone,
    text: String,
    testTag: String = "braidTextAlertNoticeContent"
) {
    TextAlertNoticeContent(tone, TextContent(text), testTag)
}

@Composable
public fun TextAlertNoticeContent(
    tone: AlertNoticeTone,
    text: BraidComponent,
    testTag: String = "braidTextAlertNoticeContent"
) {
    val label = AlertNoticeIcons.label(LocalLocalisedStrings.current, tone)
    Text(
        text,
        style = Typographies.TextStandardRegular,
        color = AlertNoticeStyles.colorToken(tone),
        modifier = Modifier.padding(top = topPadding)
        // The label and the text together form the content description
            .clearAndSetSemantics { contentDescription = "$label, ${text.label}" }
            .testTag(testTag)
    )
}

// Icon size minus the text line height, never negative
private val topPadding: Dp
    /**
     * For example, an icon of 24dp and a line height of 20dp give 4dp. A line height taller than
     * the icon gives 0dp.
     */
    @Composable
    get() = (IconSize.Standard.dp.value - textStyle(Typographies.TextStandardRegular).lineHeight.lineHeightDp).dp
        .coerceAtLeast(0.dp)
