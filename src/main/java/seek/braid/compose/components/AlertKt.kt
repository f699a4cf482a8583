/*
 * Renders an alert panel whose colour and icon follow its tone. Both public Alert overloads
 * delegate to the private AlertBase, which lays out the tone icon, the caller's content and an
 * optional dismiss button in one row on a tone-coloured surface. The dismissible overload wraps
 * AlertBase in AnimatedVisibility, so the caller owns the dismissed state: the button only calls
 * onDismiss, and the alert collapses and fades only after the caller sets dismissed to true.
 */
package seek.braid.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.components.surface.Surface
import localisation.getLocalisedStrings
import seek.braid.compose.extensions.AlertNoticeStyles
import seek.braid.compose.theme.Icons
import theme.BraidShapes
import theme.BraidSpacings
import theme.ThemeTokens

/**
 * This overload passes no onDismiss, so AlertBase draws no dismiss button and the alert cannot be
 * hidden by the user.
 */
@Composable
fun Alert(
    tone: AlertNoticeTone,
    testTag: String = "braidAlert",
    content: @Composable (tone: AlertNoticeTone) -> Unit,
) = AlertBase(
    tone = tone,
    testTag = testTag,
    content = content,
)

@Composable
fun Alert(
    tone: AlertNoticeTone,
    dismissed: Boolean,
    onDismiss: () -> Unit,
    testTag: String = "braidAlert",
    content: @Composable (tone: AlertNoticeTone) -> Unit,
) {
    AnimatedVisibility(
        visible = !dismissed,
        exit = shrinkVertically() + fadeOut(),
    ) {
        AlertBase(
            tone = tone,
            testTag = testTag,
            onDismiss = onDismiss,
            content = content,
        )
    }
}

@Composable
private fun AlertBase(
    tone: AlertNoticeTone,
    testTag: String = "braidAlert",
    onDismiss: (() -> Unit)? = null,
    content: @Composable (tone: AlertNoticeTone) -> Unit,
) = Surface(
    color = AlertNoticeStyles.surfaceColor(tone),
    shape = BraidShapes.large,
    content = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BraidSpacings.medium)
                .testTag(testTag),
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            verticalAlignment = Alignment.Top,
        ) {
            // The tone icon is drawn with a null content description, leaving the alert's meaning
            // to the content text.
            AlertNoticeStyles.icon(tone).draw(null)
            // The content gets a weight of 1f, so it takes all width left after the icon and any
            // button, and long text wraps instead of pushing the button out of the row.
            Box(modifier = Modifier.weight(1f)) {
                content(tone)
            }
            // The button is drawn only when a callback is given, and the callback is passed
            // straight through as onClick.
            onDismiss?.let {
                CustomColorIconButton(
                    icon = Icons.Clear,
                    contentDescription = getLocalisedStrings().current.dismiss,
                    onClick = it,
                    customBackgroundColor = ThemeTokens.ThemeColorSet(
                        Color.Transparent,
                    ),
                    customIconColor = ThemeTokens.TextRoles.TextRoleCaution,
                    size = IconButtonSize.Standard,
                    compact = true,
                )
            }
        }
    },
)
