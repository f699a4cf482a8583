/*
 * Draws the job preferences sheet inside HomeSheet: a toolbar, a fixed message and then, for the
 * ShowState only, one group per PreferencesData with a removable chip per PreferenceItem. The
 * sheet holds no selection of its own. Each chip's dismiss goes to onRemove and the toolbar's
 * buttons go to onDismiss and onSave, so the caller keeps track of what was removed and builds the
 * PreferencesSheetOutput.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.home.domain.model.preferences.PreferenceItem
import seek.base.home.domain.model.preferences.PreferencesData
import seek.base.home.presentation.R
import seek.base.home.presentation.compose.screen.items.DismissibleChip
import seek.base.home.presentation.compose.screen.sheet.HomeSheet
import seek.base.home.presentation.compose.screen.sheet.HomeSheetToolbar
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * What the preferences sheet hands back when it closes: the preferences removed on save, or none.
 */
sealed interface PreferencesSheetOutput {
    /**
     * A Set, so removing the same preference twice counts it once.
     */
    data class Saved(val removedPreferences: Set<PreferenceItem>) : PreferencesSheetOutput
    /**
     * Closed without saving, so it carries nothing.
     */
    data object Dismissed : PreferencesSheetOutput
}

/**
 * The candidate's job preferences by group, each removable, in the home sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PreferencesSheet(
    showSheet: Boolean,
    sheetState: PreferencesSheetState,
    onDismiss: () -> Unit,
    onRemove: (PreferenceItem) -> Unit = {},
    onSave: (() -> Unit)? = null,
) {
    // Dismissing the sheet and pressing the toolbar's dismiss button both call onDismiss.
    HomeSheet(isSheetOpen = showSheet, onDismissSheet = onDismiss) {
        // onSave is handed over as given, null included; what the toolbar does without a save
        // action is up to HomeSheetToolbar.
        HomeSheetToolbar(
            title = stringResource(R.string.home_preferences_title),
            onDismissClick = onDismiss,
            onSaveButtonClick = onSave,
        )
        Text(
            text = stringResource(R.string.home_preferences_message),
            style = Typographies.TextStandardRegular,
            modifier = Modifier.padding(horizontal = BraidSpacings.large, vertical = BraidSpacings.medium),
        )
        // Any other sheet state shows only the toolbar and the message.
        if (sheetState is PreferencesSheetState.ShowState) {
            Column(Modifier.padding(horizontal = BraidSpacings.large)) {
                // Groups are drawn in the order of filteredPreferencesDataList.
                sheetState.filteredPreferencesDataList.forEach { data ->
                    PreferencesCheckbox(data = data, onCheckBoxClicked = onRemove)
                }
            }
        }
    }
}

/**
 * One group of preferences: its label and a chip per preference, tapped to remove it.
 */
@Composable
internal fun PreferencesCheckbox(
    data: PreferencesData,
    onCheckBoxClicked: (PreferenceItem) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        Text(text = data.label, style = Typographies.TextStandardStrong)
        // FlowRow wraps the chips onto further lines when they overflow the width.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
            // The chip's dismiss passes this item to onCheckBoxClicked. The label doubles as the
            // chip's content description for screen readers.
            data.items.forEach { item ->
                DismissibleChip(text = item.label, contentDescription = item.label, onDismiss = { onCheckBoxClicked(item) })
            }
        }
    }
}

/**
 * A field for another postcode.
 */
@Composable
internal fun PreferencesOtherPostcodeField() {
    // remember keeps the typed text across recompositions, but it starts empty each time the field
    // enters composition and stays inside this composable.
    var postcode by remember { mutableStateOf("") }
    OutlinedTextField(value = postcode, onValueChange = { postcode = it })
}
