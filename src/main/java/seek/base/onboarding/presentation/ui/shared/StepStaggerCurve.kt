/*
 * Turns an item index into clamped 0..1 entry and exit thresholds, so later items start later.
 */
package seek.base.onboarding.presentation.ui.shared

object StepStaggerCurve {
    fun getEntryProgress(index: Int): Float {
        // Index 0 gives 0.78, index 1 gives 0.92, and index 2 and above clamp to 1.
        return (0.78f + (index * 0.14f)).coerceIn(0f, 1f)
    }

    fun getExitProgress(index: Int): Float {
        // Index 0 exits at 0.90, and from index 1 on the exit clamps to 1.
        return (getEntryProgress(index) + 0.12f).coerceIn(0f, 1f)
    }
}
