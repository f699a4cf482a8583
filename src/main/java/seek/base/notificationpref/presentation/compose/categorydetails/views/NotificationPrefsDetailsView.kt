/*
 * Renders the notification preference details screen for one of three content states: loading,
 * loaded details, or error. A scaffold titled from the state wraps a branch on that state, and
 * page events reach the caller through emit, except while loading.
 */
package seek.base.notificationpref.presentation.compose.categorydetails.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.notificationpref.presentation.R

import notificationprefs.NotificationPrefsDetailsContent
import notificationprefs.NotificationPrefsDetailsContent.Error
import notificationprefs.NotificationPrefsDetailsContent.Loading
import notificationprefs.NotificationPrefsDetailsContent.NotificationPrefsDetailsState
import notificationprefs.NotificationPrefsEvent

@Composable
public fun NotificationPrefsDetailsView(
    state: NotificationPrefsDetailsContent, emit: (NotificationPrefsEvent) -> Unit
) {
    // Keyed on Unit, so SettingsSectionDisplayed is emitted once when this view enters
    // composition, not on every recomposition or state change.
    LaunchedEffect(Unit) { emit(NotificationPrefsEvent.SettingsSectionDisplayed) }
    // The title is chosen before the branch, so the toolbar still has a title while loading or on
    // error.
    SeekScaffold(
        title = state.getTitle(),
    ) {
        when (state) {
            is Loading -> {
                // While loading, keep showing the previous details without reacting to events
                LoadingFullscreen(
                    content = {
                        state.previousState?.let {
                            // A no-op emit stops the stale page from sending events; when
                            // previousState is null, the content lambda draws nothing.
                            NotificationPrefsDetailsPageView(
                                state = it, emit = {}
                            )
                        }
                    }
                )
            }

            is NotificationPrefsDetailsState -> {
                // Only the loaded state passes the real emit through to the page.
                NotificationPrefsDetailsPageView(state = state, emit = emit)
            }

            is Error -> ErrorFullscreen(errorReason = state.error)
        }
    }
}

@Composable
private fun NotificationPrefsDetailsContent.getTitle(): String {
    // Only a loaded state carries a page title; Loading and Error fall back to the string
    // resource, which needs a composable context.
    return when (this) {
        is NotificationPrefsDetailsState -> page.title
        else -> stringResource(R.string.noti_pref_title)
    }
}
