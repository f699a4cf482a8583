/*
 * Drives the notification preferences screen: it keeps one screen state in a saved-state holder,
 * reacts to user actions and emits navigation effects. Data flows from the auth state stream,
 * where each signed-in emission starts a preference stream, into a Success state whose categories
 * are merged into any page already shown. A toggle first updates the page, then sends the change
 * in the background, may show the enable prompt and records tracking; a failed send reverts the
 * toggle and sets an error message. Most state changes act only on a Success state and leave
 * Loading or Error untouched.
 */
package seek.base.notificationpref.presentation.compose.screen

import notificationprefs.NotificationCategory
import notificationprefs.NotificationPrefsAction
import notificationprefs.NotificationPrefsEffect
import notificationprefs.NotificationPrefsState
import network.NetworkStateTool
import notifications.NotificationsUtil
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.job
import statestore.StateHolder
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.NotificationPreferencesItem
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceByCategoryInput
import seek.base.notificationpref.domain.usecase.GetNotificationCtpPreferences
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreferenceByCategory
import seek.base.notificationpref.presentation.R
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsNotificationEnablePromptDisplayed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsNudgePressed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsNudgeViewed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsSettingsSectionDisplayed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsTogglePressed

class NotificationPrefsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getNotificationCtpPreferences: GetNotificationCtpPreferences,
    private val updatedNotifications: UpdateNotificationCtpPreferenceByCategory,
    private val getAuthState: GetAuthState,
    private val notificationsUtil: NotificationsUtil,
    private val networkStateTool: NetworkStateTool,
    private val trackingTool: TrackingTool
) : MviViewModel<NotificationPrefsState, NotificationPrefsAction, NotificationPrefsEffect>() {

    /**
     * The state lives in the SavedStateHandle under a fixed key, starting as Loading.
     */
    private val uiStateStore =
        StateHolder<NotificationPrefsState>(
            savedStateHandle = savedStateHandle,
            key = "notifications-prefs-ui-state",
            initialValue = NotificationPrefsState.Loading()
        )

    override val state = uiStateStore.state

    /**
     * Holds the coroutine collecting auth state, so a new load can cancel the previous collector
     * before it starts another and two never run side by side.
     */
    private var authJob: Job? = null

    /**
     * Holds the coroutine collecting preferences, replaced on each signed-in emission for the same
     * reason as authJob.
     */
    private var preferencesJob: Job? = null

    init {
        // Puts the screen in Loading whatever value the holder was created with.
        uiStateStore.value = NotificationPrefsState.Loading()
    }

    /**
     * Refresh is the only action here that starts loading data, so the screen stays in Loading
     * until the UI sends it.
     */
    override fun handleEvent(event: NotificationPrefsAction) {
        when (event) {
            is NotificationPrefsAction.Displayed -> trackSettingsSectionDisplayed()
            is NotificationPrefsAction.Refresh -> refreshPreferences()
            is NotificationPrefsAction.Toggle -> handlePreferenceToggle(event)
            is NotificationPrefsAction.CategoryClicked -> navigateToCategory(event.categoryCode)
            is NotificationPrefsAction.SettingsTapped -> {
                onSettingsTapped()
            }
            is NotificationPrefsAction.LoadingDismissed -> hideLoading()
            is NotificationPrefsAction.ErrorDismissed -> clearError()
            is NotificationPrefsAction.NudgeViewed -> {
                trackNudgeViewed()
            }
        }
    }

    private fun navigateToCategory(categoryCode: String) {
        navigate(NotificationPrefsEffect.NavigateToCategory(categoryCode))
    }

    private fun onSettingsTapped() {
        // The settings navigation effect is emitted before the nudge press is tracked.
        navigate(NotificationPrefsEffect.NavigateToSettings)
        trackNudgePressed()
    }

    /**
     * The enable prompt is shown by setting isLoading on a Success state; hideLoading and
     * refreshLoginState clear it again.
     */
    private fun showEnablePrompt() {
        val currentState = uiStateStore.value
        if (currentState is NotificationPrefsState.Success) {
            uiStateStore.value = currentState.copy(
                isLoading = true
            )
        }
    }

    private fun showErrorMessage(errorMessage: StringOrRes) {
        setErrorMessage(errorMessage)
    }

    private fun loadNotificationPrefs() {
        // Any failure in the auth or preference stream replaces the whole state with Error using
        // the exception's reason, even when a page is already shown.
        launchSafely(onException = { exception ->
            uiStateStore.value = NotificationPrefsState.Error(
                errorReason = exception.errorReason
            )
        }, block = {
            authJob?.cancel()
            authJob = currentCoroutineContext().job
            getAuthState().collect { state ->
                if (state is SignedInState) {
                    // Emissions that are not SignedInState leave the state untouched. Each
                    // signed-in emission starts a preference collection that replaces the previous one.
                    launchSafely(
                        onException = {
                            uiStateStore.value = NotificationPrefsState.Error(it.errorReason)
                        },
                        block = {
                            preferencesJob?.cancel()
                            preferencesJob = currentCoroutineContext().job
                            getNotificationCtpPreferences().collectLatest { preferences ->
                                val newState = mapPreferencesToState(preferences)
                                // collectLatest cancels the handling of an older emission when a
                                // newer one arrives, so only the latest preferences reach the
                                // page.
                                updatePage(newState)
                            }
                        }
                    )
                }
            }
        })
    }

    private fun mapPreferencesToState(
        preferences: NotificationPreferences
    ): NotificationPrefsState.Success {
        // The system notification setting is read at mapping time and is not observed afterwards.
        val isAppEnabled = notificationsUtil.areNotificationsEnabled()
        return NotificationPrefsState.Success(
            isNotificationsEnabled = isAppEnabled,
            isLoading = false,
            categories = preferences.preferences.map { item ->
                NotificationCategory(
                    id = item.category.id,
                    label = item.category.label,
                    description = item.category.description,
                    isSubscribed = hasAnySubscribed(item),
                    hasPushSubscription = hasPushSubscription(item)
                )
            }
        )
    }

    /**
     * True when any preference has a subscription on the "push" channel, whether or not it is
     * subscribed; an empty list gives false.
     */
    private fun hasPushSubscription(item: NotificationPreferencesItem): Boolean {
        return item.preferences.any { pref ->
            pref.subscriptions.any { sub ->
                sub.channel.id == "push"
            }
        }
    }

    /**
     * A category counts as subscribed when any channel is subscribed: email false and push true
     * gives true; an empty list gives false.
     */
    private fun hasAnySubscribed(item: NotificationPreferencesItem): Boolean {
        return item.preferences.any { pref ->
            pref.subscriptions.any { sub ->
                sub.subscribed
            }
        }
    }

    private fun refreshPreferences() {
        // Offline with no page shown gives Error NoNetwork; offline with a Success page keeps the
        // page and changes nothing.
        if (!networkStateTool.isNetworkAvailable()) {
            // Keep an already shown page instead of replacing it with the error
            if (uiStateStore.value !is NotificationPrefsState.Success) {
                uiStateStore.value = NotificationPrefsState.Error(
                    ErrorReason.NoNetwork
                )
            }
            return
        }
        loadNotificationPrefs()
        // Acts on the state as it is at this moment, updating the system notification flag on a
        // page already shown.
        refreshLoginState()
    }

    private fun updatePage(page: NotificationPrefsState.Success) {
        val current = uiStateStore.value
        // On an existing Success page only the categories are replaced, so its isLoading,
        // isNotificationsEnabled and errorMessage survive; from Loading or Error the mapped page
        // is used whole, with isLoading false.
        if (current is NotificationPrefsState.Success) {
            uiStateStore.value = current.copy(categories = page.categories)
        } else {
            uiStateStore.value = page
        }
    }

    /**
     * The optimistic update runs first so the prompt check below reads the toggled category; the
     * remote update is only launched here and finishes later.
     */
    private fun handlePreferenceToggle(event: NotificationPrefsAction.Toggle) {
        applyOptimisticToggle(event)
        updateSubscription(event)
        maybeShowEnablePrompt(event)
        trackToggle(event)
    }

    private fun applyOptimisticToggle(event: NotificationPrefsAction.Toggle) {
        val state = uiStateStore.value
        val isNotificationEnabled = notificationsUtil.areNotificationsEnabled()
        if (state is NotificationPrefsState.Success) {
            // A new Success is built rather than copied, so fields not passed, such as
            // errorMessage, take the constructor's defaults instead of their current values; the
            // system notification flag is refreshed too.
            uiStateStore.value = NotificationPrefsState.Success(
                isNotificationsEnabled = isNotificationEnabled,
                isLoading = state.isLoading,
                categories = state.categories?.map { category ->
                    if (category.id == event.categoryId) {
                        // Only the matching category id changes; null categories stay null.
                        category.copy(isSubscribed = event.isEnabled)
                    } else {
                        category
                    }
                }
            )
        }
    }

    private fun applyToggleToState(event: NotificationPrefsAction.Toggle) {
        val state = uiStateStore.value
        if (state is NotificationPrefsState.Success) {
            // Copying keeps every other field, including any error message that is about to be
            // set.
            uiStateStore.value = state.copy(
                categories = state.categories?.map { category ->
                    if (category.id == event.categoryId) {
                        category.copy(isSubscribed = event.isEnabled)
                    } else {
                        category
                    }
                }
            )
        } else {
            // applyOptimisticToggle also acts only on Success, so a Loading or Error state stays
            // unchanged here.
            applyOptimisticToggle(event)
        }
    }

    private fun updateSubscription(event: NotificationPrefsAction.Toggle) {
        // A failed update goes to handleUpdateError, which reverts the toggle in the state.
        launchSafely(
            onException = { exception -> handleUpdateError(exception, event) },
            block = {
                updatedNotifications(
                    UpdateNotificationPreferenceByCategoryInput(
                        categoryCode = event.categoryId,
                        subscribe = event.isEnabled
                    )
                )
            }
        )
    }

    private fun maybeShowEnablePrompt(event: NotificationPrefsAction.Toggle) {
        val state = uiStateStore.value
        val isNotificationEnabled = notificationsUtil.areNotificationsEnabled()
        // The prompt is considered only when turning a category on while system notifications are
        // off and a page is shown.
        if (!event.isEnabled || isNotificationEnabled || state !is NotificationPrefsState.Success) {
            return
        }

        val category = state.categories?.firstOrNull { it.id == event.categoryId }
        // Example: turning on a category with a push channel while notifications are off shows and
        // tracks the prompt; the same toggle with notifications on does neither.
        if (category?.hasPushSubscription == true) {
            showEnablePrompt()
            trackEnablePromptDisplayed()
        }
    }

    private fun trackSettingsSectionDisplayed() {
        // Each tracking event here carries the fixed screen name "notifications".
        trackingTool.track(
            NotificationPrefsSettingsSectionDisplayed(
                screenName = "notifications",
            )
        )
    }
    private fun trackNudgeViewed() {
        trackingTool.track(
            NotificationPrefsNudgeViewed(
                screenName = "notifications",
            )
        )
    }
    private fun trackNudgePressed() {
        trackingTool.track(
            NotificationPrefsNudgePressed(
                screenName = "notifications",
            )
        )
    }
    private fun trackToggle(event: NotificationPrefsAction.Toggle) {
        trackingTool.track(
            NotificationPrefsTogglePressed(
                isChecked = event.isEnabled,
                preferenceName = event.categoryId,
                screenName = "notifications",
            )
        )
    }
    private fun trackEnablePromptDisplayed() {
        trackingTool.track(
            NotificationPrefsNotificationEnablePromptDisplayed(
                screenName = "notifications",
            )
        )
    }

    private fun setErrorMessage(errorMessage: StringOrRes?) {
        val state = uiStateStore.value
        // Only a Success state can hold an error message; null clears it.
        if (state is NotificationPrefsState.Success) {
            uiStateStore.value = state.copy(errorMessage = errorMessage)
        }
    }

    private fun handleUpdateError(
        exception: DomainException,
        event: NotificationPrefsAction.Toggle
    ) {
        // The inverse toggle restores the category: a failed request to turn it on sets
        // isSubscribed back to false.
        applyToggleToState(event.copy(isEnabled = !event.isEnabled)) // revert
        showErrorMessage(
            when (exception.errorReason) {
                is ErrorReason.NoNetwork -> {
                    StringResource(CoreR.string.no_network_error)
                }
                else -> StringResource(R.string.noti_pref_update_error)
            }
        )
    }

    private fun refreshLoginState() {
        val currentState = uiStateStore.value

        if (currentState is NotificationPrefsState.Success) {
            // Rereads the system setting, e.g. after the user returns from settings, and closes
            // the enable prompt once notifications are on.
            val isAppEnabled = notificationsUtil.areNotificationsEnabled()
            uiStateStore.value = currentState.copy(
                isNotificationsEnabled = isAppEnabled
            )
            if (isAppEnabled) hideLoading()
        }
    }

    private fun hideLoading() {
        val currentState = uiStateStore.value

        if (currentState is NotificationPrefsState.Success) {
            uiStateStore.value = currentState.copy(
                isLoading = false
            )
        }
    }

    private fun clearError() {
        // Clearing goes through setErrorMessage, so it does nothing unless a Success state is
        // shown.
        setErrorMessage(null)
    }
}
