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
