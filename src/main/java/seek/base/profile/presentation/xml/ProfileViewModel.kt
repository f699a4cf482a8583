/*
 * Drives the profile landing screen by refreshing and collecting the profile while the user is
 * signed in, then publishing a ViewModelState in state. Each profile emission is handed to the
 * header, nudges and sections child view models. The three child view models are built through one
 * injector and get its viewModelState and the tracking context. The signed-out view model gets
 * this class's state and the authentication LiveData instead. The processSuccess and toErrorState
 * paths send ProfileDisplayed only while hasTrackedDisplay is false. Leaving for the public
 * profile goes through a confirmation dialog, and its response, matched by event id, opens the
 * URL.
 */
package seek.base.profile.presentation.xml

import rxextensions.addTo
import illustrations.Illustrations
import navigation.SettingsDestination
import profile.verifications.VerificationsTrackingData
import profile.verifications.trackingVerificationsData

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import au.com.branonex.eventcatalogue.events.Zone

import java.net.URL

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import seek.base.auth.domain.model.AuthenticationState
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.presentation.common.AuthenticationStateHelperMVVM
import seek.base.auth.presentation.common.SignInRegisterComposeHandler
import seek.base.auth.presentation.common.SignedOutAndStateViewModel
import seek.base.auth.presentation.common.SignedOutStateItemData
import seek.base.common.model.ErrorReason
import seek.base.common.rx.subscribeSafely
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchAsyncWithErrorHandler
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.livedata.combineLiveData
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.dialog.UserPromptResponse
import seek.base.core.presentation.ui.dialog.UserPromptSharedViewModel
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.ui.mvvm.ViewModelStateHolder
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.VisibilityLevel2
import seek.base.profile.domain.model.aldania.AldaNia2
import seek.base.profile.domain.model.references.ReferenceCheck
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.presentation.ProfileDeeplinkRoute
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.header.ProfileHeaderViewModel
import seek.base.profile.presentation.nudges.xml.ProfileLandingNudgesViewModel
import seek.base.profile.presentation.personaldetails.tracking.ProfilePersonalDetailsTapped
import seek.base.profile.presentation.profilevisibility.tracking.trackingevents.ProfileVisibilityTapped
import seek.base.profile.presentation.tracking.LeaveAppDialogButtonPressed
import seek.base.profile.presentation.tracking.ProfileDisplayed
import seek.base.profile.presentation.tracking.SettingsPressed
import seek.base.profile.presentation.tracking.ViewPublicProfilePressed

/**
 * When deeplinkRoute is null or any route other than INSIGHTS, processSuccess calls the deeplink
 * handler on every successful profile emission.
 */
