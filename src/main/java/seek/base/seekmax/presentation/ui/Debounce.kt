package seek.base.seekmax.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.launch
import seek.base.seekmax.presentation.handler.debounce.DebounceHandlerImpl

/**
 * The click handler of a toggle that starts at [bookmarked]: each click shows its new state at
 * once through [onClick]; [onAction] gets the state the clicks settle on, once they pause and only
 * when it differs from the state last acted on.
 */
@Composable
fun debounce(
    bookmarked: Boolean,
    onAction: (Boolean) -> Unit,
    onClick: (Boolean) -> Unit,
): (Boolean) -> Unit {
    val handler = remember { DebounceHandlerImpl(bookmarked) }
    val currentOnAction = rememberUpdatedState(onAction)
    val scope = rememberCoroutineScope()
    LaunchedEffect(bookmarked) { handler.updateValue(bookmarked) }
    LaunchedEffect(handler) { handler.stream().collect { currentOnAction.value(it) } }
    return { value ->
        onClick(value)
        scope.launch { handler.emit(value) }
    }
}
