/*
 * Wraps a string key, a LazyListState and an emit callback as a ListStateWithIAB implementation.
 */
package app.verification

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

class KeyedListState(
    override val key: String,
    override val listState: LazyListState,
    override val emit: () -> Unit
) : ListStateWithIAB()
