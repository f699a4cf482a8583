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
    // The slide content and the bottom bar share one scroll state, so both see the same scroll
    // position.
    val scrollState = rememberScrollState()
    val animationModel = model.animation
    val motionConfig = animationModel.motion
    // Each completed animation phase is sent back to the model as an AnimationEvent.
    val slideState = rememberOnboardingSlideAnimationState(
        playBackExitAnimation = animationModel.playBackExitAnimation,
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
        // The progress bar's forward-entry skip follows the parallax skip flag, while its
        // back-entry skip comes from the motion config.
        OnboardingProgressIndicator(
            props = OnboardingPageProgressHeaderProps(
                stepInfo = model.stepInfo,
                playForwardExitAnimation = animationModel.playForwardExitAnimation,
                skipProgressBarEntryAnimation = animationModel.skipParallaxEntryAnimation,
                playBackExitAnimation = animationModel.playBackExitAnimation,
                skipProgressBarBackEntryAnimation = motionConfig.skipProgressBarEntryAnimation,
                testTagPrefix = model.testTagPrefix
            )
        )

        OnboardingSlideAnimation(
            state = slideState,
            scrollState = scrollState,
            parallaxContent = model.parallaxContent
        )

        // The bottom bar is drawn last in the top-aligned column, below the slide content.
        model.bottomBar(scrollState)
    }
}
