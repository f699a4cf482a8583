package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

/**
 * Hands the given key, list state and emit callback to ListStateWithIAB unchanged.
 */
class KeyedListState(
    private val key: String,
    private val listState: LazyListState,
    private val emit: () -> Unit,
) : ListStateWithIAB() {

    override fun getEmit() = emit

    override fun getKey() = key

    override fun getListState() = listState
}
