/*
 * A view model for editing a profile's list of rights to work, one entry per country. `refresh`
 * fills `rightsToWorkLiveData` from `GetNextRoleRightsToWork`, unless the saved state already
 * holds a list, and keeps the loaded list as the baseline in `originalRightsToWork`. Country
 * suggestions come back through the shared ontology view model and add entries; picker actions
 * remove or replace entries. Each change posts a new list, which `items` turns into item view
 * models. `onSavePressed` compares the current list with the baseline, then either sends it
 * through `UpdateNextRoleRightToWork` or just navigates back. Section-display tracking fires at
 * most once, after the visibility statuses load or fail.
 */
package seek.base.profile.presentation.nextrole.righttowork.xml

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import java.util.UUID
import kotlinx.coroutines.Job
import l3.h_2
import scope.attach
import seek.base.common.model.ErrorReason
import seek.base.common.rx.forwardOnMain
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.ui.dialog.DialogOwner
import seek.base.core.presentation.ui.dialog.DialogResult
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsError
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.core.presentation.viewmodel.NoData
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.ontology.domain.model.RightToWorkCountry
import seek.base.ontology.presentation.xml.OntologySuggestResult
import seek.base.ontology.presentation.xml.OntologySuggestSharedViewModel
import seek.base.profile.domain.model.CountryInformation
import seek.base.profile.domain.model.ProfileVisibilityStatuses
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.domain.model.nextrole.RightToWorkInput
import seek.base.profile.domain.usecase.nextrole.righttowork.GetNextRoleRightsToWork
import seek.base.profile.domain.usecase.nextrole.righttowork.UpdateNextRoleRightToWork
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.presentation.BR
import seek.base.profile.presentation.R
import seek.base.profile.presentation.licences.xml.LicenceNavigator
import seek.base.profile.presentation.nextrole.NextRoleNavigator
import seek.base.profile.presentation.nextrole.ResettableLazy
import seek.base.profile.presentation.nextrole.righttowork.tracking.ProfileAddCountryPressed
import seek.base.profile.presentation.nextrole.righttowork.xml.picker.RightToWorkPickerAction
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed
import seek.base.core.presentation.tracking.TrackingContext

