/*
 * Backs one product and channel row in the notification preference list. It holds the subscribed
 * toggle, the frequency option view models and a loading or error state, and sends every change
 * through UpdateNotificationPreference inside makeApiCall. A toggle sets IsLoading, sends the
 * subscription with the last saved frequency code, reverts the toggle if the call fails, and may
 * open the notification prompt. An option click sets IsLoading and goes through updateFrequency,
 * which saves the code and only then moves the checked mark and currentFrequencyOptionCode.
 * Subscription and frequency requests both read subscribed and currentFrequencyOptionCode, so each
 * carries the other's latest value.
 */
package seek.base.notificationpref.presentation.list

import notifications.NotificationsUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import binding.BR
import contextsource.TrackingContextSource
import events.NotiPrefSubscriptionToggledEventBuilder
import me.tatarka.bindingcollectionadapter2.ItemBinding
import trackingcontext.TrackingContext
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.exceptions.makeApiCall
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.livedata.Mediator
import seek.base.core.presentation.livedata.mapSources
import seek.base.core.presentation.tracking.control.DisplaySnackbarEventBuilder
import seek.base.core.presentation.tracking.control.DisplaySnackbarEventBuilderSource
import seek.base.core.presentation.tracking.control.TrackingEventBuilderSource
import seek.base.core.presentation.tracking.control.eventBuilderSourceOf
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelStateOwner
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.notificationpref.domain.model.Channel
import seek.base.notificationpref.domain.model.Frequency
import seek.base.notificationpref.domain.model.Options
import seek.base.notificationpref.domain.model.Product
import seek.base.notificationpref.domain.model.UpdateNotificationPreferenceParams
import seek.base.notificationpref.domain.usecase.UpdateNotificationPreference
import seek.base.notificationpref.presentation.NotificationPreferencesNavigator
import seek.base.notificationpref.presentation.R
import seek.base.notificationpref.presentation.tracking.NotiPrefErrorPromptDisplayedEventBuilder

