package seek.base.core.presentation.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space a screen leaves at its bottom for the bars drawn over it; none unless a host provides it. */
val LocalBottomSpacer = staticCompositionLocalOf<Dp> { 0.dp }
