/*
 * Renders one reference option as a full-width pressable row. The option's label and optional
 * description are shown, and a press hands the same option back to onOptionSelected.
 */
package seek.base.apply.presentation.apply.screen.references.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import referenceoptions.ReferenceOptionsModel
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * One reference option: its label and description; a press selects it.
 */
@Composable
fun ReferenceOptionsView(option: ReferenceOptionsModel, onOptionSelected: (ReferenceOptionsModel) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onOptionSelected(option) }
            .padding(vertical = BraidSpacings.small),
    ) {
        // Only ReferenceOptionData gets a label and description.
        when (option) {
            is ReferenceOptionsModel.ReferenceOptionData -> {
                Text(option.label, Typographies.TextStandardStrong)
                // A null description leaves out the second line.
                option.description?.let { Text(it, Typographies.TextSmallRegular) }
            }
        }
    }
}
