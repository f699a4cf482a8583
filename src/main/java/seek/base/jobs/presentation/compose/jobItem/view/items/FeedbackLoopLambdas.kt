/*
 * Holds composable lambdas for the job item feedback loop, stored as values so other composables
 * can pass them as slot content. The preview lambdas put feedback loop content in a fixed 400dp
 * Box and pass that Box's scope in as this. Another lambda draws a gradient overlay inside an
 * animated visibility scope, and the last one draws the undo icon.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.jobs.presentation.R
import seek.braid.compose.components.Icon
import theme.BraidSpacings
import theme.ColorRoleOnPrimary
import seek.braid.compose.theme.Icons
import theme.getColor

internal val previewLambda: @Composable () -> Unit = {
    Box(Modifier.size(400.dp)) {
        FeedbackLoopPreviewContent(this, true)
    }
}

internal val feedbackLoopPreviewLambda: @Composable () -> Unit = {
    Box(Modifier.size(400.dp)) {
        // The three empty lambdas make the preview's callbacks do nothing.
        FeedbackLoop(this, true, true, {}, {}, {}, false)
    }
}

/**
 * Padding comes before background, so the gradient is drawn inset by the small spacing instead of
 * edge to edge.
 */
internal val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        Modifier
            .clickable(enabled = false) { /* no op */ }
            .fillMaxSize()
            .padding(BraidSpacings.small)
            .background(Brush.verticalGradient(listOf(getColor(ColorRoleOnPrimary).copy(alpha = 0.6f), getColor(ColorRoleOnPrimary).copy(alpha = 0.9f))))
    )
}

internal val undoButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Undo, stringResource(R.string.feedback_loop_undo_hide_job))
}
