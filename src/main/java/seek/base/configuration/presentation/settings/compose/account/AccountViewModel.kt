/*
 * Drives the account settings screen as an MVI view model. On creation it collects the profile
 * personal details and rebuilds the two-item list on each emission, or switches to Error if that
 * fails. Tapping change email raises a prompt flag on the Page state, and Continue or Cancel
 * clears it. Continue also resolves the settings endpoint, emits the linkout effect and
 * invalidates the cached details. Each ON_RESUME refreshes the personal details, while the section
 * impression is tracked only once per view model instance.
 */
package seek.base.configuration.presentation.settings.compose.account

import androidx.lifecycle.Lifecycle
import app.endpoints.EndpointConfig
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.presentation.R
import seek.base.configuration.presentation.settings.tracking.AccountChangeEmailComponentPressed
import seek.base.configuration.presentation.settings.tracking.AccountChangeEmailComponentViewed
import seek.base.configuration.presentation.settings.tracking.SettingsSectionDisplayed
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.personaldetails.GetProfilePersonalDetails
import seek.base.profile.domain.usecase.personaldetails.InvalidateProfilePersonalDetails
import seek.base.profileshared.domain.usecase.RefreshProfilePersonalDetails
import seek.braid.compose.theme.Icons

class AccountViewModel(
    private val getProfilePersonalDetails: GetProfilePersonalDetails,
    private val invalidateProfilePersonalDetails: InvalidateProfilePersonalDetails,
    private val refreshProfilePersonalDetails: RefreshProfilePersonalDetails,
    private val getEndpoint: GetEndpoint,
    private val trackingTool: TrackingTool,
) : MviViewModel<AccountState, AccountAction, AccountEffect>() {

    /**
     * Held only in memory, so a new view model instance tracks the impression again.
     */
    private var hasDisplayedSection: Boolean = false
    /**
     * Starts as an empty Page so the screen has something to render before the first details
     * arrive.
     */
    override val state = MutableStateFlow<AccountState>(AccountState.Page(emptyList()))

    private fun trackChangeEmailPressed(continueClicked: Boolean) {
        trackingTool.track(AccountChangeEmailComponentPressed(continueClicked))
    }

    /**
     * Must stay below the state declaration, because loadData writes to state and Kotlin runs
     * initialisers in declaration order.
     */
    init {
        loadData()
    }

    private fun trackAccountSectionDisplayed() {
        trackingTool.track(SettingsSectionDisplayed())
    }

    private fun trackChangeEmailComponentDisplayed() {
        trackingTool.track(AccountChangeEmailComponentViewed())
    }

    private fun loadData() {
        // Each emitted details value rebuilds the whole Page, which also resets
        // isShowLinkoutPrompt to Page's default. Null details give a change-email row with no
        // subtitle.
        launchWithErrorHandling(block = {
                getProfilePersonalDetails.observe()
                    .collect { details ->
                        this@AccountViewModel.state.value =
                            AccountState.Page(
                                getAccountItems(details?.emailAddress)
                            )
                    }
            },
            onError = {
                this@AccountViewModel.state.value = AccountState.Error(it.errorReason)
        })
    }

    /**
     * The order is fixed: change email first, delete account second. The change-email row only
     * raises the prompt; the linkout waits for ContinueChangeEmailTapped.
     */
    private fun getAccountItems(email: String?): List<AccountItem> {
        return listOf(
            AccountItem(
                title = R.string.settings_change_email,
                subTitle = email,
                onClick = { showLoading() },
                icon = Icons.Mail,
            ),
            AccountItem(
                title = R.string.settings_delete_account,
                subTitle = null,
                onClick = { navigate(AccountEffect.DeleteAccount) },
                icon = Icons.Delete
            )
        )
    }

    /**
     * Does nothing unless the state is a Page, so a tap while Error is shown leaves the state
     * unchanged.
     */
    private fun showLoading() {
        (state.value as? AccountState.Page)?.let {
            state.value = it.copy(isShowLinkoutPrompt = true)
        }
    }

    private fun hideLoading() {
        (state.value as? AccountState.Page)?.let {
            state.value = it.copy(isShowLinkoutPrompt = false)
        }
    }

    private fun openChangeEmailLinkout() {
        // Runs in order: resolve the settings URL, emit the linkout effect, then invalidate the
        // cached personal details. If the endpoint lookup throws, neither the navigation nor the
        // invalidation happens.
        launchSafely(
            block = {
                val settingsUrl = getEndpoint(EndpointConfig.getSettingsEndpoint()).toString()
                navigate(AccountEffect.OpenChangeEmailLinkout(settingsUrl))
                invalidateProfilePersonalDetails.execute()
            },
        )
    }

    private fun handleScreenEvent(screenEvent: AccountTrackingEvent) {
        when (screenEvent) {
            AccountTrackingEvent.ScreenImpression -> {
                trackAccountSectionDisplayed()
            }
            AccountTrackingEvent.ChangeEmailDialogShown -> {
                trackChangeEmailComponentDisplayed()
            }
        }
    }


    /**
     * Item taps run the lambda stored on the item, so what a tap does is decided in
     * getAccountItems, not here.
     */
    override fun handleEvent(event: AccountAction) {
        when (event) {
            is AccountAction.AccountItemTapped -> event.onClick()
            // The prompt is closed before the linkout effect is emitted. Continue tracks before
            // hiding the prompt, while Cancel tracks after.
            AccountAction.ContinueChangeEmailTapped -> {
                trackChangeEmailPressed(continueClicked = true)
                hideLoading()
                openChangeEmailLinkout()
            }
            AccountAction.CancelChangeEmailTapped -> {
                hideLoading()
                trackChangeEmailPressed(continueClicked = false)
            }
            is AccountTrackingEvent -> handleScreenEvent(event)
        }
    }

    override fun processLifecycleEvent(event: Lifecycle.Event) {
        super.processLifecycleEvent(event)

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                /**
                 * Only trigger impression once, as ON_RESUME can be delivered multiple times.
                 */
                if (!hasDisplayedSection) {
                    handleScreenEvent(AccountTrackingEvent.ScreenImpression)
                    hasDisplayedSection = true
                }
                // Runs on every resume, unlike the impression. A failed refresh replaces the whole
                // state with Error and discards the list until the observed details emit again.
                launchWithErrorHandling(
                    block = { refreshProfilePersonalDetails.perform() },
                    onError = { state.value = AccountState.Error(it.errorReason) },
                )
            }
            else -> Unit
        }
    }
}