class NextRoleRightToWorkViewModel(
    private val nextRoleNavigator: NextRoleNavigator,
    private val licenceNavigator: LicenceNavigator,
    private val getRightsToWorkUseCase: GetNextRoleRightsToWork,
    private val updateRightToWorkUseCase: UpdateNextRoleRightToWork,
    private val getVisibilityStatusesUseCase: GetProfileVisibilityStatuses,
    private val trackingContext: TrackingContext,
    private val trackingTool: TrackingTool,
    injectorProvider: ViewModelInjectorProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<List<RightToWork>>() {
    /**
     * The injector is bound to the view model's scope; the dialog owner taken from it is passed
     * along when the duplicate-country prompt is shown.
     */
    private var injector: ViewModelInjector = injectorProvider.injector().attach(viewModelScope())
    private val dialogHandler: DialogOwner = injector.get(DialogOwner::class, null, Bundle(), null)
    private val sectionDisplayTracker = SectionDisplayTracker(
        trackingTool = trackingTool,
        trackingKontext = trackingContext,
    )

    private var trackingStarted: Boolean = false
    private var trackingJob: Job? = null

    /**
     * Holds the last visibility statuses the use case delivered, and is read by both display
     * tracking and save tracking; it stays null if they never load.
     */
    private var profileVisibilityStatuses = MutableLiveData<ProfileVisibilityStatuses?>(null)

    private var refreshJob: Job? = null
    private val stateLiveData = MutableLiveData<ViewModelState>(NoData)

    /**
     * Backed by `SavedStateHandle` under `SAVED_STATE`, so edits persist with the saved state. It
     * is null until the first load, which is how `refresh` decides whether to fetch.
     */
    val rightsToWorkLiveData = savedStateHandle.getLiveData<List<RightToWork>>(SAVED_STATE)
    /**
     * Builds a fresh item view model for every entry on each list change; a null list gives an
     * empty list of items.
     */
    val items = rightsToWorkLiveData.map { rightsToWork ->
        rightsToWork?.map { NextRoleRightToWorkItemViewModel(
            nextRoleNavigator = nextRoleNavigator,
            licenceNavigator = licenceNavigator,
            trackingContext = trackingContext,
            trackingTool = trackingTool,
            rightToWorkData = it,
        ) } ?: emptyList()
    }

    val adapter: h_2<NextRoleRightToWorkItemViewModel> =
        h_2.d(BR.d, R.layout.profile_fragment_next_role_right_to_work_list_item)

    /**
     * The save button shows only in `HasData`, so it is hidden while loading, on error, and when
     * the load returned an empty list (`NoData`).
     */
    val isSaveButtonVisible = getState().map { it == HasData }
    /**
     * Snapshot of the list as loaded from the use case. Unsaved-change detection and
     * ADD-versus-EDIT tracking compare against it; it stays unset when the list came from saved
     * state.
     */
    private val originalRightsToWork = ResettableLazy<List<RightToWork>>()

    override fun getState(): MutableLiveData<ViewModelState> = stateLiveData

    private val ontologySuggestSharedViewModel: OntologySuggestSharedViewModel =
        injectorProvider.injector().attach(viewModelScope())
            .get(OntologySuggestSharedViewModel::class, null, Bundle(), null)
    /**
     * Suggestion results are delivered on the main thread for as long as the view model scope
     * lives.
     */
    init {
        ontologySuggestSharedViewModel
            .results()
            .forwardOnMain { onRightToWorkAdded(it) }
            .attach(viewModelScope())
    }

    private fun onRightToWorkAdded(dialogResult: DialogResult<OntologySuggestResult>) {
        // The shared suggest view model may carry results for other events, so only the
        // right-to-work country event is handled here.
        if (dialogResult.eventId == ONTOLOGY_SUGGEST_RESULT_RTW_COUNTRY_EVENT_ID) {
            val osd = dialogResult.result?.structuredData
                // Only `RightToWorkCountry` structured data is used; any other or missing result
                // is ignored.
                if (osd is RightToWorkCountry) {
                    val country = osd.normalisedText
                    val countryCode = osd.countryCode
                    // Duplicates are matched on country code, not on display text, and trigger a
                    // prompt instead of a change. Nothing is added when the list is still null.
                    if (rightsToWorkLiveData.value?.containsCountry(countryCode) == true) {
                        showDuplicateCountryError()
                    } else {
                        rightsToWorkLiveData.value?.let {
                            rightsToWorkLiveData.postValue(
                                it.addCountry(
                                    countryCode = countryCode,
                                    country = country
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Returns true when any entry has the given country code; an empty list gives false.
     */
    private fun List<RightToWork>.containsCountry(countryCode: String): Boolean {
        if (isEmpty()) {
            return false
        }

        return any { it.country.countryCode == countryCode }
    }

    /**
     * Appends an entry with a random UUID as its id and no type, credential or expiry date. The id
     * only needs to be unique so it can be sent with `RightToWorkInput` on save.
     */
    private fun List<RightToWork>.addCountry(
        country: String,
        countryCode: String,
    ): List<RightToWork> = this + RightToWork(
        id = UUID.randomUUID().toString(),
        country = CountryInformation(
            countryCode = countryCode,
            country = country
        ),
        type = null,
        credential = null,
        expiryDate = null,
        isExpired = false
    )

    /**
     * Drops every entry whose country code matches, whatever its other fields.
     */
    private fun List<RightToWork>.removeCountry(
        countryInformation: CountryInformation,
    ): List<RightToWork> = this.filter { right ->
        right.country.countryCode != countryInformation.countryCode
    }

    /**
     * Swaps in `newValue` for every entry with the same country code, and keeps the position in
     * the list.
     */
    private fun List<RightToWork>.replaceRightToWork(
        newValue: RightToWork,
    ): List<RightToWork> = map {
        if (it.country.countryCode == newValue.country.countryCode) {
            newValue
        } else it
    }

    /**
     * If saved state already holds a list, no reload happens and the state becomes `HasData` even
     * when that list is empty. Otherwise any earlier load is cancelled before a new one starts,
     * and failures map through `getErrorState`.
     */
    override fun refresh() {
        setState(IsLoading)

        if (rightsToWorkLiveData.value == null) {
            refreshJob?.cancel()
            refreshJob = launchWithErrorHandling(
                {
                    getRightsToWorkUseCase.execute().collect { result ->
                        setState(onRightsToWorkLoaded(result))
                    }
                },
                { exception -> getErrorState(exception.errorReason) },
            )
        } else {
            initializeTrackingDataAndTrackDisplay()
            setState(HasData)
        }
    }

    /**
     * `trackingStarted` becomes true only once statuses arrive, so a call after a failure can
     * start another attempt. The previous job is cancelled first so attempts don't stack. On
     * failure the display is still tracked with whatever statuses are held, and the handler
     * returns null.
     */
    private fun initializeTrackingDataAndTrackDisplay() {
        if (!trackingStarted) {
            trackingJob?.cancel()
            trackingJob = launchWithErrorHandling(
                {
                    getVisibilityStatusesUseCase.execute().collect { result ->
                        profileVisibilityStatuses.setValue(result)
                        trackingStarted = true
                        sectionDisplayTracker.trackDisplayed(
                            isNew = rightsToWorkLiveData.value?.isNotSpecified(),
                            isOneVerified = rightsToWorkLiveData.value?.isOneVerified() ?: false,
                            profileVisibilityStatuses = profileVisibilityStatuses.value,
                        )
                    }
                },
                {
                    sectionDisplayTracker.trackDisplayed(
                        isNew = rightsToWorkLiveData.value?.isNotSpecified(),
                        isOneVerified = rightsToWorkLiveData.value?.isOneVerified() ?: false,
                        profileVisibilityStatuses = profileVisibilityStatuses.value,
                    )
                    null
                },
            )
        }
    }

    /**
     * The baseline is set before the live data, so any later `hasUnsavedChanges` call compares
     * against the loaded list.
     */
    override fun onRightsToWorkLoaded(result: List<RightToWork>): ViewModelState {
        originalRightsToWork.set(result)
        rightsToWorkLiveData.value = result
        initializeTrackingDataAndTrackDisplay()
        return if (result.isEmpty()) NoData else HasData
    }

    /**
     * Load failures also start display tracking. `NoNetwork` maps to its own error state,
     * `UserFacingError` shows its message, and any other reason gives generic details.
     */
    override fun getErrorState(reason: ErrorReason): ViewModelState {
        initializeTrackingDataAndTrackDisplay()
        return when (reason) {
            is ErrorReason.NoNetwork -> IsError.NoNetwork()
            is ErrorReason.UserFacingError -> IsError.Details(message = SimpleString(reason.errorMessage))
            else -> IsError.Details()
        }
    }

    private fun showDuplicateCountryError() {
        nextRoleNavigator.showDuplicateCountryPrompt(
            eventId = DUPLICATE_COUNTRY_ERROR_PROMPT_EVENT_ID,
            dialogHandler,
            trackingContext
        )
    }

    fun onSavePressed() {
        // When no baseline was loaded, the update counts as ADD. It also counts as ADD when every
        // loaded entry has a null type.
        val isNewProfileData = originalRightsToWork.get()?.isNotSpecified() ?: true
        trackingTool.track(
            ProfileUpdatePressed(
                sectionSubsection = ProfileTrackingSectionSubsection.NEXT_ROLE_RIGHT_TO_WORK,
                updateType = if (isNewProfileData) ProfileTrackingUpdateType.ADD else ProfileTrackingUpdateType.EDIT,
                context = trackingContext,
                isProfilePublic = profileVisibilityStatuses.value?.visibilityLevel,
                isProfileDiscoverable = profileVisibilityStatuses.value?.isApproachable,
                sharedProfileStatus = profileVisibilityStatuses.value?.sharedProfileStatus,
            )
        )
        setState(IsLoading)
        // With no changes, nothing is sent and the screen navigates straight back.
        if (hasUnsavedChanges()) {
            saveRightsToWork(rightsToWorkList = rightsToWorkLiveData.value.orEmpty())
        } else {
            handleUpdateSuccess()
        }
    }

    /**
     * Shows the failure through the navigator and returns `HasData` rather than an error state, so
     * the edited list stays on screen.
     */
    private fun handleUpdateError(reason: ErrorReason): ViewModelState {
        nextRoleNavigator.showUpdateError(reason)
        return HasData
    }

    private fun handleUpdateSuccess(): ViewModelState {
        nextRoleNavigator.navigateBack()
        return HasData
    }

    /**
     * Only id, type and country go into the input; credential and expiry date are not sent.
     */
    private fun saveRightsToWork(rightsToWorkList: List<RightToWork>) {
        val rightsToWorkInput = rightsToWorkList.map { rightToWork ->
            RightToWorkInput(id = rightToWork.id, type = rightToWork.type, country = rightToWork.country)
        }
        launchWithErrorHandling(
            {
                updateRightToWorkUseCase.execute(rightsToWorkInput)
                setState(handleUpdateSuccess())
            },
            { exception -> handleUpdateError(exception.errorReason) },
        )
    }

    /**
     * Nothing happens while the list is null. Action types other than `Remove` and `Update`
     * re-post the same list unchanged.
     */
    fun onRightToWorkPickerAction(rightToWorkPickerAction: RightToWorkPickerAction) {
        rightsToWorkLiveData.value?.let { rightsToWorkList ->
            rightsToWorkLiveData.postValue(
                when (rightToWorkPickerAction) {
                    is RightToWorkPickerAction.Remove ->
                        rightsToWorkList.removeCountry(rightToWorkPickerAction.countryInformation)
                    is RightToWorkPickerAction.Update  -> {
                        rightsToWorkList.replaceRightToWork(rightToWorkPickerAction.rightToWork)
                    }
                    else -> rightsToWorkList
                }
            )
        }
    }

    // Changed or added entries count as unsaved changes, and so does a different number of entries.
    fun hasUnsavedChanges(): Boolean {
        // Example: baseline [AU], current [AU, NZ]. NZ has no baseline match, so the filter is
        // non-empty and the result is true. Baseline [AU, NZ], current [AU]: the filter is empty,
        // but the sizes differ (1 versus 2), so the result is still true.
        return rightsToWorkLiveData.value?.let {
            excludeExistingCountries(rightsToWorkList = it).isNotEmpty()
        } == true || rightsToWorkLiveData.value?.size != originalRightsToWork.get()?.size
    }

    /**
     * Keeps each current entry that differs, by `equals`, from the first baseline entry with the
     * same country code. An entry with no such baseline entry is compared against null and so is
     * always kept.
     */
    private fun excludeExistingCountries(
        rightsToWorkList: List<RightToWork>
    ) = rightsToWorkList.filter { latestRightsToWorkItem ->
        val originalRightToWork = originalRightsToWork.get()?.firstOrNull { ownRightToWorkItem ->
            ownRightToWorkItem.country.countryCode == latestRightsToWorkItem.country.countryCode
        }
        latestRightsToWorkItem != originalRightToWork
    }

    /**
     * True when no entry has a type set, which includes the empty list.
     */
    fun List<RightToWork>.isNotSpecified(): Boolean {
        var isNotSpecified = true
        this.takeIf { it.isNotEmpty() }?.forEach { rightToWork ->
            if (rightToWork.type != null) {
                isNotSpecified = false
                return@forEach
            }
        }
        return isNotSpecified
    }

    /**
     * True when at least one entry has a credential; an empty list gives false.
     */
    fun List<RightToWork>.isOneVerified(): Boolean {
        var isOneVerified = false
        this.takeIf { it.isNotEmpty() }?.forEach { rightToWork ->
            if (rightToWork.credential != null) {
                isOneVerified = true
                return@forEach
            }
        }
        return isOneVerified
    }

    /**
     * Uses the same event id that `onRightToWorkAdded` filters on, so the chosen country comes
     * back to that handler.
     */
    fun onAddCountryPressed() {
        trackingTool.track(ProfileAddCountryPressed(trackingContext))
        nextRoleNavigator.showCountrySuggestions(
            eventId = ONTOLOGY_SUGGEST_RESULT_RTW_COUNTRY_EVENT_ID,
            ontologySuggestSharedViewModel,
            trackingContext
        )
    }

    /**
     * Guards the section-displayed event so it fires at most once per view model, however many
     * times loading or refresh call it.
     */
    private class SectionDisplayTracker(
        private val trackingTool: TrackingTool,
        private val trackingKontext: TrackingContext,
    ) {
        private var displayTracked = false

        /**
         * `isNew` is null when the list is not loaded; only an explicit true reports ADD, so null
         * reports EDIT.
         */
        fun trackDisplayed(isNew: Boolean?, isOneVerified: Boolean, profileVisibilityStatuses: ProfileVisibilityStatuses?) {
            if (displayTracked) return

            trackingTool.track(
                ProfileSectionDisplayed(
                    sectionSubsection = ProfileTrackingSectionSubsection.NEXT_ROLE_RIGHT_TO_WORK,
                    sectionState = if (isNew == true) ProfileTrackingSectionState.ADD else ProfileTrackingSectionState.EDIT,
                    context = trackingKontext,
                    isProfilePublic = profileVisibilityStatuses?.visibilityLevel,
                    isProfileDiscoverable = profileVisibilityStatuses?.isApproachable,
                    sharedProfileStatus = profileVisibilityStatuses?.sharedProfileStatus,
                    isOneRightToWorkVerified = isOneVerified
                )
            )

            displayTracked = true
        }
    }

    companion object {
        /**
         * `SAVED_STATE` is the saved-state key for the edited list. The two event ids tie the
         * suggestion result and the duplicate-country prompt to this screen.
         */
        private const val SAVED_STATE = "SAVED_STATE"
        private const val ONTOLOGY_SUGGEST_RESULT_RTW_COUNTRY_EVENT_ID = "ONTOLOGY_SUGGEST_RESULT_RTW_COUNTRY_EVENT_ID"
        private const val DUPLICATE_COUNTRY_ERROR_PROMPT_EVENT_ID = "DUPLICATE_COUNTRY_ERROR_PROMPT_EVENT_ID"
    }
}
