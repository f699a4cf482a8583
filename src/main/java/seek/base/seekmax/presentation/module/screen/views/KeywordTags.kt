/*
 * Renders a list of strings as a lazy list with a horizontal content padding and fixed vertical
 * spacing, showing one Pill per string. The test tag "keyword_tags" lets UI tests find the list,
 * and each Pill's lambda hands its own string back through onItemClick.
 */
package seek.base.seekmax.presentation.module.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import seek.base.core.presentation.ui.compose.list.SeekLazyList
import seek.base.core.presentation.ui.compose.list.SeekLazyListItem
import tokens.SpacingTokens

@Composable
fun KeywordTags(
    list: List<String>,
    onItemClick: (String) -> Unit,
) {
    SeekLazyList(
        modifier = Modifier
            .testTag("keyword_tags"),
        contentPadding = PaddingValues(horizontal = SpacingTokens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
        items = list.map { item ->
            SeekLazyListItem<LazyItemScope>(
                content = {
                    Pill(item) { onItemClick(item) }
                },
            )
        },
    )
}
