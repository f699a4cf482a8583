/*
 * Bundles a key, a LazyListState and an emit callback as the home feed's ListStateWithIAB.
 */
package seek.base.home.presentation.compose.screen.view.list

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

public data class HomeFeedListStateWithIAB(
    override val key: String,
    override val listState: LazyListState,
    override val emit: () -> Unit
) : ListStateWithIAB()
