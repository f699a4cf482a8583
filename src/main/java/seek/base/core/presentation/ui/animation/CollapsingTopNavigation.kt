/*
 * Draws a top navigation area that shrinks from a tall header down to the plain navigation bar as
 * animationProgress goes from 1 towards 0. Only while progress is exactly 1 does the layout
 * measure the expanded area, the background section, the header section and the bar. It reports
 * the first through onUpdateTopNavMaxHeight and keeps the rest in local state. At any other
 * progress the stored heights are reused, so the sections keep their full-size layout while a
 * clipped container shrinks to topNavMaxHeight times the progress.
 */
package seek.base.core.presentation.ui.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.compose.onSizeChangedIf
import seek.base.core.presentation.ui.compose.thenIf
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.TopNavigationActionAlt
import seek.braid.compose.components.topNavigation
import app.navigation2.resolve
import app.components.surface.Surface
import theme.SizeToken
import theme.getColor

@Composable
fun CollapsingTopNavigation(
    animationProgress: Float,
    animationScrollConnection: NestedScrollConnection,
    topNavMaxHeight: Float,
    onUpdateTopNavMaxHeight: (Dp) -> Unit,
    topNavTitle: StringOrRes?,
    topNavSubtitle: StringOrRes?,
    topNavHeaderSection: @Composable () -> Unit,
    topNavBackgroundSection: @Composable (navBarHeight: Dp, headerHeight: Dp) -> Unit,
    topNavStartAction: TopNavigationActionAlt?,
    topNavEndActions: List<TopNavigationAction>,
    topNavBackground: SizeToken,
    shouldHideTitle: Boolean = false
) {
    // All three start at 0dp and are only written at progress 1, so a first frame drawn partly
    // collapsed gets a zero floor and zero-height sections until a fully expanded frame is
    // measured.
    var navBarHeight by remember { mutableStateOf(0.dp) }
    var backgroundHeight by remember { mutableStateOf(0.dp) }
    var headerHeight by remember { mutableStateOf(0.dp) }

    // Example: topNavMaxHeight 200 at progress 0.3 gives 60dp, but at 0.2 it gives 40dp and a 56dp
    // bar lifts it to 56dp, so the area never gets shorter than the measured bar.
    val animatedHeight = (topNavMaxHeight * animationProgress).dp.coerceAtLeast(navBarHeight)
    // Keep the header and background sections centred while the area collapses
    val headerOffset = (animatedHeight - headerHeight).coerceAtMost(0.dp) / 2
    // Example with an 80dp area: a 120dp header gets headerOffset −20dp, and it stays 0dp once the
    // area is at least as tall as the header; a 200dp background gets +60dp here, and this grows
    // as the area shrinks.
    val backgroundOffset = (backgroundHeight - animatedHeight) / 2

    // nestedScroll sits outside verticalScroll, so scroll deltas from this scroll pass through
    // animationScrollConnection before they are consumed.
    Box(
        modifier = Modifier
            .testTag("collapsing_top_nav_test_tag")
            .nestedScroll(animationScrollConnection)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            color = topNavBackground,
            shape = RectangleShape
        ) {
            // At progress 1 this box is measured at its natural height and reported upward;
            // otherwise it is pinned to animatedHeight and clipped, so oversized children are cut
            // at its edges.
            Box(
                modifier = Modifier
                    .onSizeChangedIf({ animationProgress == 1f }) { onUpdateTopNavMaxHeight(it.height) }
                    .thenIf({ animationProgress != 1f }, Modifier.height(animatedHeight))
                    .clip(RectangleShape),
                contentAlignment = Alignment.BottomCenter
            ) {
                // At progress 0 neither section is composed, leaving only the bar.
                if (animationProgress > 0f) {
                    // requiredHeight keeps the stored full height even when the parent is shorter,
                    // so the background does not relayout while collapsing.
                    Box(
                        modifier = Modifier
                            .onSizeChangedIf({ animationProgress == 1f }) { backgroundHeight = it.height }
                            .thenIf({ animationProgress != 1f }, Modifier.requiredHeight(backgroundHeight))
                            .offset(y = backgroundOffset),
                        contentAlignment = Alignment.TopStart
                    ) {
                        topNavBackgroundSection(navBarHeight, headerHeight)
                    }

                    Box(
                        modifier = Modifier
                            .onSizeChangedIf({ animationProgress == 1f }) { headerHeight = it.height }
                            .thenIf({ animationProgress != 1f }, Modifier.requiredHeight(headerHeight))
                            .offset(y = headerOffset),
                        contentAlignment = Alignment.TopStart
                    ) {
                        topNavHeaderSection()
                    }
                }
            }

            // Measured at progress 1 to supply the floor for animatedHeight; its fill is the
            // surface colour with an alpha taken from progressBetween(0.1f, 0.8f).
            Box(
                modifier = Modifier
                    .onSizeChangedIf({ animationProgress == 1f }) { navBarHeight = it.height }
                    .background(topNavBackground.getColor()
                        .copy(alpha = 1f - animationProgress.progressBetween(0.1f, 0.8f))),
                contentAlignment = Alignment.TopStart
            ) {
                // Example: with shouldHideTitle true, progress 0.1 still shows the title and 0.5
                // gives an empty string; a null title always gives an empty string.
                val title = if (shouldHideTitle.not() || animationProgress < 0.15f) {
                    topNavTitle?.resolve() ?: ""
                } else {
                    ""
                }
                val subTitle = if (shouldHideTitle.not() || animationProgress < 0.15f) {
                    topNavSubtitle?.resolve() ?: ""
                } else {
                    ""
                }
                topNavigation(
                    title = title,
                    subtitle = subTitle,
                    navigationItem = topNavStartAction,
                    actions = topNavEndActions
                )
            }
        }
    }
}