internal class ProfileViewModel(
    private val deeplinkRoute: ProfileDeeplinkRoute?,
    private val deeplinkHandler: ProfileDeeplinkHandler,
    private val getProfileUseCase: GetProfileUseCase,
    private val signInRegisterHandler: SignInRegisterComposeHandler,
    private val profileNavigator: ProfileNavigator,
    private val settingsDestination: SettingsDestination,
    private val tracker: TrackingTool,
    private val refreshProfile: RefreshProfile,
    private val trackingContext: TrackingContext,
    private val authenticationStateHelperMVVM: AuthenticationStateHelperMVVM,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val getAppLocale: GetAppLocale,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : BaseViewModel(), ViewModelStateHolder {

    /**
     * Set to true inside trackProfileDisplayed, so repeated profile emissions or a later error do
     * not send ProfileDisplayed again from this instance.
     */
    private var hasTrackedDisplay = false

    /**
     * Also passed to signedOutAndStateViewModel and used as a source of isSignedIn and
     * isSignedInAndHasData, so each write here re-evaluates both.
     */
    override val state: MutableLiveData<ViewModelState> = MutableLiveData()

    /**
     * Attached to compositeDisposable so the injector is released together with this view model's
     * subscriptions.
     */
    private val viewModelInjector: ViewModelInjector = viewModelInjectorProvider
        .provideInjector()
        .addTo(compositeDisposable)

    /**
     * The header, nudges and sections view models are all built with an empty Bundle and the same
     * injector viewModelState, so they share that state source.
     */
    val profileHeaderViewModel: ProfileHeaderViewModel = viewModelInjector.getViewModel(
        ProfileHeaderViewModel::class,
        null,
        Bundle(),
    ) {
        parametersOf(
            viewModelInjector.viewModelState,
            trackingContext
        )
    }

    val profileLandingNudgesViewModel: ProfileLandingNudgesViewModel = viewModelInjector.getViewModel(
        ProfileLandingNudgesViewModel::class,
        null,
        Bundle(),
    ) {
        parametersOf(
            viewModelInjector.viewModelState,
            trackingContext
        )
    }

    val profileSectionsViewModel: ProfileSectionsViewModel = viewModelInjector.getViewModel(
        ProfileSectionsViewModel::class,
        null,
        Bundle(),
    ) {
        parametersOf(
            viewModelInjector.viewModelState,
            trackingContext
        )
    }

    /**
     * Resolved lazily by Koin on first access. The item data supplies the signed-out title with
     * the short app name substituted, a description, an illustration and a background colour
     * attribute.
     */
    val signedOutAndStateViewModel: SignedOutAndStateViewModel by inject {
        parametersOf(
            state,
            getAuthenticationStateLiveData(),
            signInRegisterHandler,
            SignedOutStateItemData(
                ParameterizedStringResource(
                    R.string.profile_fragment_signed_out_title,
                    listOf(StringResource(seek.base.core.presentation.R.string.app_name_short))
                ),
                StringResource(R.string.profile_fragment_signed_out_description),
                Illustrations.signedOut(),
                seek.braid.R.attr.Braid_color_surface_secondary
            )
        )
    }

    /**
     * Recomputed whenever either the authentication state or state changes, though only the
     * authentication state decides the value. Its value follows the sources only while the
     * mediator has an active observer, and refresh reads it directly.
     */
    val isSignedIn: MediatorLiveData<Boolean> = combineLiveData(getAuthenticationStateLiveData(), state) {
        getAuthenticationStateLiveData().value is SignedInState
    }

    /**
     * Turns false as soon as refresh sets IsLoading, and true again only once a profile emission
     * sets HasData while signed in.
     */
    val isSignedInAndHasData: MediatorLiveData<Boolean> = combineLiveData(getAuthenticationStateLiveData(), state) {
        getAuthenticationStateLiveData().value is SignedInState && state.value is HasData
    }

    /**
     * Shared prompt view model used for the leave-app dialog; unlike the child view models it is
     * requested without parameters.
     */
    private val userPrompt: UserPromptSharedViewModel =
        viewModelInjector.getViewModel(UserPromptSharedViewModel::class, null, Bundle(), null)

    /**
     * Event id attached to the leave-app dialog; responses carrying any other id are ignored by
     * the subscription in init.
     */
    private val publicProfilePreviewId = "leaveAppToPublicProfilePreviewId"

    init {
        // The sign-in block first triggers a profile refresh and then collects the profile flow,
        // so every later emission also passes through processSuccess into state. A signed-in
        // failure is mapped to an error state instead.
        authenticationStateHelperMVVM.runWhenSignedIn(
            this,
            beforeFirstSignInState = {
                refreshProfile()
                getProfileUseCase().collect {
                    // Each emission updates the child view models before HasData is written.
                    updateState(it.processSuccess())
                }
            },
            onSignedInFailureState = { toErrorState(it.errorReason) },
        )

        // A PRIMARY response is tracked as "ok" and opens the header's public profile URL when one
        // is set. Any other response is tracked as "cancel".
        userPrompt.observeResponses().subscribeSafely {
            if (it.eventId == publicProfilePreviewId) {
                when (it.response) {
                    UserPromptResponse.PRIMARY -> {
                        trackLeaveDialogButtonPressed("ok")
                        profileHeaderViewModel.publicProfileUrl.value?.let { advertisementURL ->
                            profileNavigator.openUrl(
                                URL(advertisementURL)
                            )
                        }
                    }

                    else -> trackLeaveDialogButtonPressed("cancel")
                }
            }
        }.addTo(compositeDisposable)
    }

    /**
     * Order matters here: the children receive the profile and nudges (an empty list when there
     * are none), then nudges refresh, display tracking runs, and the deeplink is handled last. For
     * example, with route INSIGHTS and insights2 holding viewCount 0, a null search count and no
     * activities, hasInsightsData is false, so the deeplink is skipped.
     */
    suspend fun Profile.processSuccess(): ViewModelState {
        profileHeaderViewModel.profile.value = this
        profileLandingNudgesViewModel.setInitialNudges(profileLandingNudges ?: listOf())
        profileSectionsViewModel.setItems(
            this,
        )
        profileLandingNudgesViewModel.refresh()
        if (!hasTrackedDisplay) {
            // A missing visibility is reported as NOT_SET_CLIENTONLY's id, and missing insights as
            // zero counts. Only items with a credential are counted; three licences with one
            // credential give certsyLicenceCount 1.
            trackProfileDisplayed(
                profileVisibilityLevel = profileVisibility2?.id ?: VisibilityLevel2.NOT_SET_CLIENTONLY.id,
                isApproachable = approachable,
                unconfirmedRoleCount = unconfirmedRoles.size,
                unconfirmedQualificationCount = unconfirmedQualifications.size,
                certsyLicenceCount = licences.count { it.credential != null },
                certsyQualificationCount = confirmedQualifications.count { it.credential != null },
                aldaNiaViewCount = insights2?.viewCount ?: 0,
                aldaNiaSearchAppearanceCount = insights2?.searchImpressionCount ?: 0,
                verificationsData = this.trackingVerificationsData(),
                referenceChecks = referenceChecks
            )
        }
        // The insights deeplink is only handled when there are insights to show
        if (deeplinkRoute != ProfileDeeplinkRoute.INSIGHTS ||
            hasInsightsData(this.insights2)
        ) {
            deeplinkHandler.handleDeeplink()
        }
        return HasData
    }

    // Updates data on the screen
    fun refresh() {
        // Asks the helper to refresh authentication before isSignedIn is read below.
        authenticationStateHelperMVVM.refreshAuthenticationState()
        // When signed in, the screen shows loading and a refresh is started; the new profile
        // reaches state through the collect in init, not here.
        if (isSignedIn.value == true) {
            updateState(IsLoading)
            launchAsyncWithErrorHandler { refreshProfile() }
        } else {
            // When not signed in, HasData replaces any loading state, and the signed-out view
            // model handles what is shown.
            updateState(HasData)
        }
    }

    /**
     * Every parameter has a default, so toErrorState can call this with no arguments: null
     * visibility and approachability, zero counts, empty verification data and no reference
     * checks.
     */
    fun trackProfileDisplayed(
        // Profile Visibility
        profileVisibilityLevel: String? = null,
        // Approachable
        isApproachable: Boolean? = null,
        // Roles
        unconfirmedRoleCount: Int = 0,
        // Qualifications
        unconfirmedQualificationCount: Int = 0,
        // Credentials
        certsyLicenceCount: Int = 0,
        certsyQualificationCount: Int = 0,
        // Profile Insights
        aldaNiaViewCount: Int = 0,
        aldaNiaSearchAppearanceCount: Int? = null,
        // verifications
        verificationsData: VerificationsTrackingData = VerificationsTrackingData(),
        referenceChecks: List<ReferenceCheck> = emptyList()
    ) {
        tracker.track(
            ProfileDisplayed(
                profileVisibilityLevel,
                isApproachable,
                unconfirmedRoleCount,
                unconfirmedQualificationCount,
                certsyLicenceCount,
                certsyQualificationCount,
                aldaNiaViewCount,
                aldaNiaSearchAppearanceCount,
                verificationsData,
                referenceChecks,
                trackingContext
            )
        )
        // Marks display as tracked only after the event has been sent.
        hasTrackedDisplay = true
    }

    fun refreshLandingNudges() {
        // Only asks the nudges view model to track the nudges it shows; no data is reloaded.
        profileLandingNudgesViewModel.trackDisplayedNudges()
    }

    private fun trackLeaveDialogButtonPressed(buttonText: String) {
        // Runs in a coroutine because the locale lookup suspends; the event carries the button
        // text, the language tag and the zone.
        launchAsyncWithErrorHandler {
            val locale = getAppLocale()
            tracker.track(
                LeaveAppDialogButtonPressed(
                    buttonText,
                    locale.languageTag,
                    locale.country.seekZone.findZoneByValue(),
                )
            )
        }
    }

    private fun String.findZoneByValue(): Zone {
        // Picks the first Zone whose value equals this string; an unmatched string such as "xx"
        // falls back to Zone.Anz1.
        return Zone.entries.firstOrNull { it.value == this } ?: Zone.Anz1
    }

    private fun getAuthenticationStateLiveData(): LiveData<AuthenticationState> {
        return authenticationStateHelperMVVM.authenticationState
    }

    private fun hasInsightsData(insights: AldaNia2?): Boolean {
        // Null counts are treated as 0. Insights with viewCount 0, searchImpressionCount 2 and no
        // activities give true, and null insights give false.
        insights?.let {
            return ((it.viewCount ?: 0) > 0) ||
                ((it.searchImpressionCount ?: 0) > 0) ||
                it.activities.isNotEmpty()
        } ?: return false
    }

    fun onPersonalDetailsTapped() {
        tracker.track(ProfilePersonalDetailsTapped(trackingContext))
        profileNavigator.showPersonalDetails(trackingContext)
    }

    /**
     * Navigation runs inside a coroutine with the shared error handler, after the tap is tracked.
     */
    fun onVisibilityTapped() {
        tracker.track(ProfileVisibilityTapped(trackingContext))
        launchAsyncWithErrorHandler { profileNavigator.showProfileVisibilityScreen(trackingContext) }
    }

    fun onSettingsPressed() {
        tracker.track(SettingsPressed(trackingContext))
        settingsDestination.navigate()
    }

    fun onSectionsPrimaryTapped() {
        // Delegates straight to the sections view model, as does the secondary tap below.
        profileSectionsViewModel.refreshWrapperSections()
    }

    fun onSectionsSecondaryTapped() {
        profileSectionsViewModel.resetWrapperSections()
    }

    fun openPublicProfile() {
        launchAsyncWithErrorHandler {
            // Without a public profile URL nothing is tracked and no dialog is shown.
            val profileUrl: String = profileHeaderViewModel.publicProfileUrl.value ?: return@launchAsyncWithErrorHandler
            val locale = getAppLocale()
            tracker.track(
                ViewPublicProfilePressed(
                    locale.languageTag,
                    locale.country.seekZone.findZoneByValue(),
                )
            )
            // The URL is opened only later, when the dialog's PRIMARY response reaches the
            // subscription in init.
            profileNavigator.showLeaveAppDialog(userPrompt, publicProfilePreviewId)
        }
    }

    fun toErrorState(reason: ErrorReason): ViewModelState {
        // Sends ProfileDisplayed with default values when the screen fails before any successful
        // profile has been tracked.
        if (!hasTrackedDisplay) {
            trackProfileDisplayed()
        }
        // NoNetwork maps to IsError.NoNetwork; every other reason maps to IsError.Details.
        return when (reason) {
            ErrorReason.NoNetwork -> IsError.NoNetwork()
            else -> IsError.Details()
        }
    }
}
