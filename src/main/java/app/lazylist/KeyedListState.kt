/*
 * Pairs a LazyListState with a string key and an emit callback as a ListStateWithIAB.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

class KeyedListState(
    override val key: String,
    override val listState: LazyListState,
    override val emit: () -> Unit,
) : ListStateWithIAB()
