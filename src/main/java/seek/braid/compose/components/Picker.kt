/*
 * Renders a fixed-height scrolling list of options, marks whichever one equals the selected value
 * and reports taps. The selection itself is held by the caller.
 */
package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * A scrolling list of [options] with [selectedValue] marked; tapping an option reports it through
 * [onValue]. The list opens scrolled to the selected option.
 */
@Composable
fun <T> Picker(
    selectedValue: T,
    onValue: (T) -> Unit,
    options: List<T>,
    labelMap: (T) -> String,
    modifier: Modifier = Modifier,
) {
    // indexOf gives -1 when the value is absent, and that is coerced to 0 so the list starts at
    // the top. With duplicates, the first match is used. The index is read only when the state is
    // first remembered, so later selections don't scroll the list.
    val state = rememberLazyListState(initialFirstVisibleItemIndex = options.indexOf(selectedValue).coerceAtLeast(0))
    LazyColumn(state = state, modifier = modifier.height(168.dp).testTag("braidPicker")) {
        itemsIndexed(options) { _, option ->
            val selected = option == selectedValue
            BraidText(
                text = labelMap(option),
                style = if (selected) Typographies.TextStandardStrong else Typographies.TextStandardRegular,
                color = if (selected) ThemeTokens.TextRoles.TextRoleOnSurface else ThemeTokens.TextRoles.TextRoleSecondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onValue(option) }
                    .padding(vertical = BraidSpacings.small),
            )
        }
    }
}
