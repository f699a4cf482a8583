package app.apply.events

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

// List state identified by a key, with a callback supplied to the base class.
class KeyedListState(
    private val key: String,
    private val listState: LazyListState,
    private val emit: () -> Unit
) : ListStateWithIAB() {

    /**
     * Returns the supplied lambda itself, so every call yields the same instance.
     */
    override fun emitAction(): () -> Unit = emit

    override fun listKey(): String = key

    override fun lazyListState(): LazyListState = listState
}
