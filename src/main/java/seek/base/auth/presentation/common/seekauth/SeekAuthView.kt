/*
 * Draws the sign-in screen from viewState and sends events back through emit: a full-screen loader
 * for the initial state, the error message and a retry button for an error. The first ProcessEvent
 * is sent from a LaunchedEffect keyed on Unit, so it runs when the view enters composition, not on
 * each recomposition. Retry sends RetryEvent and then ProcessEvent.
 */
package seek.base.auth.presentation.common.seekauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.resolve
import authcontract.ViewModelEvent
import authcontract.ViewModelState
import seek.base.R
import seek.base.core.presentation.ui.loading.LoadingFullscreen

/**
 * Starts the sign-in request once when first shown, then waits for it; a failed request shows its
 * message and can be sent again.
 */
@Composable
fun SeekAuthView(viewState: ViewModelState, emit: (ViewModelEvent) -> Unit) {
    // rememberSaveable keeps this flag across activity recreation, so a rotation, which restarts
    // the LaunchedEffect, does not send a second ProcessEvent.
    var started by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The guard covers only the automatic first request; a retry sends ProcessEvent itself and
        // does not touch started.
        if (!started) {
            started = true
            emit(ViewModelEvent.ProcessEvent)
        }
    }
    when (viewState) {
        ViewModelState.InitialState -> LoadingFullscreen {}
        is ViewModelState.ErrorState -> Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = viewState.message.resolve())
            // RetryEvent goes first, so the view model receives it before the new ProcessEvent.
            Button(onClick = {
                emit(ViewModelEvent.RetryEvent)
                emit(ViewModelEvent.ProcessEvent)
            }) {
                Text(text = stringResource(R.string.auth_retry))
            }
        }
    }
}
