package seek.base.profile.presentation.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.R

/**
 * The frame of a profile edit screen: its title, its fields, the save action (and a delete action
 * when given), and the reason a save failed.
 */
@Composable
internal fun ProfileEditForm(
    title: String,
    isSaving: Boolean,
    saveError: ErrorReason?,
    onSave: () -> Unit,
    onDelete: (() -> Unit)? = null,
    fields: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        fields()
        saveError?.let {
            Text(SystemErrorMapper.messageFor(it).resolve(), color = MaterialTheme.colorScheme.error)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onSave, enabled = !isSaving) { Text(stringResource(R.string.profile_edit_save)) }
            onDelete?.let {
                OutlinedButton(onClick = it, enabled = !isSaving) { Text(stringResource(R.string.profile_edit_delete)) }
            }
        }
        if (isSaving) CircularProgressIndicator()
    }
}

/**
 * A labelled text field showing [error] under it.
 */
@Composable
internal fun ProfileTextField(
    label: String,
    value: String,
    error: StringOrRes?,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(it.resolve()) } },
        singleLine = singleLine,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The screen while its content loads, or when it could not: the reason and a retry action.
 */
@Composable
internal fun ProfileLoadingOrError(error: ErrorReason?, onRetry: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (error == null) {
            CircularProgressIndicator()
        } else {
            TextButton(onClick = onRetry) { Text(SystemErrorMapper.messageFor(error).resolve()) }
        }
    }
}

/**
 * A field showing [value] (or [label] when empty) that opens a search when pressed.
 */
@Composable
internal fun ProfilePickerField(label: String, value: String?, error: StringOrRes?, onClick: () -> Unit) {
    Column {
        Text(label, style = MaterialTheme.typography.labelMedium)
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(value ?: label) }
        error?.let { Text(it.resolve(), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * A month and year typed as numbers; [onDate] is told once both are numbers (the month may stay
 * empty when [monthOptional]).
 */
@Composable
internal fun ProfileMonthYearField(
    label: String,
    month: Int?,
    year: Int?,
    error: StringOrRes?,
    onDate: (year: Int, month: Int?) -> Unit,
    monthOptional: Boolean = false,
) {
    var monthText by androidx.compose.runtime.saveable.rememberSaveable(month) { androidx.compose.runtime.mutableStateOf(month?.toString().orEmpty()) }
    var yearText by androidx.compose.runtime.saveable.rememberSaveable(year) { androidx.compose.runtime.mutableStateOf(year?.toString().orEmpty()) }
    fun changed() {
        val y = yearText.toIntOrNull() ?: return
        val m = monthText.toIntOrNull()?.takeIf { it in 1..12 }
        if (m != null || (monthOptional && monthText.isBlank())) onDate(y, m)
    }
    Column {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = monthText,
                onValueChange = { monthText = it; changed() },
                label = { Text(stringResource(R.string.profile_edit_month)) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            OutlinedTextField(
                value = yearText,
                onValueChange = { yearText = it; changed() },
                label = { Text(stringResource(R.string.profile_edit_year)) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
        }
        error?.let { Text(it.resolve(), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * A yes/no question answered with a check box.
 */
@Composable
internal fun ProfileCheckField(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = onChange)
        Text(label)
    }
}

/**
 * A dialog asking to confirm [message]; [onConfirm] with [confirmText], [onDismiss] otherwise.
 */
@Composable
internal fun ProfileConfirmDialog(message: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.profile_edit_cancel)) } },
        text = { Text(message) },
    )
}

/**
 * A dialog telling why a save failed.
 */
@Composable
internal fun ProfileErrorDialog(error: ErrorReason, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.profile_edit_ok)) } },
        text = { Text(SystemErrorMapper.messageFor(error).resolve()) },
    )
}
