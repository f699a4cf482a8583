package seek.base.core.presentation.ui.compose.list

import androidx.compose.runtime.Composable

/**
 * One item of a SeekLazyList: its [content], with the optional [key] and [contentType] the lazy
 * list uses to keep and reuse item state.
 */
class SeekLazyListItem<Scope>(
    val key: Any? = null,
    val contentType: Any? = null,
    val content: @Composable Scope.() -> Unit,
)
