/*
 * Lays out a back button, a fixed title and, depending on the state, a spinner, an error message
 * with a retry button, or the file name with download and add-to-credentials buttons, with a toast
 * layered above. The view only emits SeekPassEvents, and the view model decides navigation,
 * loading and toasts. The activity result launcher is registered here in composition and handed to
 * the view model inside AddToSeekPassPressed.
 */
package seek.base.seekmax.presentation.screen.pdf

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.state.SeekPassEvent
import app.download.state.UiMessageState
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.ToastDuration

/**
 * The certificate's document with buttons that save it on the device and add it to the viewer's
 * credentials; a document that could not be read can be asked for again.
 */
@Composable
fun CertificateViewerView(state: UiMessageState, emit: (SeekPassEvent) -> Unit) {
    // Whatever the credentials page returns, the status is asked for again, and the view model
    // answers by resetting to Loading and reloading the certificate.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        emit(SeekPassEvent.GetSeekPassStatus)
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { emit(SeekPassEvent.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
            Text(stringResource(R.string.seekmax_certificate_title), style = MaterialTheme.typography.titleLarge)
            // LoadingWithData is drawn the same as Loading, so any data it carries is not shown.
            when (state) {
                is UiMessageState.Loading, is UiMessageState.LoadingWithData -> CircularProgressIndicator()
                is UiMessageState.Error -> {
                    Text(SystemErrorMapper.messageFor(state.reason).resolve())
                    Button(onClick = { emit(SeekPassEvent.GetSeekPassStatus) }) { Text(stringResource(R.string.seekmax_btn_try_again)) }
                }
                is UiMessageState.Data -> {
                    // Keyed on Unit, so the displayed event fires once each time the Data branch
                    // enters composition, and again if the state leaves Data and comes back.
                    LaunchedEffect(Unit) { emit(SeekPassEvent.OnDataScreenDisplayed) }
                    Text(state.fileName, style = MaterialTheme.typography.bodyLarge)
                    Button(onClick = { emit(SeekPassEvent.DownloadPressed) }) { Text(stringResource(R.string.seekmax_certificate_download)) }
                    Button(onClick = { emit(SeekPassEvent.AddToSeekPassPressed(launcher)) }) {
                        Text(stringResource(R.string.seekmax_certificate_add_to_credentials))
                    }
                }
            }
        }
        // Drawn after the column inside the Box, so the toast sits on top. Dismissing it clears
        // the toast from the state.
        state.toast?.let { BraidToast(it.resolve(), ToastDuration.SHORT, onDismiss = { emit(SeekPassEvent.OnToastDismiss) }) }
    }
}
