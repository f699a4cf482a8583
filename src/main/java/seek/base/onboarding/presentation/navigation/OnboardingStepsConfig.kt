/*
 * Holds the ordered step list and derives progress fractions and numbering from each step's
 * position in it. A nullable target progress lives in a StateFlow: setTargetStep sets it, and a
 * step either checks it with consumeTarget or watches it with awaitTarget, and both clear it once
 * it equals that step's progress. A one-shot flag lets a caller skip the next animation, and the
 * next reader resets it. A step not in the list gets index -1.
 */
package seek.base.onboarding.presentation.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnboardingStepsConfig {

    // Target progress value, null when no target is set
    private val step = MutableStateFlow<Float?>(null)

    // Read-only view of the target progress
    private val progress = step.asStateFlow()

    private var animationSkipped = false

    var steps: List<OnboardingStep> = emptyList()

    fun clearAnimationSkip() {
        animationSkipped = false
    }

    fun clearTarget() {
        step.value = null
    }

    fun consumeTarget(currentStep: OnboardingStep): Boolean {
        // This is exact float equality, so the target must hold the same value getProgressAfter
        // computes, for example 3f / 4 = 0.75 for the third of four steps.
        val targetMet = step.value == getProgressAfter(currentStep)

        if (targetMet) {
            clearTarget()
        }

        return targetMet
    }

    fun skipNextAnimation() {
        animationSkipped = true
    }

    fun consumeAnimationSkip(): Boolean {
        val wasSkipped = animationSkipped
        animationSkipped = false
        return wasSkipped
    }

    fun getNextStep(currentStep: OnboardingStep): OnboardingStep? {
        return steps.getOrNull(getStepIndex(currentStep) + 1)
    }

    fun getNextProgress(currentStep: OnboardingStep): Float {
        // On the last step there is no next step, so this falls back to 1f. For a step missing
        // from the list, index -1 + 1 selects the first step.
        return getNextStep(currentStep)?.let { getProgressAfter(it) } ?: 1f
    }

    fun getProgressBefore(currentStep: OnboardingStep): Float {
        val current = getStepIndex(currentStep)
        if (current <= 0 || steps.isEmpty()) return 0f

        return current.toFloat() / steps.size
    }

    fun getProgressAfter(currentStep: OnboardingStep): Float {
        val current = getStepIndex(currentStep)
        if (current < 0 || steps.isEmpty()) return 0f

        return (current + 1).toFloat() / steps.size
    }

    fun getStepNumber(currentStep: OnboardingStep): Int {
        return getStepIndex(currentStep) + 1
    }

    fun getStepIndex(currentStep: OnboardingStep): Int {
        return steps.indexOf(currentStep)
    }

    fun getStepInfo(currentStep: OnboardingStep): OnboardingStepInfo {
        return OnboardingStepInfo(
            progressValue = getProgressAfter(currentStep),
            entryFromProgress = if (getStepIndex(currentStep) > 0) getProgressBefore(currentStep) else null,
            backFromProgress = getNextProgress(currentStep),
            questionNumber = getStepNumber(currentStep),
            totalSteps = getStepCount(),
            isLastStep = isLastStep(currentStep)
        )
    }

    fun getStepCount(): Int {
        return steps.size
    }

    fun isLastStep(currentStep: OnboardingStep): Boolean {
        return steps.lastOrNull() == currentStep
    }

    // Calls onTargeted and clears the target once the target progress reaches this step's progress
    fun awaitTarget(currentStep: OnboardingStep, coroutineScope: CoroutineScope, onTargeted: () -> Unit) {
        progress
            .onEach {
                // A StateFlow gives a new collector its current value, so a target set before this
                // call still fires. The collector keeps running until coroutineScope is cancelled.
                if (it == getProgressAfter(currentStep)) {
                    onTargeted()
                    clearTarget()
                }
            }
            .launchIn(coroutineScope)
    }

    fun setTargetStep(targetStep: Float) {
        step.value = targetStep
    }
}
