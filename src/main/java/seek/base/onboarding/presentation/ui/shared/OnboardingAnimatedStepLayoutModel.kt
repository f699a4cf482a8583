package seek.base.onboarding.presentation.ui.shared

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo

/**
 * Per-step configuration for an onboarding step composable.
 */
internal data class OnboardingAnimatedStepLayoutModel(
    /** Current animation lifecycle for the step. */
    val animation: OnboardingAnimationState,
    /** Metadata describing which onboarding step this layout represents. */
    val stepInfo: OnboardingStepInfo,
    /** Prefix used for the step's test tags. */
    val testTagPrefix: String,
    /** Callback for semantic animation events emitted by the step lifecycle. */
    val emitAnimationEvent: (AnimationEvent) -> Unit,
    /** Caller-specific bottom bar content. */
    val bottomBar: @Composable ColumnScope.(ScrollState) -> Unit,
    /** Caller-specific body content. */
    val parallaxContent: @Composable ColumnScope.(OnboardingSlideMeasurement) -> Unit,
)
