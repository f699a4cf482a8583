/*
 * Wraps a Material3 Scaffold so that one SnackbarHostState, created and remembered per
 * BraidScaffold, is published through LocalSnackbarHostState to everything inside it.
 * BraidScaffold provides the state, ScaffoldContent resolves the container token to a color for
 * the Scaffold, and the screen content runs inside a rectangular Surface with the Scaffold's
 * padding values handed through unchanged. BraidSnackbarHost reads the same composition local, so
 * it only works beneath a provider of that state. Each snackbar is drawn under a dark-theme
 * variant of the current Braid theme and can be swiped away by HorizontalDragDismissHandler.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.surface.Surface
import theme.BraidShapes
import theme.ColorRole
import theme.SurfacePrimary
import theme.ThemeTokens
import theme.LocalBraidTheme
import theme.LocalColorSet
import theme.SizeToken
import theme.SpaceTokenB
import theme.Typographies
import theme.WithBraidTheme
import theme.getColor

/**
 * The default factory calls error, so reading current with no provider above throws
 * IllegalStateException instead of yielding a fallback state.
 */
val LocalSnackbarHostState = compositionLocalOf<SnackbarHostState> { error("No snackbar host set") }

/**
 * BraidScaffold is equivalent to [Scaffold] but with Braid defaults and it provides a [SnackbarHost]
 * through [LocalSnackbarHostState].
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param containerColor the color used for the background of this Scaffold.
 * @param topBar top app bar of screen.
 * @param bottomBar bottom bar.
 * @param content the content of your screen. The lambda receives a [PaddingValues] that should be
 * applied to the content root via Modifier.padding to properly offset top and bottom bars.
 */
@Composable
fun BraidScaffold(
    modifier: Modifier = Modifier,
    containerColor: SizeToken = SpaceTokenB,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit
) {
    // remember keeps one state across recompositions; without it each recomposition would create a
    // new state and lose snackbars that are queued or showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // Provided around the whole Scaffold so the snackbar host slot and the screen content share
    // the same state.
    CompositionLocalProvider(LocalSnackbarHostState provides snackbarHostState) {
        ScaffoldContent(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = floatingActionButtonPosition,
            containerColor = containerColor,
            content = content
        )
    }
}

@Composable
private fun ScaffoldContent(
    modifier: Modifier,
    topBar: @Composable (() -> Unit),
    bottomBar: @Composable () -> Unit,
    floatingActionButton: @Composable (() -> Unit),
    floatingActionButtonPosition: FabPosition,
    containerColor: SizeToken,
    content: @Composable (PaddingValues) -> Unit
) {
    // The snackbarHost lambda calls BraidSnackbarHost, which resolves LocalSnackbarHostState
    // inside the provider set by BraidScaffold. The same token colors both the Scaffold background
    // and the inner Surface.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { BraidSnackbarHost() },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = getColor(containerColor),
    ) { values ->
        ScaffoldInnerSurface(containerColor, content, values)
    }
}

@Composable
private fun ScaffoldInnerSurface(
    containerColor: SizeToken,
    content: @Composable (PaddingValues) -> Unit,
    values: PaddingValues
) {
    Surface(color = containerColor, shape = RectangleShape) {
        ScaffoldBody(content, values)
    }
}

@Composable
private fun ScaffoldBody(content: @Composable (PaddingValues) -> Unit, values: PaddingValues) {
    // The padding values are passed on as they are; content that does not apply them is laid out
    // under the top or bottom bar.
    content(values)
}

/**
 * A Braid [SnackbarHost] showing the snackbars of [LocalSnackbarHostState].
 * */
@Composable
fun BraidSnackbarHost() {
    val state = LocalSnackbarHostState.current
    // The test tag lets UI tests locate the host.
    SnackbarHost(state, modifier = Modifier.testTag("braidSnackbarHost")) { data ->
        SnackbarToast(state, data)
    }
}

@Composable
private fun SnackbarToast(state: SnackbarHostState, data: SnackbarData) {
    // Colors resolved inside this block come from a theme derived with withDarkTheme(true). The
    // swipe handler is remembered per state and sums horizontal drag from zero at each gesture
    // start, dismissing the current snackbar once the sum exceeds 30, for example drags of 12, 10
    // and 9 reach 31 on the third event. Leftward drag subtracts, so a gesture must net more than
    // 30 to the right.
    WithBraidTheme(theme = LocalBraidTheme.current.withDarkTheme(true)) {
        val swipeRemoveHandler =
            remember(state) { HorizontalDragDismissHandler(state = state) }
        Snackbar(
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 12.dp,
                    bottom = 12.dp
                )
                .pointerInput(Unit, swipeRemoveHandler)
                .testTag("braidToast"),
            action = data.visuals.actionLabel?.let { actionLabel ->
                {
                    // When actionLabel is null the action slot is null and the snackbar shows no
                    // action; otherwise the label becomes a transparent button.
                    Box(
                        modifier = Modifier.padding(
                            start = 14.dp,
                            end = 12.dp
                        )
                    ) {
                        // performAction ends the snackbar so the pending showSnackbar call returns
                        // ActionPerformed.
                        ButtonWithIcon(
                            text = actionLabel,
                            onClick = {
                                data.performAction()
                            },
                            tone = ButtonTone.FormAccent,
                            variant = ButtonVariant.Transparent
                        )
                    }
                }
            },
            containerColor = getColor(SurfacePrimary),
            contentColor = getColor(ThemeTokens.ContainerRoles.ContainerRoleDisabled),
            shape = BraidShapes.large
        ) {
            // text
            Box(
                modifier = Modifier.padding(
                    horizontal = 2.dp,
                )
            ) {
                // Messages longer than two lines are cut off with an ellipsis.
                Text(
                    text = data.visuals.message,
                    style = Typographies.TextStandardStrong,
                    color = ThemeTokens.ContainerRoles.ContainerRolePositive,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}
