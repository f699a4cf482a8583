package seek.base.core.presentation.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

/**
 * Appends [modifier] only while [condition] holds.
 */
fun Modifier.thenIf(condition: () -> Boolean, modifier: Modifier): Modifier =
    if (condition()) then(modifier) else this

/**
 * Reports the measured size in dp, but only for measurements made while [condition] holds.
 */
fun Modifier.onSizeChangedIf(condition: () -> Boolean, onSizeChanged: (DpSize) -> Unit): Modifier = composed {
    val density = LocalDensity.current
    onSizeChanged { size ->
        if (condition()) onSizeChanged(with(density) { DpSize(size.width.toDp(), size.height.toDp()) })
    }
}
