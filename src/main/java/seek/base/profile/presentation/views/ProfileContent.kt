/*
 * Lays out the profile page body: tab content, then the references landing, both driven by the
 * same page state and event callback. The selected tab lives in a MutableState owned by the
 * caller. This code reads its value and writes the new tab back on selection. Snackbar requests
 * from tab content run on the supplied coroutine scope, because showing a snackbar suspends.
 */
package seek.base.profile.presentation.views

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfilePageState
import seek.braid.compose.components.Tab

@Composable
internal fun ProfileContent(
    scrollConnection: NestedScrollConnection,
    tabs: List<Tab>,
    trackingContext: TrackingContext,
    state: ProfilePageState.Page,
    emit: (ProfileEvent) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    resources: Resources,
    selectedTab: MutableState<Tab>,
) {


    // Reading selectedTab.value here subscribes this composable to tab changes, so the write in
    // onTabSelected triggers recomposition with the new tab.
    ProfileTabContent(
        scrollConnection = scrollConnection,
        tabs = tabs,
        selectedTab = selectedTab.value,
        onTabSelected = { selectedTab.value = it },
        trackingContext = trackingContext,
        state = state,
        emit = emit,
        showSnackbarMessage = { messageId ->
            scope.launch {
                // Each request launches its own coroutine, so the caller never suspends; a null
                // messageId throws inside that coroutine.
                ProfileAvatarSnackbar(
                    snackbarHostState = snackbarHostState,
                    resources = resources,
                    message = messageId
                )
            }
        }
    )

    // Receives only the references slice of the page state but shares the same emit callback.
    ReferencesLanding(
        state = state.referenceUiState,
        emit = emit
    )
}
