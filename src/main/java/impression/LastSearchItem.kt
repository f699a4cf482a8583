package impression

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

/**
 * Reports the first time the item keyed [key] shows in [listState] through [emit].
 */
class LastSearchItem(
    override val key: String,
    override val listState: LazyListState,
    override val emit: () -> Unit,
) : ListStateWithIAB() {
    @Composable
    fun Track() = Content()
}
