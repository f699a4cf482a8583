/*
 * Ties a LazyGridState and an emit callback to a key, filling in the abstract members that
 * GridStateWithIAB declares.
 */
package feed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.core.presentation.ui.compose.list.GridStateWithIAB

@StabilityInferred(parameters = 1)
class FeedGridState(
    override val key: String,
    override val gridState: LazyGridState,
    override val emit: () -> Unit,
) : GridStateWithIAB()
