/*
 * Renders work-type choices as checkbox rows driven wholly by the selected flags of the passed
 * list. A tap only reports the id, and the caller must send back an updated list before the tick
 * changes.
 */
package seek.base.search.presentation.form.compose.views.worktype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation2.resolve
import app.search.model.WorkType2
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The work types to tick, shown only while [expanded]; a tap sends the work type's id.
 */
@Composable
fun WorktypeView(workTypes: List<WorkType2>, expanded: Boolean, onSelect: (String) -> Unit) {
    // Collapsed, nothing is emitted and no space is taken.
    if (!expanded) return
    Column {
        workTypes.forEach { workType ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(workType.id) }
                    .padding(vertical = BraidSpacings.xxSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkbox has no handler of its own, so the whole row takes the tap, padding
                // included, since clickable precedes it.
                Checkbox(checked = workType.selected, onCheckedChange = null)
                Text(workType.label.resolve(), Typographies.TextStandardRegular)
            }
        }
    }
}
