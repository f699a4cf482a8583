/*
 * Renders the notification preferences screen inside a titled scaffold and picks its body from the
 * current state: a full-screen loader, the interactive preferences page or a full-screen error.
 * State comes in from the caller and user actions go out through emit, so the view keeps no state
 * of its own.
 */
package seek.base.notificationpref.presentation.compose.screen.views

import androidx.compose.ui.res.stringResource
import notificationprefs.NotificationPrefsAction
import notificationprefs.NotificationPrefsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.notificationpref.presentation.R

@Composable
fun NotificationPrefsView(
    state: NotificationPrefsState,
    emit: (NotificationPrefsAction) -> Unit
) {
    // Keyed on Unit, so Displayed is emitted once when the view enters composition, not again as
    // state changes recompose it.
    LaunchedEffect(Unit) {
        emit(NotificationPrefsAction.Displayed)
    }
    SeekScaffold(stringResource(R.string.noti_pref_title)) {
        when (state) {
            is NotificationPrefsState.Loading -> {
                LoadingFullscreen {
                    // While loading, the last loaded page is shown read-only: its actions are ignored
                    state.success?.let { successState ->
                        NotificationPrefsPageView(successState) {}
                    }
                }
            }
            is NotificationPrefsState.Success -> {
                NotificationPrefsPageView(state, emit)
            }
            is NotificationPrefsState.Error -> {
                ErrorFullscreen(errorReason = state.errorReason)
            }
        }
    }
}
