/*
 * Lays out the salary form. Loading and a load error each take the whole screen. Otherwise each
 * SalaryItem gets a heading, an amount field and a row of pay-period chips, followed by any save
 * error and the Save button. The view keeps no state: each keystroke and chip tap is emitted with
 * the row's country code and shows only once the view model's new state comes back.
 */
package seek.base.profile.presentation.nextrole.salary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.domain.model.SalaryType
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.availability.NextRoleSaveError
import seek.braid.compose.components.Button
import seek.braid.compose.components.FieldTone
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextField2
import theme.BraidSpacings
import theme.Typographies

/**
 * Each country's amount field and pay period, then Save.
 */
@Composable
fun NextRoleSalaryView(state: NextRoleSalaryState, emit: (NextRoleSalaryEvent) -> Unit) {
    SeekScaffold(title = stringResource(R.string.profile_next_role_salary_title), navigationAction = closeAction { emit(NextRoleSalaryEvent.Close) }) {
        // Loading is checked before the load error, so an error shows only once isLoading is
        // false.
        when {
            state.isLoading -> LoadingFullscreen { }
            state.loadError != null -> ErrorFullscreen(errorReason = state.loadError)
            else -> Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                state.salaries.forEach { salary ->
                    Text("${salary.countryName} (${salary.currencyCode})", Typographies.TextStandardStrong)
                    // An invalid amount turns the field critical and shows the error text until
                    // the next change to that row resets isInvalid. The number keyboard only
                    // suggests the input; the whole-number check is done on Save.
                    TextField2(
                        value = salary.amount,
                        onValueChange = { emit(NextRoleSalaryEvent.AmountChanged(salary.countryCode, it)) },
                        placeholder = stringResource(R.string.profile_next_role_salary_amount),
                        errorText = if (salary.isInvalid) stringResource(R.string.profile_next_role_salary_invalid) else null,
                        tone = if (salary.isInvalid) FieldTone.Critical else FieldTone.Neutral,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        testTag = "salary_amount_${salary.countryCode}",
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                        // One chip per SalaryType entry, with the row's type selected. The label
                        // is the entry name lowercased with its first letter raised, so an entry
                        // named HOURLY would read Hourly.
                        SalaryType.entries.forEach { type ->
                            FilterChip(
                                selected = salary.salaryType == type,
                                onClick = { emit(NextRoleSalaryEvent.SalaryTypeChosen(salary.countryCode, type)) },
                                label = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }, Typographies.TextSmallRegular) },
                            )
                        }
                    }
                }
                // The save error sits just above Save and disappears once any row is edited.
                state.saveError?.let { NextRoleSaveError(it) }
                Button(text = stringResource(R.string.profile_next_role_save), onClick = { emit(NextRoleSalaryEvent.Save) })
            }
        }
    }
}