class NotiPrefSubscriptionViewModel(
    val channel: Channel,
    val product: Product,
    subscribedVal: Boolean,
    private val frequency: Frequency?,
    private val updateNotificationPreference: UpdateNotificationPreference,
    private val notiPrefsNavigator: NotificationPreferencesNavigator,
    private val notificationsUtil: NotificationsUtil,
    override var trackingContext: TrackingContext
) : BaseViewModel(), TrackingContextSource, ViewModelStateOwner, DisplaySnackbarEventBuilderSource {
    override val state: MutableLiveData<ViewModelState> = MutableLiveData(HasData)
    /**
     * Derives the error text from state: null while loading or holding data, and the error carried
     * by either details error otherwise.
     */
    val errorMessage: MediatorLiveData<StringOrRes?> = Mediator.map(state) { state ->
        when (state) {
            HasData -> null
            IsLoading -> null
            is IsError.Details -> state.error
            is IsError.OutageBlockedDetails -> state.error
        }
    }

    val subscribed: MutableLiveData<Boolean> = MutableLiveData()

    private val _frequencyOptions: MutableLiveData<List<NotiPrefFrequencyViewModel>> = MutableLiveData()
    fun getFrequencyOptions(): LiveData<List<NotiPrefFrequencyViewModel>> = _frequencyOptions
    /**
     * Recomputed whenever either source changes; for example, three options with subscribed false
     * gives false, so frequencies show only for a subscribed row that has at least one option.
     */
    val hasFrequency: MediatorLiveData<Boolean> = mapSources(subscribed, _frequencyOptions) {
        subscribed.value == true && !_frequencyOptions.value.isNullOrEmpty()
    }

    val itemBinding = ItemBinding.of<NotiPrefFrequencyViewModel>(BR.viewModel, R.layout.noti_pref_frequency_item)

    /**
     * Holds the last successfully saved frequency code, starting from frequency.value and staying
     * null when there is no frequency. It is sent with subscription updates too, and is passed as
     * the old code so a failed save can restore it.
     */
    private var currentFrequencyOptionCode: String? = frequency?.value

    init {
        subscribed.value = subscribedVal
        // Each option starts checked only if its code equals frequency.value; a null frequency or
        // null options list leaves the list null, and hasFrequency treats that as no options.
        _frequencyOptions.value = frequency?.options?.map {
            mapToViewModel(it)
        }
    }

    fun createSubscriptionToggledEventBuilderSource(): TrackingEventBuilderSource {
        return eventBuilderSourceOf {
            NotiPrefSubscriptionToggledEventBuilder(product.code, channel.code, trackingContext)
        }
    }

    fun toggleSubscription() {
        updateState(IsLoading)

        // A null toggle value counts as true, so it sends a subscribe request and allows the
        // prompt check.
        val subscription = subscribed.value ?: true
        updateSubscriptionWithErrorHandling(subscription)
        // The prompt check does not wait on or depend on the outcome of the update.
        showNotificationPromptIfNeeded(subscription)
    }

    private fun updateSubscriptionWithErrorHandling(subscribed: Boolean) {
        makeApiCall(
            { callUpdateSubscription(subscribed) },
            { mapSubscriptionErrorState(it) }
        )
    }

    private suspend fun callUpdateSubscription(subscribed: Boolean) {
        val params = UpdateNotificationPreferenceParams(
            productCode = product.code,
            channelCode = channel.code,
            subscribe = subscribed,
            frequencyCode = currentFrequencyOptionCode,
        )

        // HasData is set only after the use case returns; on failure the state comes from the
        // error mapper instead.
        updateNotificationPreference(params)
        updateState(HasData)
    }

    private fun updateFrequency(newFrequencyOptionCode: String, oldFrequencyOptionCode: String?) {
        // Choosing the already saved option sends no request and only clears the IsLoading set by
        // the click callback.
        if (newFrequencyOptionCode == oldFrequencyOptionCode) return updateState(HasData)

        makeApiCall(
            {
                saveFrequency(newFrequencyOptionCode)
                // Selection moves only after the save succeeds; for example, switching from A to B
                // keeps A checked until the request returns.
                updateFrequencyOptionSelection(newFrequencyOptionCode)
            },
            errorStateMapper = {
                // Restore the previously selected option when saving fails
                oldFrequencyOptionCode?.run { updateFrequencyOptionSelection(this) }
                mapFrequencyErrorState(it)
            }
        )
    }

    private suspend fun saveFrequency(newFrequencyOptionCode: String) {
        val params = UpdateNotificationPreferenceParams(
            productCode = product.code,
            channelCode = channel.code,
            subscribe = subscribed.value ?: true,
            frequencyCode = newFrequencyOptionCode,
        )

        updateNotificationPreference(params)
        updateState(HasData)
    }

    private fun mapSubscriptionErrorState(e: DomainException): ViewModelState? {
        // Revert the toggle since the update failed
        val isSubscribed = subscribed.value ?: false
        // Posts the opposite of the current value, with null read as false; for example, a failed
        // switch-on leaves true, which becomes false.
        subscribed.postValue(!isSubscribed)
        // No error state when the network is unavailable
        return if (e.errorReason !is ErrorReason.NoNetwork) {
            IsError.Details(error = StringResource(R.string.noti_pref_update_error))
        } else {
            null
        }
    }

    /**
     * Maps errors like mapSubscriptionErrorState but reverts nothing itself, since updateFrequency
     * restores the selection.
     */
    private fun mapFrequencyErrorState(e: DomainException): ViewModelState? {
        // No error state when the network is unavailable
        return if (e.errorReason !is ErrorReason.NoNetwork) {
            IsError.Details(error = StringResource(R.string.noti_pref_update_error))
        } else {
            null
        }
    }

    private fun showNotificationPromptIfNeeded(subscribed: Boolean) {
        // All three conditions must hold: turning on, a channel code of "push", and notifications
        // currently disabled.
        if (subscribed && !notificationsUtil.areNotificationsEnabled() && channel.code == "push") {
            notiPrefsNavigator.openNotificationPrompt(trackingContext)
        }
    }

    private fun mapToViewModel(frequencyOption: Options): NotiPrefFrequencyViewModel {
        return NotiPrefFrequencyViewModel(
            frequencyOptions = frequencyOption,
            isChecked = frequencyOption.code == frequency?.value,
            productCode = product.code,
            trackingContext = trackingContext,

        ) {
            // The clicked option's code becomes the new code and the saved code is passed as the
            // old one, so a failure can restore the mark.
            updateState(IsLoading)
            updateFrequency(it.code, currentFrequencyOptionCode)
        }
    }

    private fun updateFrequencyOptionSelection(newFrequencyOptionCode: String) {
        // Every option gets a posted value, so the matching code is checked and all others are
        // unchecked.
        _frequencyOptions.value?.forEach { it.checkedState.postValue(it.frequencyOptions.code == newFrequencyOptionCode) }
        currentFrequencyOptionCode = newFrequencyOptionCode
    }

    override fun createDisplaySnackbarEventBuilder(title: String?): DisplaySnackbarEventBuilder {
        if (title != null) {
            val map = mapOf("error_prompt_title" to title)
            // trackingContext is reassigned, so the title key stays in the context for every later
            // event built from this view model, not only this snackbar event.
            trackingContext = trackingContext + map
        }
        return NotiPrefErrorPromptDisplayedEventBuilder(trackingContext)
    }

    companion object
}
