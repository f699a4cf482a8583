/*
 * Loads a public profile by slug once the user is signed in, maps it into a PageState for the
 * screen, and opens or closes the verified-identity bottom sheet in response to user actions. The
 * state starts as Loading and then becomes Page, Empty or Error. The route args read from the
 * saved state supply both the slug for the use case and the tracking context that every tracker
 * call receives. Restricted profiles become a reduced Page with isUnrestricted false and no
 * verified name, so the sheet can never open for them.
 */
package seek.base.profile.presentation.publicprofile

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import app.profile.credentials.PageState
import app.profile.credentials.VerifiedIdentitySheetAction
import app.profile.credentials.WorkHistoryUiState
import app.profile.credentials.toEducationState
import app.profile.credentials.toLatestWorkHistory
import app.profile.credentials.toLicenceState
import app.profile.credentials.toWorkHistoryUiState
import app.result.Result2
import seek.base.common.model.ErrorReason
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
) : MviViewModel<PageState, VerifiedIdentitySheetAction, Any>() {

    /**
     * Read once, when the view model is created, through the screen's shared route destination.
     */
    private val routeArgs = PublicProfileScreen.routeDestination.getArgs(savedStateHandle)

    /**
     * The view shows a loading state until a profile result or the logged-out callback replaces
     * it.
     */
    override val state = MutableStateFlow<PageState>(PageState.Loading)

    init {
        // On a logged-in user the profile is fetched. On a logged-out user the error tracking runs
        // in its own coroutine, and the state becomes Error without waiting for it.
        authenticationStateHelper.launchWhenAuthenticated(
            viewModel = this,
            onUserLoggedIn = { getProfileData() },
            onUserLoggedOut = {
                launchSafely { trackError("couldn't load the profile") }
                state.value = PageState.Error(ErrorReason.Errored())
            }
        )
    }

    /**
     * Null names become empty strings. The nullable flags count as true only when they are exactly
     * true, so a null flag becomes false.
     */
    private fun PublicProfileDetails.Unrestricted.mapUnrestrictedProfile(): PageState.Page {
        return PageState.Page(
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
            education = education.map { it.toEducationState() },
            licences = licences.map { it.toLicenceState() },
            skills = this.skills,
            languages = this.languages,
            isUnrestricted = true,
            profileGuid = profileGuid
        )
    }

    private suspend fun getProfileData() {
        val result = getPublicProfileUseCase(routeArgs.slug)
        // An Empty result and a result whose value is null are handled the same way: an error is
        // tracked and the state becomes Empty.
        if (result is Result2.Empty || result.value == null) {
            trackError("profile is not available")
            state.value = PageState.Empty
            return
        }

        // Any subtype other than Unrestricted or Restricted falls through to else, which sets
        // Empty without tracking anything.
        when (val details = result.value) {
            is PublicProfileDetails.Unrestricted -> {
                // The view is tracked with the profile's guid before the page state is published.
                trackProfileView(details.profileGuid)
                state.value = details.mapUnrestrictedProfile()
            }

            is PublicProfileDetails.Restricted -> {
                trackProfileView(details.profileGuid)
                val profile = details

                // Personal summary, education, licences, skills and languages are not passed, so
                // they take PageState.Page's defaults. The verified name is set to null.
                state.value = PageState.Page(
                    firstName = profile.firstName.orEmpty(),
                    lastName = profile.lastName.orEmpty(),
                    profileAvatarUrl = profile.profileAvatarUrl,
                    homeLocationLabel = profile.homeLocationLabel,
                    latestWorkHistory = profile.workHistories.toLatestWorkHistory(),
                    digitalIdentityVerified = profile.digitalIdentityVerified == true,
                    digitalIdentityVerifiedName = null,
                    hasVerifiedCredentials = profile.hasVerifiedCredentials == true,
                    workHistories = profile.workHistories.map {
                        // Only company, role and duration are kept from each work history, and the
                        // fourth field is null.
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
                state.value = PageState.Empty
            }
        }
    }

    private fun trackProfileView(profileId: String) {
        publicProfileTracker.trackPublicProfileDisplayed(routeArgs.trackingContext, profileId)
    }

    private suspend fun trackError(error: String) {
        publicProfileTracker.trackPublicProfileErrorView(routeArgs.trackingContext, error)
    }

    // The sheet only applies to unrestricted profiles that carry a verified name.
    private fun setVerifiedTickShown(isShown: Boolean) {
        // In every other state the call does nothing. For example, a dismiss while the state is
        // Loading leaves the state unchanged, and a tap on a restricted page has no effect because
        // its verified name is null.
        val currentState = state.value
        if (currentState is PageState.Page &&
            currentState.isUnrestricted &&
            currentState.digitalIdentityVerified == true &&
            !currentState.digitalIdentityVerifiedName.isNullOrEmpty()
        ) {
            state.value = currentState.copy(isVerifiedIdentityBottomSheetShown = isShown)
        }
    }

    override fun handleEvent(event: VerifiedIdentitySheetAction) {
        when (event) {
            VerifiedIdentitySheetAction.VerifiedIdentityTapped -> {
                val currentState = state.value
                // When the state is not a Page, or profileGuid is null, the tracked profile id is
                // an empty string.
                val profileIdForTracking = if (currentState is PageState.Page) {
                    currentState.profileGuid.orEmpty()
                } else {
                    ""
                }
                // Tracking runs in a coroutine, so the sheet opens at once without waiting for it.
                launchSafely {
                    publicProfileTracker.trackVerifiedIdentityPressed(
                        componentName = "verified tick",
                        trackingContext = routeArgs.trackingContext,
                        profileId = profileIdForTracking
                    )
                }
                setVerifiedTickShown(true)
            }

            VerifiedIdentitySheetAction.VerifiedIdentitySheetDismissed -> {
                // Closing the sheet uses the same guard as opening it, so it only changes a page
                // that could have shown the sheet.
                setVerifiedTickShown(false)
            }
        }
    }
}
