package seek.base.search.presentation.form.compose.views.salary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.model.SalaryFilter
import seek.base.search.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The salary filter being edited: the salary types to choose from, then a "from" and a "to" list
 * of the chosen type's amounts (each with a blank entry at both ends, meaning no bound). Save sends
 * the picked amounts' texts and the type's index; cancel drops the edit.
 */
@Composable
fun SalaryFilterView(
    salaryFilter: SalaryFilter,
    onSelectSalaryType: (Int) -> Unit,
    onSelectMinSalary: (Int) -> Unit,
    onSelectMaxSalary: (Int) -> Unit,
    onSave: (String, String, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val fromOptions = salaryFilter.selectedSalaryFilterType.salaryFrom
    val toOptions = salaryFilter.selectedSalaryFilterType.salaryTo
    // the picks stay until the type changes the options; the view model's index bookkeeping doesn't reset them
    val from = remember(fromOptions) { mutableStateOf(fromOptions.getOrNull(salaryFilter.minIndex).orEmpty()) }
    val to = remember(toOptions) { mutableStateOf(toOptions.getOrNull(salaryFilter.maxIndex).orEmpty()) }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = BraidSpacings.small).testTag("salaryFilterView")) {
        Text(stringResource(R.string.income_dialog_title), Typographies.TextLargeStrong)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            salaryFilter.salaryTypes.forEachIndexed { index, type ->
                FilterChip(
                    selected = index == salaryFilter.selectedType,
                    onClick = { onSelectSalaryType(index) },
                    label = { Text(type, Typographies.TextSmallRegular) },
                )
            }
        }
        Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {
            Picker(
                modifier = Modifier.weight(0.5f),
                items = fromOptions,
                state = from,
                visibleItemsCount = 3,
                textModifier = Modifier.padding(BraidSpacings.small),
                itemTag = "salaryFrom",
                onSelect = onSelectMinSalary,
            )
            Text(
                stringResource(R.string.income_range_to),
                Typographies.TextStandardRegular,
                Modifier.align(Alignment.CenterVertically).padding(horizontal = BraidSpacings.small),
            )
            Picker(
                modifier = Modifier.weight(0.5f),
                items = toOptions,
                state = to,
                visibleItemsCount = 3,
                textModifier = Modifier.padding(BraidSpacings.small),
                itemTag = "salaryTo",
                onSelect = onSelectMaxSalary,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Save stretches to the width it is given: the rest of the row, after Cancel
            Box(Modifier.weight(1f)) {
                Button(stringResource(R.string.search_location_radius_save), { onSave(from.value, to.value, salaryFilter.selectedType) }, testTag = "salarySave")
            }
            Button(stringResource(android.R.string.cancel), onDismiss, variant = ButtonVariant.Transparent, testTag = "salaryCancel")
        }
    }
}

/**
 * A short list of [items] showing about [visibleItemsCount] at a time, starting at [startIndex];
 * the tapped item becomes [state]'s value and its index goes to [onSelect].
 */
@Composable
fun Picker(
    modifier: Modifier = Modifier,
    items: List<String>,
    state: MutableState<String>,
    startIndex: Int = 0,
    visibleItemsCount: Int = 3,
    textModifier: Modifier = Modifier,
    itemTag: String? = null,
    onSelect: (Int) -> Unit = {},
) {
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
    LazyColumn(state = listState, modifier = modifier.heightIn(max = (visibleItemsCount * 40).dp).then(if (itemTag != null) Modifier.testTag(itemTag) else Modifier)) {
        itemsIndexed(items) { index, item ->
            Text(
                item,
                if (item == state.value) Typographies.TextStandardStrong else Typographies.TextStandardRegular,
                textModifier.then(if (itemTag != null) Modifier.testTag("$itemTag-$item") else Modifier).clickable {
                    state.value = item
                    onSelect(index)
                },
                color = if (item == state.value) ThemeTokens.TextRoles.TextRoleOnSurface else ThemeTokens.TextRoles.TextRoleSecondary,
            )
        }
    }
}

/**
 * The salary range picker on its own, with a fixed range (a preview of the picker).
 */
@Composable
fun SalaryPickerView() {
    ComposableSingletonsSalaryPickerViewKt.salaryRangePicker()
}
