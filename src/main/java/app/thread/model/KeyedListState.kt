/*
 * Wraps a key, a LazyListState and an action callback so that ListStateWithIAB reads each one back
 * unchanged from its overrides.
 */
package app.thread.model

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

class KeyedListState(
    private val key: String,
    private val listState: LazyListState,
    private val emit: () -> Unit
): ListStateWithIAB() {
    /**
     * Returns the lambda without calling it; the caller runs it.
     */
    override fun emitAction(): () -> Unit = emit

    override fun stateKey(): String = key

    override fun lazyListState(): LazyListState = listState

}
