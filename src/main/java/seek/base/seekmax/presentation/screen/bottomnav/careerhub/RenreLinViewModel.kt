/*
 * Runs a tabbed career-hub screen as an MVI view model. UI state lives in a UiStateHolder backed
 * by the SavedStateHandle and is exposed as `state`, while one-off effects go out through
 * navigate. At construction it watches only the badge/bottom-sheet flag and the landing view
 * model's success flow. When landing reports success, the state moves to Refreshing and collection
 * of auth state and activity results begins. Each authenticated auth emission rebuilds the state
 * as Content, and handleEvent maps UI events to tab changes, error clearing, tracking,
 * bottom-sheet handling and navigation effects.
 */
package seek.base.seekmax.presentation.screen.bottomnav.careerhub

import androidx.lifecycle.SavedStateHandle
import resultmessage.ActivityResultMessage
import authstate.isAuthenticated
import authstate.isLoggedIn
import activityresult.ActivityResult
import uistate.UiStateHolder
import careerhubcontract.RenreLinEffect
import careerhubcontract.RenreLinEvent
import careerhubcontract.RenreLinUiState
import bottomsheet.CareerHubBottomSheetConfig
import bottomsheet.CareerHubBottomSheets
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import seek.base.common.domain.coroutines.handleErrors
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.GetAvatar
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.bottomnav.GetSeekMaxActivityResult
import seek.base.seekmax.domain.usecase.bottomnav.SetSeekMaxActivityResult
import seek.base.seekmax.domain.usecase.community.careerhub.GetSeekMaxUnreadNotificationsCount
import seek.base.seekmax.domain.usecase.community.careertab.MarkRenreLinBottomSheetSeen
import seek.base.seekmax.domain.usecase.community.careertab.ShouldShowRenreLinBadgeAndBottomSheet
import seek.base.seekmax.presentation.handler.auth.SeekMaxAuthHandler
import seek.base.seekmax.presentation.model.RenreLinTabs
import avatarmapping.toAvatarUi
import seek.base.seekmax.presentation.screen.careerhub.landing.LandingViewModel
import seek.base.seekmax.presentation.screen.renrelin.RenreLinTracker
import routes.CareerHubRoute

