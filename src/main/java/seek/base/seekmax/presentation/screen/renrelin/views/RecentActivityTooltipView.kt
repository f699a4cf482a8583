/*
 * Draws a full-screen overlay holding a tooltip card with an upward arrow, placed below the status
 * bar and aligned to the end edge. RecentActivityTooltipView builds the layout: the outer box
 * watches for taps anywhere through dismissOnTap, while the card swallows its own clicks through
 * disableClickPropagation. As a result, onDismiss runs for taps outside the card or for the card's
 * button. The window width class picks both the card width and the vertical offset, and whether
 * the label is empty picks the arrow's horizontal shift.
 */
package seek.base.seekmax.presentation.screen.renrelin.views

import theme.ThemeHost
import tokens.ColorProvider
import tokens.ContainerHost
import tokens.DesignTokens
import tokens.SpacingTokens
import tokens.SurfaceTokens
import tokens.TypographyTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.IconSize
import seek.braid.compose.theme.Icons

@Composable
fun RecentActivityTooltipView(
    onDismiss: () -> Unit,
    label: String
) {
    val backgroundColor = ColorProvider.toColor(ThemeHost.colorOf(DesignTokens.Palette.TooltipBackground))
    // A non-empty label shifts the arrow 117dp toward the start and an empty one shifts it 114dp;
    // with horizontalAlignment End, both shifts count from the end edge.
    val endOffsetDp = if (label.isNotEmpty()) labelOffset else noLabelOffset
    // Triangle pointing up from the centre of the top edge, drawn above the tooltip body
    val triangleShape = GenericShape { size, _ ->
        moveTo(size.width / 2f, 0f)
        lineTo(size.width / 2f, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
    }

    ContainerHost.Provide(ThemeHost.themeOf(SurfaceTokens)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .dismissOnTap(onDismiss = onDismiss),
            contentAlignment = Alignment.TopStart
        ) {
            // The offset moves the whole arrow-plus-card column down by getTopOffset, so it clears
            // the status bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = getTopOffset()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The offset comes before clip and background, so the triangle is drawn at the
                // shifted spot while layout still reserves the arrow's unshifted slot at the end
                // edge.
                Box(
                    modifier = Modifier
                        .width(arrowWidth)
                        .height(arrowHeight)
                        .offset(x = endOffsetDp)
                        .clip(triangleShape)
                        .background(color = backgroundColor),
                )

                // Padding sits after the width modifier and before background, so the edge padding
                // acts as an outer margin: the coloured, rounded card is inset within the width
                // chosen by responsiveTooltipWidth.
                Column(
                    modifier = Modifier
                        .responsiveTooltipWidth()
                        .padding(start = SpacingTokens.edgePadding(), end = SpacingTokens.edgePadding())
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(SpacingTokens.contentPadding())
                        )
                        .disableClickPropagation(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RecentActivityTooltipContent(onDismiss = onDismiss)
                }
            }
        }
    }
}

@Composable
private fun RecentActivityTooltipContent(
    onDismiss: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(SpacingTokens.contentPadding())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        BraidIcon(
            icon = Icons.Tip,
            contentDescription = "",
            tint = DesignTokens.Palette.TooltipIcon,
            size = IconSize.Standard,
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = SpacingTokens.contentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BraidText(
                text = stringResource(R.string.seekmax_recent_activity_tooltip_title),
                typographyToken = TypographyTokens.Title,
                color = DesignTokens.TextColors.Title,
            )

            Spacer(modifier = Modifier.height(SpacingTokens.textSpacing()))

            BraidText(
                text = stringResource(R.string.seekmax_recent_activity_tooltip_body),
                typographyToken = TypographyTokens.Body,
                color = DesignTokens.TextColors.Body,
            )

            Spacer(modifier = Modifier.height(SpacingTokens.actionSpacing()))

            // This button is the card's only way to dismiss, since other clicks inside the card
            // are consumed.
            BraidButton(
                text = stringResource(R.string.seekmax_recent_activity_tooltip_cta),
                onClick = onDismiss,
                variant = ButtonVariant.Ghost,
                size = ButtonSize.Small,
                tone = ButtonTone.Neutral,
            )
        }
    }
}

/**
 * Consumes clicks on the card with a clickable that shows no ripple. In the Main pointer pass,
 * children see events before their parent, so the up is already consumed when dismissOnTap looks
 * at it. This makes waitForUpOrCancellation return null and the tap does not dismiss. composed is
 * needed so remember keeps one interaction source for each use.
 */
private fun Modifier.disableClickPropagation(): Modifier {
    return this.then(
        Modifier.composed {
            val interactionSource = remember { MutableInteractionSource() }
            this.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { /* Intentionally empty - just blocks the click from reaching the parent */ },
            )
        },
    )
}

/**
 * Treats a press and release within threshold pixels of each other as a tap. For example, a
 * release 3 px right and 4 px down is 5 px away and dismisses. A release 12 and 16 px away is
 * exactly 20 px, which is not below 20, so nothing happens.
 */
private fun Modifier.dismissOnTap(
    threshold: Float = 20f,
    onDismiss: () -> Unit,
): Modifier {
    return this.then(
        Modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                // Each pass handles one gesture; the loop ends only when the pointerInput
                // coroutine is cancelled.
                while (true) {
                    // requireUnconsumed = false lets the overlay see presses even after a child
                    // consumed the down.
                    val firstPress = awaitFirstDown(requireUnconsumed = false)
                    // This is null when the gesture is cancelled or its up was consumed by the
                    // card, so those cases never dismiss.
                    val releasedEvent = waitForUpOrCancellation()
                    // If the pointer released at roughly the same position we pressed,
                    // treat it as a tap and dismiss. If it was dragged further than
                    // the threshold, ignore it.
                    if (releasedEvent != null) {
                        val dX = releasedEvent.position.x - firstPress.position.x
                        val dY = releasedEvent.position.y - firstPress.position.y

                        // if the dx,dY coordinates are small and within the threshold
                        // it is a tap so we dismiss the popup.
                        if (kotlin.math.sqrt(dX * dX + dY * dY) < threshold) {
                            onDismiss()
                        }
                    }
                }
            }
        },
    )
}

/**
 * A compact width class fills the window width; any wider class caps the card at maxTooltipWidth,
 * and it stays end-aligned by the parent column.
 */
private fun Modifier.responsiveTooltipWidth(): Modifier {
    return this.then(
        Modifier.composed {
            if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                this.fillMaxWidth()
            } else {
                this.width(maxTooltipWidth)
            }
        },
    )
}

/**
 * Adds the status bar inset to a width-dependent gap. For example, a 24dp status bar on a compact
 * window gives 24 + 54 = 78dp, and on a wider window 24 + 66 = 90dp.
 */
@Composable
fun getTopOffset(): Dp =
    WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
        if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
            compactTopOffset
        } else {
            regularTopOffset
        }

/**
 * Chosen by getTopOffset for compact and non-compact widths.
 */
private val compactTopOffset: Dp = 54.dp
private val regularTopOffset: Dp = 66.dp
/**
 * Size of the box that the triangle shape is clipped to.
 */
private val arrowWidth: Dp = 20.dp
private val arrowHeight: Dp = 10.dp
/**
 * These are negative so the arrow moves toward the start from its end-aligned slot.
 */
private val noLabelOffset: Dp = (-114).dp
private val labelOffset: Dp = (-117).dp
private val maxTooltipWidth: Dp = 375.dp
