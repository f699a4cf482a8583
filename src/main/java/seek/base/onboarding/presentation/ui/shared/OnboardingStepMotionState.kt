/*
 * Parcelable per-step flags choosing which exit animations play and which entry animations are
 * skipped, all false by default.
 */
package seek.base.onboarding.presentation.ui.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingStepMotionState(
    val playForwardExitAnimation: Boolean = false,
    val playBackExitAnimation: Boolean = false,
    val skipProgressBarEntryAnimation: Boolean = false,
    val skipParallaxEntryAnimation: Boolean = false
) : Parcelable {
    /**
     * True if either exit flag is set.
     */
    val hasExitAnimation: Boolean
        get() = playForwardExitAnimation || playBackExitAnimation
}
