/*
 * Draws an alert as a clipped, full-width row that is coloured by its tone. The row holds an
 * AlertNotice with 16dp horizontal and 24dp vertical padding, then a weighted text area that
 * passes the tone to the caller's content. After that comes a trailing spacer in the plain
 * overload, or a close button in the dismissible one. Both overloads provide AlertNoticeType.Alert
 * as alertNoticeStyles to everything inside the row. The dismissible overload keeps no state of
 * its own: the caller holds isDismissed and must set it from onDismiss for the alert to leave.
 */
package seek.braid.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import seek.braid.compose.resources.LocalLocalisedStrings
import seek.braid.compose.theme.BraidSpacing
import seek.braid.compose.theme.ShapeTokens
import seek.braid.compose.theme.ThemeIcons

/**
 * Renders an alert.
 *
 * @param tone The [AlertNoticeTone] of the alert.
 * @param hasBorder Whether to show a border around the alert.
 * @param content Composable content of the alert.
 */
@Composable
fun Alert(
    tone: AlertNoticeTone,
    hasBorder: Boolean = false,
    testTag: String = "braidAlert",
    content: @Composable (AlertNoticeTone) -> Unit
) {
    // Worked out for every tone, but it is only used when hasBorder is true.
    val borderColor = borderColor(tone)

    // Clip comes before background, so the fill is cut to the container shape's corners.
    var modifier = Modifier
        .clip(ShapeTokens.containerShape)
        .background(backgroundColor(tone))
        .testTag(testTag)

    if (hasBorder) {
        // The border uses the same container shape as the clip, so the outline follows the rounded
        // corners.
        modifier = modifier
            .border(1.dp, borderColor, ShapeTokens.containerShape)
    }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        CompositionLocalProvider(
            alertNoticeStyles provides AlertNoticeType.Alert
        ) {

            AlertNotice(tone, PaddingValues(
                horizontal = 16.dp,
                vertical = 24.dp
            ))

            // AlertText takes weight(1f), so the text fills whatever width the notice and the
            // trailing spacer leave.
            AlertText(tone, content)

            // Horizontal padding applies to both sides of an empty Spacer, so this gap is twice
            // BraidSpacing.horizontalGutter wide.
            Spacer(
                modifier = Modifier.padding(
                    horizontal = BraidSpacing.horizontalGutter,
                    vertical = 0.dp
                )
            )
        }
    }
}

/**
 * Renders an alert that can be dismissed.
 *
 * @param tone The [AlertNoticeTone] of the alert.
 * @param isDismissed Whether the alert has been dismissed.
 * @param onDismiss Callback for when the alert is dismissed.
 * @param content Composable content of the alert.
 */
@Composable
fun Alert(
    tone: AlertNoticeTone,
    hasBorder: Boolean = false,
    isDismissed: Boolean,
    onDismiss: () -> Unit,
    testTag: String = "braidAlert",
    content: @Composable (AlertNoticeTone) -> Unit
) {

    var modifier: Modifier = Modifier
    val borderColor = borderColor(tone)

    modifier = modifier
        .clip(ShapeTokens.containerShape)
        .background(backgroundColor(tone))

    // When isDismissed becomes true, the content shrinks vertically and fades out together, then
    // leaves the composition.
    AnimatedVisibility(
        visible = !isDismissed,
        exit = shrinkVertically() + fadeOut()
    ) {
        modifier = modifier.testTag(testTag)

        if (hasBorder) {
            modifier = modifier
                .border(1.dp, borderColor, ShapeTokens.containerShape)
        }

        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CompositionLocalProvider(
                alertNoticeStyles provides AlertNoticeType.Alert
            ) {
                AlertNotice(
                    tone,
                    PaddingValues(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    )
                )

                AlertText(tone, content)
                // Sits where the plain overload puts its gutter spacer, so the close button ends
                // the row.
                CloseButton(onDismiss, tone)
            }
        }
    }
}

@Composable
private fun RowScope.AlertText(
    tone: AlertNoticeTone,
    content: @Composable (tone: AlertNoticeTone) -> Unit
) {
    // The 24dp top padding here plus the Column's 2dp puts the content 26dp below the row's top
    // edge.
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(top = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(top = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content(tone)
        }
    }
}

@Composable
private fun CloseButton(onDismiss: (() -> Unit)? = null, tone: AlertNoticeTone) {
    IconButton(
        onClick = { onDismiss?.invoke() },
        modifier = Modifier
            .padding(top = 11.dp)
    ) {
        // Tinted with iconColor(tone) to match the alert. Its description comes from
        // LocalLocalisedStrings, so screen readers announce a localised close label.
        Icon(
            icon = ThemeIcons.close,
            tint = iconColor(tone),
            contentDescription = LocalLocalisedStrings.current.closeLabel,
            width = IconSize.Small
        )
    }
}
