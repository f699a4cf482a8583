package seek.base.core.presentation.ui.compose

import androidx.compose.runtime.Composable

/**
 * Content of a scrolling viewport that reports, through [emit], when it comes into view.
 */
abstract class ViewportWithIAB {
    abstract val emit: () -> Unit
    abstract val content: @Composable () -> Unit
}