class RenreLinViewModel(
    private val getAvatar: GetAvatar,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val seekMaxAuthHandler: SeekMaxAuthHandler,
    private val landingViewModel: LandingViewModel,
    private val getSeekMaxActivityResult: GetSeekMaxActivityResult,
    private val setSeekMaxActivityResult: SetSeekMaxActivityResult,
    private val shouldShowRenreLinBadgeAndBottomSheet: ShouldShowRenreLinBadgeAndBottomSheet,
    private val markRenreLinBottomSheetSeen: MarkRenreLinBottomSheetSeen,
    private val getConfigValue: GetConfigValue,
    private val tracker: RenreLinTracker,
    private val getSeekMaxUnreadNotificationsCount: GetSeekMaxUnreadNotificationsCount,
    savedStateHandle: SavedStateHandle
) : MviViewModel<RenreLinUiState, RenreLinEvent, RenreLinEffect>() {

    /**
     * Kept so that each onRefresh can cancel the refresh still running before starting a new one;
     * onRefresh is the only writer.
     */
    private var refreshJob: Job? = null

    /**
     * Set from the badge flag flow. When the flag is true, activeTab gets the configured default
     * sheet. onRefresh copies activeTab into Content.bottomSheet, so the sheet only shows after
     * the next refresh.
     */
    private var shouldShowBottomSheet = false
    private var activeTab: CareerHubBottomSheets = CareerHubBottomSheets.None

    /**
     * Stores state in the SavedStateHandle under this key. A fresh screen starts as Loading with
     * no avatar and no error.
     */
    private val uiStateHolder = UiStateHolder<RenreLinUiState>(
        savedStateHandle,
        "bottom-nav-career-hub-ui-state",
        RenreLinUiState.Loading(avatar = null, error = null)
    )

    /**
     * Auth-state and activity-result collection are not started here; they wait for
     * collectOnLandingSuccess to see a true value.
     */
    init {
        collectShouldShowRenreLinBadgeAndBottomSheet()
        collectOnLandingSuccess()
    }

    /**
     * Turns each delivered activity result into a string resource and stores it as the error of
     * whatever state is current. Results that map to null return early, so they neither touch
     * state nor get cleared.
     */
    private fun collectActivityResults() {
        launchWithErrorHandling {
            getSeekMaxActivityResult.execute().collect { message ->
                val messageResId = when (message) {
                    is ActivityResultMessage.Plain -> {
                        StringResource(resId = message.text)
                    }

                    is ActivityResultMessage.Parameterized -> {
                        // The argument is itself a resource id, so it is wrapped as a nested
                        // StringResource rather than passed as raw text.
                        ParameterizedStringResource(
                            resId = message.text,
                            args = listOf(StringResource(resId = message.argument))
                        )
                    }

                    // Any other result leaves the state as it is
                    else -> null
                } ?: return@collect

                // All three state variants carry an error, so each one is copied as its own type
                // to keep its other fields.
                uiStateHolder.value = when (val state = uiStateHolder.value) {
                    is RenreLinUiState.Loading -> state.copy(error = messageResId)
                    is RenreLinUiState.Refreshing -> state.copy(error = messageResId)
                    is RenreLinUiState.Content -> state.copy(error = messageResId)
                }

                // Runs only after the error has been written, and marks the result as handled by
                // setting it to Cleared.
                setSeekMaxActivityResult.execute(ActivityResult.Cleared)
            }
        }
    }

    private fun collectAuthState() {
        launchWithErrorHandling {
            // Emissions that are not authenticated are ignored and leave the current state as it
            // is.
            getSeekMaxAuthState.execute().collect { authState ->
                if (authState.isAuthenticated) {
                    onRefresh()
                }
            }
        }
    }

    private fun collectOnLandingSuccess() {
        launchWithErrorHandling {
            landingViewModel.onLandingSuccess().collect { isSuccess ->
                if (isSuccess) {
                    // Keeps the avatar and error of the current state while switching to
                    // Refreshing.
                    uiStateHolder.value = RenreLinUiState.Refreshing(
                        avatar = uiStateHolder.value.avatar,
                        error = uiStateHolder.value.error
                    )
                    // Starting these here means refreshes and result messages only begin after
                    // landing has succeeded.
                    collectAuthState()
                    collectActivityResults()
                }
            }
        }
    }

    private fun collectShouldShowRenreLinBadgeAndBottomSheet() {
        launchWithErrorHandling {
            shouldShowRenreLinBadgeAndBottomSheet.execute().collect {
                shouldShowBottomSheet = it
                if (shouldShowBottomSheet) {
                    // A false flag leaves activeTab unchanged; it is reset to None only on
                    // dismissal.
                    activeTab = getConfigValue(CareerHubBottomSheetConfig.default)
                }
            }
        }
    }

    /**
     * Removes the error from the current state whatever its variant, keeping every other field.
     */
    private fun clearTabErrors() {
        uiStateHolder.value = when (val state = uiStateHolder.value) {
            is RenreLinUiState.Loading -> state.copy(error = null)
            is RenreLinUiState.Refreshing -> state.copy(error = null)
            is RenreLinUiState.Content -> state.copy(error = null)
        }
    }

    /**
     * Closes the sheet and marks it seen, tracks the chosen action, then emits the sheet's result
     * as an effect.
     */
    private fun onBottomSheetAction(event: RenreLinEvent.BottomSheetAction) {
        onCareerTabBottomSheetDismiss()
        tracker.trackBottomSheetAction(event.action)
        navigate(RenreLinEffect.BottomSheetResult(event.result))
    }

    private fun onCareerTabBottomSheetDismiss() {
        launchWithErrorHandling {
            ((uiStateHolder.value as? RenreLinUiState.Content) ?: return@launchWithErrorHandling).let {
                uiStateHolder.value = it.copy(bottomSheet = CareerHubBottomSheets.None)
                activeTab = CareerHubBottomSheets.None
                tracker.trackBottomSheetDismissed()
                markRenreLinBottomSheetSeen.execute(true)
            }
        }
    }

    private fun onRefresh() {
        // Cancelling first stops an older avatar collection from overwriting the state produced by
        // this one.
        refreshJob?.cancel()
        refreshJob = launchWithErrorHandling {
            // Both use cases are wrapped in handleErrors with a null fallback. Only the first
            // unread-count emission is taken, and it is not fetched at all when the avatar is
            // null, so the count is then null.
            handleErrors(null) { getAvatar.execute() }.collect { avatar ->
                // The signed-in viewer's avatar carries the count of their unread notifications.
                val unreadNotificationsCount = avatar?.let { handleErrors(null) { getSeekMaxUnreadNotificationsCount.execute() }.first() }
                val content = uiStateHolder.value as? RenreLinUiState.Content
                // tabIndex is kept from an existing Content; otherwise it falls back to the feed
                // index. For example, coming from Refreshing the result shows the FEED tab. The
                // previous error is carried over.
                uiStateHolder.value = RenreLinUiState.Content(
                    avatar = avatar?.toAvatarUi(),
                    error = uiStateHolder.value.error,
                    tabIndex = content?.tabIndex ?: feedTabIndex,
                    bottomSheet = activeTab,
                    unreadNotificationsCount = unreadNotificationsCount
                )
            }
        }
    }

    /**
     * Sends the route of the selected tab. A signed-out user is first asked to sign in; once
     * sign-in succeeds this is called again with [postSignIn] = true.
     *
     * @param postSignIn true when called from the sign-in success callback, skipping the auth check
     */
    private fun openCreateThread(postSignIn: Boolean = false) {
        launchWithErrorHandling {
            // first { } reads the auth state once it is known. After sign-in the check is skipped
            // because the callback only runs once sign-in has succeeded.
            if (!postSignIn && !getSeekMaxAuthState.execute().first { it.isAuthenticated }.isLoggedIn()) {
                navigate(
                    RenreLinEffect.RequireSignIn { activity ->
                        seekMaxAuthHandler.requestSignIn(activity = activity) {
                            // Re-enters with postSignIn = true so the auth check is not repeated
                            // after a successful sign-in.
                            openCreateThread(postSignIn = true)
                        }
                    }
                )
                return@launchWithErrorHandling
            }

            // If the state is not Content, or the index matches none of the three tabs, the route
            // is null and no effect is sent.
            val route = when ((uiStateHolder.value as? RenreLinUiState.Content)?.tabIndex) {
                RenreLinTabs.FEED.index -> CareerHubRoute.Feed.route()
                RenreLinTabs.SKILLS.index -> CareerHubRoute.Skills.route()
                RenreLinTabs.COMMUNITY.index -> CareerHubRoute.Community.route()
                else -> null
            }
            route?.let { navigate(RenreLinEffect.ShowMessage(it)) }
        }
    }

    /**
     * Ignored unless the state is Content; tabId is stored as given, with no range check.
     */
    private fun selectTab(tabId: Int) {
        (uiStateHolder.value as? RenreLinUiState.Content)?.let {
            uiStateHolder.value = it.copy(tabIndex = tabId)
        }
    }

    companion object {
        /**
         * Default tab used when onRefresh has no earlier Content to take a tab index from.
         */
        private val feedTabIndex = RenreLinTabs.FEED.index
    }

    /**
     * Maps each UI event to an effect or a private handler. The when has no else branch, so a new
     * event type has to be added here.
     */
    override fun handleEvent(event: RenreLinEvent) {
        when (event) {
            is RenreLinEvent.Search -> navigate(RenreLinEffect.ShowSearch)
            is RenreLinEvent.CreateThread -> openCreateThread()
            is RenreLinEvent.OpenRoute -> navigate(RenreLinEffect.Navigate(CareerHubRoute.Messages.route()))
            is RenreLinEvent.SelectTab -> selectTab(event.tabIndex)
            is RenreLinEvent.ClearTabErrors -> clearTabErrors()
            is RenreLinEvent.TrackEvent -> tracker.trackEvent(event.event)
            is RenreLinEvent.DismissBottomSheet -> onCareerTabBottomSheetDismiss()
            is RenreLinEvent.BottomSheetAction -> onBottomSheetAction(event)
        }
    }

    /**
     * Exposes the holder's flow, so saved and restored state reach the UI through the same stream.
     */
    override val state = uiStateHolder.stateFlow
}
