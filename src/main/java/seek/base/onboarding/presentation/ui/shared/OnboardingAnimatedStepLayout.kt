/*
 * Lays out one animated onboarding step as a full-size column: a progress header, then the sliding
 * parallax content, then the model's bottom bar. The slide animation state is built from the
 * model's step motion config. Each animation callback is forwarded to the model as an
 * AnimationEvent, reporting when the back, exit and skip-entry phases finish. The slide content
 * and the bottom bar share one remembered scroll state.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun OnboardingAnimatedStepLayout(
    model: OnboardingAnimatedStepLayoutModel,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val animationModel = model.animation
    val motionConfig = animationModel.stepMotion
    // The motion config is passed whole and also as its playBackExitAnimation flag. Each callback
    // only emits an event to the model and does no other work.
    val slideState = rememberOnboardingSlideAnimationState(
        playBackExitAnimation = motionConfig.playBackExitAnimation,
        motionConfig = motionConfig,
        callbacks = OnboardingSlideAnimationCallbacks(
            onBackAnimationCompleted = {
                model.emitAnimationEvent(AnimationEvent.BackAnimationCompleted)
            },
            onForwardExitAnimationCompleted = {
                model.emitAnimationEvent(AnimationEvent.ForwardExitAnimationCompleted)
            },
            onBackExitAnimationCompleted = {
                model.emitAnimationEvent(AnimationEvent.BackExitAnimationCompleted)
            },
            onSkipEntryAnimationConsumed = {
                model.emitAnimationEvent(AnimationEvent.SkipEntryAnimationConsumed)
            }
        )
    )

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The progress bar previews the next step's progress and skips its entry animation as the
        // motion config says.
        OnboardingProgressIndicator(
            props = OnboardingPageProgressHeaderProps(
                stepInfo = model.stepInfo,
                progressHeaderPreview = animationModel.progressHeaderPreview,
                progressHeaderPulseKey = animationModel.progressHeaderPulseKey,
                animateBackNavigation = animationModel.animateBackNavigation,
                skipProgressBarEntryAnimation = motionConfig.skipProgressBarEntryAnimation,
                testTagPrefix = model.testTagPrefix
            )
        )

        OnboardingSlideAnimation(
            state = slideState,
            scrollState = scrollState,
            parallaxContent = model.parallaxContent
        )

        // The column scope is passed as the receiver, so the bottom bar becomes the column's last
        // child, below the slide animation.
        model.bottomBar(this, scrollState)
    }
}
