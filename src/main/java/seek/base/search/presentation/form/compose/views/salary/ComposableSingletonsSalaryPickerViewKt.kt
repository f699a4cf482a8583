/*
 * Holds composable lambdas for salary selection: one lays out a "from" picker and a "to" picker in
 * a row, each with its own remembered string state, and the other renders SalaryPickerView.
 */
package seek.base.search.presentation.form.compose.views.salary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import seek.braid.compose.components.Text

import theme.BraidSpacings
import theme.Typographies

/**
 * Composable content for the salary range picker: a "from" wheel and a "to" wheel side by side.
 */
object ComposableSingletonsSalaryPickerViewKt {
    val salaryRangePicker: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Both lists begin and end with an empty entry; "from" runs 0K to 250K and "to" runs
            // 50K to 250K+.
            val fromSalaries = listOf("", "0K", "50K", "100K", "150K", "200K", "250K", "")
            // Each state starts empty and survives recomposition through remember; Picker is
            // handed the state object itself, not its value.
            val from = remember { mutableStateOf("") }
            val toSalaries = listOf("", "50K", "100K", "150K", "200K", "250K", "250K+", "")
            val to = remember { mutableStateOf("") }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Equal 0.5 weights split the width left after the unweighted "to" label evenly
                // between the two pickers.
                Picker(modifier = Modifier.weight(0.5f), items = fromSalaries, state = from, visibleItemsCount = 3, textModifier = Modifier.padding(BraidSpacings.small))
                Text("to", Typographies.TextStandardRegular, Modifier.align(Alignment.CenterVertically).padding(horizontal = BraidSpacings.small, vertical = 0.dp))
                // startIndex is toSalaries.size, which is 8, while the "from" picker passes no
                // start index.
                Picker(modifier = Modifier.weight(0.5f), items = toSalaries, state = to, startIndex = toSalaries.size, visibleItemsCount = 3, textModifier = Modifier.padding(BraidSpacings.small))
            }
        }
    }

    /**
     * Calls SalaryPickerView with no arguments.
     */
    private val salaryPickerViewPreview: @Composable () -> Unit = {
        SalaryPickerView()
    }
}
