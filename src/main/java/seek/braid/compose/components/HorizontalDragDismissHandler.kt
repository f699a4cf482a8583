package seek.braid.compose.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Dismisses the current snackbar of the given [state] when a horizontal drag to the right moves more than 30 px.
 */
internal class HorizontalDragDismissHandler(
    private val state: SnackbarHostState
) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var totalDrag = 0f
        detectHorizontalDragGestures(onDragStart = { totalDrag = 0f }) { change, dragAmount ->
            totalDrag += dragAmount
            dismissOnSwipe(state, change, totalDrag)
        }
    }

    private fun dismissOnSwipe(state: SnackbarHostState, change: PointerInputChange, totalDrag: Float) {
        // Every horizontal drag event is consumed, even one that does not dismiss.
        change.consume()

        // Only a drag to the right dismisses the snackbar.
        val shouldDismissSnackbar = totalDrag > 30
        // No-op when no snackbar is showing.
        if (shouldDismissSnackbar) state.currentSnackbarData?.dismiss()
    }
}
