/*
 * Shows a toast pinned to the bottom centre of its parent and starts a timer that asks the caller
 * to remove it. The timer runs in a coroutine tied to the message and the duration. The layout
 * draws the message on an inverse-coloured row, with the optional action text after it. Dismissal
 * is only reported, so the caller decides whether the toast stays in the composition.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.delay
import theme.BraidShapes
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * A short message at the bottom of the screen, with an action ([title], [onAction]) when given. It
 * calls [onDismiss] once [duration] has passed (never for [ToastDuration.INDEFINITE]); the caller
 * stops showing it then.
 */
@Composable
fun BraidToast(
    message: String,
    duration: ToastDuration,
    onDismiss: () -> Unit,
    testTag: String = "braidToast",
    title: String? = null,
    onAction: () -> Unit = {},
) {
    // Keyed on message and duration, so a new message or a new duration cancels the running wait
    // and starts a new one. Leaving the composition cancels the wait and onDismiss is not called.
    // For example, SHORT waits 4,000 ms, which is 4 seconds.
    LaunchedEffect(message, duration) {
        when (duration) {
            ToastDuration.SHORT -> delay(4_000)
            ToastDuration.LONG -> delay(10_000)
            // Returns before onDismiss, so an indefinite toast stays until the caller removes it.
            ToastDuration.INDEFINITE -> return@LaunchedEffect
        }
        onDismiss()
    }
    // Fills the parent so the bottom-centre alignment places the row at the foot of the available
    // area, inset by the small spacing.
    Box(modifier = Modifier.fillMaxSize().padding(BraidSpacings.small), contentAlignment = Alignment.BottomCenter) {
        Row(
            modifier = Modifier.background(getColor(ThemeTokens.ContainerRoles.ContainerRoleInverse), BraidShapes.standard),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BraidText(
                text = message,
                style = Typographies.TextStandardRegular,
                color = ThemeTokens.TextRoles.TextRoleOnInverse,
                modifier = Modifier
                    .padding(BraidSpacings.small)
                    .testTag(testTag),
            )
            // The action text appears only when title is non-null. Because clickable comes before
            // padding, the padded area is tappable too.
            title?.let {
                BraidText(
                    text = it,
                    style = Typographies.TextStandardRegular,
                    color = ThemeTokens.TextRoles.TextRoleOnInverse,
                    modifier = Modifier.clickable(onClick = onAction).padding(BraidSpacings.small),
                )
            }
        }
    }
}
