/*
 * Adds a pointer-input modifier that reports the touch position on press and on each later event
 * while the first pointer stays down, so the chart can follow a finger dragging across it. The
 * gesture block restarts whenever chartPoints or chartBounds change.
 */
package seek.base.home.presentation.compose.screen.chart

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import seek.base.home.presentation.compose.screen.chart.linechart.ChartBounds

fun Modifier.enableChartTouchAndDragGesture(
    chartPoints: List<MarketInsightChartPoint>,
    chartBounds: ChartBounds,
    onOffsetChanged: (PointerInputScope, Offset) -> Unit
): Modifier {
    return this.pointerInput(chartPoints, chartBounds) {
        awaitEachGesture {
            // requireUnconsumed = false means a press already consumed by another handler still
            // reports its position.
            val down = awaitFirstDown(requireUnconsumed = false)
            onOffsetChanged(this@pointerInput, down.position)

            if (!down.pressed) {
                return@awaitEachGesture
            }

            do {
                val event = awaitPointerEvent()
                // Only the first pointer change of each event is read; the loop stops once it is
                // no longer pressed, and the release position itself is not reported.
                val change = event.changes.first()
                if (change.pressed) {
                    onOffsetChanged(this@pointerInput, change.position)
                }
            } while (change.pressed)
        }
    }
}
