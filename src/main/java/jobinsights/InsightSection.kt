package jobinsights

import androidx.compose.foundation.lazy.LazyListState
import seek.base.core.presentation.ui.compose.list.ListStateWithIAB

/**
 * The insights section's item, [key] in [listState]: [emit] runs once, when the item is first in
 * view (ListStateWithIAB's Content).
 */
class InsightSection(
    override val key: String,
    override val listState: LazyListState,
    override val emit: () -> Unit,
) : ListStateWithIAB()
