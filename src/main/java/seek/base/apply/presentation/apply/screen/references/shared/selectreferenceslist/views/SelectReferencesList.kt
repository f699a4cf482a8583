/*
 * Renders the reference options as pressable rows, in list order. A Reference row shows its
 * resolved referee count text, and a DoNotIncludeReference row calls referencesNotIncludedLambda.
 * Both kinds then show a selected or not selected label. A press hands the row's own state back to
 * the caller. It is shared by the references screen and the profile step's references section.
 */
package seek.base.apply.presentation.apply.screen.references.shared.selectreferenceslist.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.apply.references.ApplyReferenceState
import app.navigation2.resolve
import seek.base.apply.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The reference check to include (its number of referees) and the row not to include one, each
 * saying whether it is the one chosen.
 */
@Composable
fun SelectReferencesList(references: List<ApplyReferenceState>, onReferenceSelected: (ApplyReferenceState) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // An empty list shows nothing at all.
        references.forEach { reference ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { onReferenceSelected(reference) }
                    .padding(vertical = BraidSpacings.small),
            ) {
                // The when covers both row kinds, so each row has a title line above its selection
                // label.
                when (reference) {
                    is ApplyReferenceState.Reference -> Text(reference.referencesCountString.resolve(), Typographies.TextStandardStrong)
                    is ApplyReferenceState.DoNotIncludeReference -> referencesNotIncludedLambda()
                }
                // The label reads isSelected from each row on its own. Nothing here stops several
                // rows from showing as selected.
                Text(
                    stringResource(if (reference.isSelected) R.string.common_selected else R.string.common_not_selected),
                    Typographies.TextSmallRegular,
                )
            }
        }
    }
}
