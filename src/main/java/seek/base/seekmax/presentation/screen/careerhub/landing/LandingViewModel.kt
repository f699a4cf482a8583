/*
 * Turns the SeekMax auth state stream into two landing states: Loading until the auth state
 * reports loaded, then Landed. onLandingSuccess turns the same state into a true-or-false flow for
 * whoever waits on the landing.
 */
package seek.base.seekmax.presentation.screen.careerhub.landing

import androidx.lifecycle.viewModelScope
import authstate.isLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import landingmvi.LandingEvent
import landingmvi.LandingState
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState

class LandingViewModel(getSeekMaxAuthState: GetSeekMaxAuthState) : MviViewModel<LandingState, LandingEvent, Any>() {

    /**
     * Shared eagerly in viewModelScope, so the auth flow is collected from construction onward,
     * and the state reads Loading before its first value arrives.
     */
    override val state: StateFlow<LandingState> = getSeekMaxAuthState.execute()
        .map { if (it.isLoaded()) LandingState.Landed else LandingState.Loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LandingState.Loading)

    /**
     * Gives false while Loading and true once Landed.
     */
    fun onLandingSuccess(): Flow<Boolean> = state.map { it == LandingState.Landed }

    override fun handleEvent(event: LandingEvent) = Unit
}
