package seek.base.profile.presentation.publicprofile

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import app.profile.credentials.PageState
import profileui.VerifiedIdentitySheetEvent
import app.profile.credentials.WorkHistoryUiState
import profileui.toEducationState
import profileui.toLatestWorkHistory
import profileui.toLicenceState
import profileui.toWorkHistoryUiState
import result.DataResult
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails
import seek.base.profile.domain.usecase.publicprofile.GetPublicProfileUseCase
import seek.base.profile.presentation.publicprofile.tracking.ProfilePublicViewTracker

class PublicProfileViewModel(
    private val getPublicProfileUseCase: GetPublicProfileUseCase,
    private val authenticationStateHelper: AuthenticationStateHelper,
    private val publicProfileTracker: ProfilePublicViewTracker,
    savedStateHandle: SavedStateHandle
) : MviViewModel<PageState, VerifiedIdentitySheetEvent, Any>() {

    private val routeArgs = PublicProfileScreen.routeDestination.getArgs(savedStateHandle)

    /**
     * Stays in the loading state until the authentication helper calls back with a logged-in,
     * token-updated or logged-out result.
     */
    override val stateFlow = MutableStateFlow<PageState>(PageState.LoadingState)

    init {
        // A login and an identity-token refresh both refetch the profile, so the page shows the
        // latest verification state. When logged out, the error is tracked in its own coroutine
        // and the error state is set without waiting for it.
        authenticationStateHelper.handleAuthenticationState(
            viewModelScope = this,
            onLoggedIn = { getProfileData() },
            onDigitalIdentityTokenUpdated = { getProfileData() },
            onLoggedOut = {
                launchSafely { trackError("couldn't load the profile") }
                stateFlow.value = PageState.ErrorState(it.errorMessage)
            }
        )
    }

    private fun PublicProfileDetails.Unrestricted.mapUnrestrictedProfile(): PageState.LoadedState {
        return PageState.LoadedState(
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            profileAvatarUrl = profileAvatarUrl,
            homeLocationLabel = homeLocationLabel,
            latestWorkHistory = workHistories.toLatestWorkHistory(),
            digitalIdentityVerified = digitalIdentityVerified == true,
            digitalIdentityVerifiedName = digitalIdentityVerifiedName,
            hasVerifiedCredentials = hasVerifiedCredentials == true,
            personalSummary = personalSummary,
            workHistories = workHistories.map { it.toWorkHistoryUiState() },
            educations = education.map { it.toEducationState() },
            licences = licences.map { it.toLicenceState() },
            skills = this.skills,
            languages = this.languages,
            isUnrestricted = true,
            profileGuid = profileGuid
        )
    }

    private suspend fun getProfileData() {
        val result = getPublicProfileUseCase(routeArgs.slug)
        // A missing value counts the same as an explicit empty result: it is tracked as an error
        // and shown as the empty state.
        if (result is DataResult.Empty || result.value == null) {
            trackError("profile is not available")
            stateFlow.value = PageState.EmptyState
            return
        }

        when (val details = result.value) {
            is PublicProfileDetails.Unrestricted -> {
                trackProfileView(details.profileGuid)
                stateFlow.value = details.mapUnrestrictedProfile()
            }

            is PublicProfileDetails.Restricted -> {
                // Restricted profiles never expose a verified name or the last work-history field.
                // Because the name is null, setVerifiedTickShown never opens the sheet for them.
                trackProfileView(details.profileGuid)
                val profile = details

                stateFlow.value = PageState.LoadedState(
                    firstName = profile.firstName.orEmpty(),
                    lastName = profile.lastName.orEmpty(),
                    profileAvatarUrl = profile.profileAvatarUrl,
                    homeLocationLabel = profile.homeLocationLabel,
                    latestWorkHistory = profile.workHistories.toLatestWorkHistory(),
                    digitalIdentityVerified = profile.digitalIdentityVerified == true,
                    digitalIdentityVerifiedName = null,
                    hasVerifiedCredentials = profile.hasVerifiedCredentials == true,
                    workHistories = profile.workHistories.map {
                        WorkHistoryUiState(
                            it.companyName,
                            it.roleTitle,
                            it.durationLabel,
                            null
                        )
                    }, isUnrestricted = false,
                    profileGuid = profile.profileGuid
                )
            }

            else -> {
                // Any other details type falls back to the empty state without tracking an error.
                stateFlow.value = PageState.EmptyState
            }
        }
    }

    private fun trackProfileView(profileId: String) {
        publicProfileTracker.trackPublicProfileDisplayed(routeArgs.trackingContext, profileId)
    }

    private suspend fun trackError(error: String) {
        publicProfileTracker.trackPublicProfileError(routeArgs.trackingContext, error)
    }

    // The sheet only applies to unrestricted profiles that carry a verified name.
    private fun setVerifiedTickShown(isShown: Boolean) {
        // In any state that fails these checks the event is ignored and the state stays unchanged.
        val currentState = stateFlow.value
        if (currentState is PageState.LoadedState &&
            currentState.isUnrestricted &&
            currentState.digitalIdentityVerified == true &&
            !currentState.digitalIdentityVerifiedName.isNullOrEmpty()
        ) {
            stateFlow.value = currentState.copy(isVerifiedIdentityBottomSheetShown = isShown)
        }
    }

    override fun handleEvent(event: VerifiedIdentitySheetEvent) {
        when (event) {
            VerifiedIdentitySheetEvent.VerifiedIdentityTapped -> {
                val currentState = stateFlow.value
                // Tracking still fires before the profile loads or when it has no guid, with an
                // empty id.
                val profileIdForTracking = if (currentState is PageState.LoadedState) {
                    currentState.profileGuid.orEmpty()
                } else {
                    ""
                }
                launchSafely {
                    publicProfileTracker.trackVerifiedIdentityPressed(
                        componentType = "verified tick",
                        trackingContext = routeArgs.trackingContext,
                        profileId = profileIdForTracking
                    )
                }
                // The tap is tracked even when the guard in setVerifiedTickShown keeps the sheet
                // closed.
                setVerifiedTickShown(true)
            }

            VerifiedIdentitySheetEvent.VerifiedIdentitySheetDismissed -> {
                setVerifiedTickShown(false)
            }
        }
    }
}
