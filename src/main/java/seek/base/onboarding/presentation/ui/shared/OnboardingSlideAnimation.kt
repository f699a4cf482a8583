/*
 * Drives the step content's horizontal slide with three Animatables, each a fraction of the
 * content width: entry runs from 1 to 0, and the forward and back exits each run from 0 to 1.
 * Launched effects start each phase from the motion flags and report its end through the
 * callbacks. The slide composable turns the three values into one translation and passes the
 * measured width to the content.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged

private const val SLIDE_DURATION_MILLIS = 300

/**
 * The step's slide state: it slides in from the end unless the motion config skips that, slides out
 * to the start when [OnboardingStepMotionState.playForwardExitAnimation] is set and back out to the
 * end when [playBackExitAnimation] is; each finished phase is reported through [callbacks].
 */
@Composable
internal fun rememberOnboardingSlideAnimationState(
    playBackExitAnimation: Boolean,
    motionConfig: OnboardingStepMotionState,
    callbacks: OnboardingSlideAnimationCallbacks,
): OnboardingSlideAnimationState {
    // Lets the long-running effects call the latest callbacks without restarting when a new
    // callbacks object is passed.
    val currentCallbacks by rememberUpdatedState(callbacks)
    // Starts at 0 when the entry is skipped, so the content is in place from the first frame.
    val entry = remember { Animatable(if (motionConfig.skipParallaxEntryAnimation) 0f else 1f) }
    val back = remember { Animatable(0f) }
    val forward = remember { Animatable(0f) }
    val contentWidth = remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit) {
        if (motionConfig.skipParallaxEntryAnimation) {
            // With no entry slide, the skip is reported at once so that the skip flags can be
            // cleared.
            currentCallbacks.onSkipEntryAnimationConsumed()
        } else {
            entry.animateTo(0f, tween(SLIDE_DURATION_MILLIS))
        }
    }
    LaunchedEffect(motionConfig.playForwardExitAnimation) {
        if (motionConfig.playForwardExitAnimation) {
            forward.animateTo(1f, tween(SLIDE_DURATION_MILLIS))
            currentCallbacks.onForwardExitAnimationCompleted()
        } else {
            // Clearing the flag puts the content back in place with no animation.
            forward.snapTo(0f)
        }
    }
    LaunchedEffect(playBackExitAnimation) {
        if (playBackExitAnimation) {
            back.animateTo(1f, tween(SLIDE_DURATION_MILLIS))
            currentCallbacks.onBackExitAnimationCompleted()
        } else {
            back.snapTo(0f)
        }
    }

    return OnboardingSlideAnimationState(
        entrySlideOffset = entry.value,
        backSlideOffset = back.value,
        forwardExitProgress = forward.value,
        onContentWidthMeasured = { contentWidth.intValue = it },
        contentWidth = contentWidth.intValue,
    )
}

/**
 * The step's scrolling content, moved sideways by [state]'s offsets (a fraction of its width each).
 */
@Composable
internal fun ColumnScope.OnboardingSlideAnimation(
    state: OnboardingSlideAnimationState,
    scrollState: ScrollState,
    parallaxContent: @Composable ColumnScope.(OnboardingSlideMeasurement) -> Unit,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .onSizeChanged { state.onContentWidthMeasured(it.width) }
            .graphicsLayer {
                // Entry and back exit push the content right, and forward exit pulls it left. For
                // example, entry at 0.5 on a 400 px layer gives 200 px, and a finished forward
                // exit gives -400 px.
                translationX = (state.entrySlideOffset + state.backSlideOffset - state.forwardExitProgress) * size.width
            }
            .verticalScroll(scrollState),
    ) {
        // contentWidth is 0 until the first size change has been recorded.
        parallaxContent(OnboardingSlideMeasurement(state, state.contentWidth))
    }
}
