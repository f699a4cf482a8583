/*
 * Backs the screen that shows and edits the notification preferences of one category, picked by
 * the category code in the route arguments. Once the user is signed in, it loads the preferences,
 * keeps the matching category as the page and works out whether to show the enable-notifications
 * prompt. Each toggle or frequency change first updates the page in place, then saves it, and
 * rolls the page back if the save fails. Screen events arrive through handleEvent, and each one
 * updates the shared state holder, sends a navigation effect or records a tracking event.
 */
package seek.base.notificationpref.presentation.compose.categorydetails

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.collectLatest
import app.navigation.UrlNavigator as UrlDestinations
import notificationprefs.NotificationPrefsDetailsContent
import notificationprefs.NotificationPrefsDetailsContent.NotificationPrefsDetailsState
import notificationprefs.NotificationPrefsEffect
import notificationprefs.NotificationPrefsEvent
import notificationprefs.NotificationPrefsPage
import notificationprefs.NotificationPrefsSubscription
import notificationprefs.toPage
import notifications.NotificationsUtil
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput.NotificationPreferencesInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput.NotificationPreferencesInput.NotificationChannelInput
import seek.base.notificationpref.domain.usecase.GetNotificationCtpPreferences
import seek.base.notificationpref.domain.usecase.UpdateNotificationCtpPreference
import seek.base.notificationpref.presentation.R
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsNotificationEnablePromptDisplayed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsNudgePressed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsNudgeViewed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsOptionSelection
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsSettingsSectionDisplayed
import seek.base.notificationpref.presentation.tracking.ctp.NotificationPrefsTogglePressed
import statestore.StateHolder
import java.util.Locale

/**
 * Reads and writes all screen state through the single uiState holder, and each edit helper
 * changes it only while the screen is in NotificationPrefsDetailsState.
 */
class NotificationPrefsDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getNotificationCtpPreferences: GetNotificationCtpPreferences,
    private val updateNotificationPreferences: UpdateNotificationCtpPreference,
    private val notificationsUtil: NotificationsUtil,
    private val urlDestinations: UrlDestinations,
    private val getAuthState: GetAuthState,
    private val trackingTool: TrackingTool,
) : MviViewModel<NotificationPrefsDetailsContent, NotificationPrefsEvent, NotificationPrefsEffect>() {

    /**
     * Throws if no NotificationPrefsDetailsRouteArgs were saved for the route.
     */
    private val routeArgs =
        NotificationPrefsDetailsScreen.destination.getArgs(savedStateHandle)

    /**
     * Kept in the SavedStateHandle under a fixed key, and exposed to the UI through the state
     * property at the end of the class.
     */
    private val uiState = StateHolder<NotificationPrefsDetailsContent>(
        savedStateHandle = savedStateHandle,
        key = "notifications-prefs-ui-state",
        initialValue = NotificationPrefsDetailsContent.Loading(),
    )

    /**
     * The holder is set to Loading at each construction, whatever value it starts with, and stays
     * there until the first signed-in auth state leads to a loaded page.
     */
    init {
        getStateHolder().update(NotificationPrefsDetailsContent.Loading())
        launchSafely {
            // Auth states other than SignedInState are ignored, and each SignedInState emission
            // calls getNotificationPrefs again, which launches another preferences collection.
            getAuthState().collect { authState ->
                if (authState is SignedInState) {
                    getNotificationPrefs()
                }
            }
        }
    }

    /**
     * When a details state already exists, only its page is replaced, so the existing
     * showEnablePrompt, isSaving and errorMessage stay and those fields of the argument are
     * dropped; from Loading or Error, the whole argument becomes the state.
     */
    private fun updatePage(page: NotificationPrefsDetailsState) {
        when (val state = uiState.current()) {
            is NotificationPrefsDetailsState ->
                getStateHolder().update(state.copy(page = page.page))

            else ->
                getStateHolder().update(page)
        }
    }

    private fun showError(errorMessage: StringOrRes) {
        setErrorMessage(errorMessage)
    }

    /**
     * Every event maps to one private handler, and each handler that changes state reads the
     * current holder value first.
     */
    override fun handleEvent(event: NotificationPrefsEvent) {
        when (event) {
            is NotificationPrefsEvent.RefreshPermission -> refreshNotificationPermission()
            is NotificationPrefsEvent.SubscriptionChanged -> handleSubscriptionEvent(event)
            is NotificationPrefsEvent.ToggleChanged -> handleToggleEvent(event)
            is NotificationPrefsEvent.NudgePressed -> handleNudgePressed()
            is NotificationPrefsEvent.ResetSaving -> resetSavingState()
            is NotificationPrefsEvent.ClearError -> clearErrorMessage()
            is NotificationPrefsEvent.OpenUrl -> openUrl(event.path)
            is NotificationPrefsEvent.SettingsSectionDisplayed -> trackSettingsSectionDisplayed()
            is NotificationPrefsEvent.NudgeViewed -> trackNudgeViewed()
        }
    }

    /**
     * Frequency picks and toggles share one change path and differ only in the tracking event.
     * Tracking runs even when onSubscriptionChanged returns early for an unchanged value.
     */
    private fun handleSubscriptionEvent(event: NotificationPrefsEvent.SubscriptionChanged) {
        onSubscriptionChanged(event.current, event.updated)
        trackOptionSelected(event.updated)
    }

    private fun handleToggleEvent(event: NotificationPrefsEvent.ToggleChanged) {
        onSubscriptionChanged(event.current, event.updated)
        trackToggle(event.updated)
    }

    private fun openUrl(path: String) {
        navigate(NotificationPrefsEffect.OpenUrl(path, urlDestinations))
    }

    private fun handleNudgePressed() {
        navigate(NotificationPrefsEffect.NavigateToSettings)
        trackNudgePressed()
    }

    private fun clearErrorMessage() {
        setErrorMessage(null)
    }

    private fun resetSavingState() {
        when (val state = uiState.current()) {
            is NotificationPrefsDetailsState ->
                getStateHolder().update(state.copy(isSaving = false))

            else -> Unit
        }
    }

    /**
     * The page is updated before the save starts, so the UI shows the change at once, and a failed
     * save restores the current value. An equal current and updated pair does nothing at all.
     */
    private fun onSubscriptionChanged(
        current: NotificationPrefsSubscription,
        updated: NotificationPrefsSubscription,
    ) {
        if (current == updated) return
        applySubscriptionLocally(updated)
        saveSubscription(current, updated)
        requestPushPermissionIfNeeded(updated)
    }

    /**
     * Only enabling a channel whose id is "push" while system notifications are off counts here.
     * Then isSaving is set and the prompt is tracked, and isSaving stays true until a ResetSaving
     * event or a permission refresh that finds permission granted.
     */
    private fun requestPushPermissionIfNeeded(updated: NotificationPrefsSubscription) {
        val hasNotificationPermission = notificationsUtil.areNotificationsEnabled()

        val shouldRequestPermission =
            updated.isEnabled &&
                !hasNotificationPermission &&
                updated.channel == "push"

        if (shouldRequestPermission) {
            markSaving()
            trackEnablePromptDisplayed()
        }
    }

    /**
     * For example, with notifications off and a push item on the page, showEnablePrompt becomes
     * true. Once permission is granted it becomes false, and resetSavingState reads the holder
     * again, so the prompt change written just before is kept.
     */
    private fun refreshNotificationPermission() {
        when (val state = uiState.current()) {
            is NotificationPrefsDetailsState -> {
                val hasNotificationPermission = notificationsUtil.areNotificationsEnabled()
                val needsPermission = hasPushSubscriptionItem(state.page)

                getStateHolder().update(
                    state.copy(
                        showEnablePrompt = !hasNotificationPermission && needsPermission
                    )
                )

                if (hasNotificationPermission) {
                    resetSavingState()
                }
            }

            else -> Unit
        }
    }

    private fun markSaving() {
        when (val state = uiState.current()) {
            is NotificationPrefsDetailsState -> {
                getStateHolder().update(state.copy(isSaving = true))
            }

            else -> Unit
        }
    }

    /**
     * On success nothing more happens, because the page already holds the new value. On failure
     * the earlier value is handed to handleUpdateFailure for rollback.
     */
    private fun saveSubscription(
        current: NotificationPrefsSubscription,
        updated: NotificationPrefsSubscription,
    ) {
        launchWithErrorHandling(
            block = {
                val input = buildUpdateInput(updated)

                updateNotificationPreferences(input)
            },
            onError = { error ->
                handleUpdateFailure(error, current)
            },
        )
    }

    /**
     * Only the item whose category product id and item id both match is copied. A new frequency
     * replaces just the value of the item's existing frequency: if the item has no frequency it
     * stays null, and a null update frequency leaves the item's frequency unchanged.
     */
    private fun applySubscriptionLocally(updated: NotificationPrefsSubscription) {
        when (val state = uiState.current()) {
            is NotificationPrefsDetailsState -> {
                val page = state.page
                val updatedCategories = page.categories.map { category ->
                    if (category.product.id == updated.productId) {
                        category.copy(
                            items = category.items.map { item ->
                                if (item.id == updated.itemId) {
                                    item.copy(
                                        isEnabled = updated.isEnabled,
                                        frequency = updated.frequency?.let { newFreq ->
                                            item.frequency?.copy(value = newFreq)
                                        } ?: item.frequency,
                                    )
                                } else item
                            }
                        )
                    } else category
                }

                getStateHolder().update(
                    state.copy(
                        page = page.copy(categories = updatedCategories)
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * The rollback reuses applySubscriptionLocally with the value from before the change. A
     * NoNetwork reason gets the shared network message, and any other reason gets the generic
     * update-failed message.
     */
    private fun handleUpdateFailure(error: DomainException, current: NotificationPrefsSubscription) {
        applySubscriptionLocally(current)
        val message = when (error.errorReason) {
            is ErrorReason.NoNetwork -> StringResource(CoreR.string.no_network_error)
            else -> StringResource(R.string.noti_pref_update_error)
        }
        showError(message)
    }

    /**
     * Every update sends one product with one channel, built from the single changed subscription.
     */
    private fun buildUpdateInput(subscription: NotificationPrefsSubscription) =
        UpdateNotificationPreferenceInput(
            notificationPreferencesInput = listOf(
                NotificationPreferencesInput(
                    productId = subscription.productId,
                    notificationChannelInput = listOf(
                        NotificationChannelInput(
                            channelId = subscription.channel,
                            isEnabled = subscription.isEnabled,
                            frequency = subscription.frequency,
                        )
                    ),
                )
            )
        )

    /**
     * collectLatest cancels work on an earlier emission when a newer one arrives, so only the
     * latest preferences are turned into the page.
     */
    private fun getNotificationPrefs() {
        // Any error reported for the load replaces the whole screen with an Error state carrying
        // its reason, dropping a page already shown.
        launchWithErrorHandling(
            block = {
                getNotificationCtpPreferences()
                    .collectLatest {
                        // first throws when no preference has the route's category code.
                        val preference = it.preferences.first { item ->
                            item.category.id == routeArgs.categoryCode
                        }
                        val delegate = toPage(preference)
                        // The prompt is needed only when system notifications are off and at least
                        // one item on the page uses the push channel.
                        val showPermissionPrompt =
                            !notificationsUtil.areNotificationsEnabled() && hasPushSubscriptionItem(delegate)
                        updatePage(
                            NotificationPrefsDetailsState(
                                showEnablePrompt = showPermissionPrompt,
                                isSaving = false,
                                page = delegate,
                                errorMessage = null,
                            )
                        )
                    }
            },
            onError = { error ->
                getStateHolder().update(NotificationPrefsDetailsContent.Error(error.errorReason))
            },
        )
    }

    /**
     * Outside NotificationPrefsDetailsState this does nothing, so errors raised while Loading or
     * Error is showing are not kept.
     */
    private fun setErrorMessage(errorMessage: StringOrRes?) {
        when (val state = uiState.current()) {
            is NotificationPrefsDetailsState -> {
                getStateHolder().update(state.copy(errorMessage = errorMessage))
            }

            else -> Unit
        }
    }

    /**
     * True if any item in any category uses a channel whose id is "push". An empty category list
     * gives false.
     */
    private fun hasPushSubscriptionItem(page: NotificationPrefsPage): Boolean =
        page.categories
            .any { category ->
                category.items.any { it.channel.id == "push" }
            }

    // Maps the "wru" and "newjob" product ids to "jobrecs" for tracking
    private fun normalizeProductId(productId: String): String = when (productId.lowercase(Locale.ROOT)) {
        "wru" -> "jobrecs"
        "newjob" -> "jobrecs"
        else -> productId
    }

    /**
     * The label joins the tracking product id and the channel, so productId "WRU" with channel
     * "push" gives "jobrecs push". Lowercasing is used only for matching, so other ids keep their
     * own case.
     */
    private fun trackToggle(event: NotificationPrefsSubscription) {
        val productLabel = "${normalizeProductId(event.productId)} ${event.channel}"
        val toggleState = event.isEnabled
        trackingTool.track(
            NotificationPrefsTogglePressed(
                state = toggleState,
                product = productLabel,
                category = routeArgs.categoryCode
            )
        )
    }

    /**
     * The frequency goes into the category field through toString, so a null frequency is sent as
     * the text "null".
     */
    private fun trackOptionSelected(event: NotificationPrefsSubscription) {
        val label = "${normalizeProductId(event.productId)} ${event.channel}"

        // Product label format: {product} {channel} frequency, e.g. "jobrecs push frequency"
        val product = "${normalizeProductId(event.productId)} ${event.channel} frequency"

        trackingTool.track(
            NotificationPrefsOptionSelection(
                name = label,
                category = event.frequency.toString(),
                product = product
            )
        )
    }

    /**
     * This and the three trackers below send only the route's category code.
     */
    private fun trackSettingsSectionDisplayed() {
        trackingTool.track(
            NotificationPrefsSettingsSectionDisplayed(
                category = routeArgs.categoryCode
            )
        )
    }

    private fun trackNudgeViewed() {
        trackingTool.track(
            NotificationPrefsNudgeViewed(
                category = routeArgs.categoryCode
            )
        )
    }

    private fun trackNudgePressed() {
        trackingTool.track(
            NotificationPrefsNudgePressed(
                category = routeArgs.categoryCode
            )
        )
    }

    private fun trackEnablePromptDisplayed() {
        trackingTool.track(
            NotificationPrefsNotificationEnablePromptDisplayed(category = routeArgs.categoryCode)
        )
    }

    /**
     * The UI observes this holder's state stream, and every update in this class goes through the
     * same holder.
     */
    override val state = uiState.state

    /**
     * Returns uiState itself, so a value written here is what uiState.current() reads on the next
     * call.
     */
    private fun getStateHolder(): StateHolder<NotificationPrefsDetailsContent> = uiState
}
