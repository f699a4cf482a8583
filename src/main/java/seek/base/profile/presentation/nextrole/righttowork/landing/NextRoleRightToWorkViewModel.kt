/*
 * Holds the candidate's rights to work, one per country, and diffs them against the list loaded at
 * start. The profile is refreshed, then read once; original keeps the loaded rights and countries
 * keeps the countries the profile offers options for. Results from the two pickers come back
 * through processSavedState. The country picker can add a right or set a message, and the
 * right-to-work picker sets a right's type or deletes it. Each change goes through show, which
 * recomputes hasUnsavedChanges by comparing with original. save tracks the tap, closes at once if
 * nothing changed, and otherwise sends country codes and type ids before closing.
 */
package seek.base.profile.presentation.nextrole.righttowork.landing

import androidx.lifecycle.SavedStateHandle
import app.navigation.UrlNavigator
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.ontology.presentation.OntologyResults
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.domain.model.CountryInformation
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.domain.model.RightToWorkType
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.model.nextrole.RightToWorkInput
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerResults
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerScreen
import seek.base.profile.presentation.nextrole.righttowork.picker.RightToWorkPickerAction
import seek.base.profile.presentation.nextrole.righttowork.tracking.ProfileAddCountryPressed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

/**
 * The candidate's rights to work, one per country. A country is added through the country
 * picker (once: a second time, or a country the profile has no options for, shows a message), its
 * kind of right is chosen or the country removed in the right-to-work picker, and Save sends the
 * list; a failed save shows its error. A verified right opens its verified screen.
 */
class NextRoleRightToWorkViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateNextRole: UpdateNextRole,
    private val trackingTool: TrackingTool,
    private val urlNavigator: Lazy<UrlNavigator>,
) : MviViewModel<RightToWorkState, NextRoleRightToWorkEvent, NextRoleRightToWorkNavigation>() {

    /**
     * Passed to every tracked event and to both pickers.
     */
    private val trackingContext = NextRoleRightToWorkScreen.route.getArgs(savedStateHandle).trackingContext
    /**
     * Kept as the baseline; hasUnsavedChanges is list equality with it, and save uses it to tell
     * ADD from EDIT.
     */
    private var original: List<RightToWork> = emptyList()
    /**
     * Only these countries can be added; a picked name that matches none of them gives the
     * unknown-country message.
     */
    private var countries: List<CountryInformation> = emptyList()

    /**
     * Loading until init finishes, so data() is null and both result handling and save do nothing
     * yet.
     */
    override val state = MutableStateFlow<RightToWorkState>(RightToWorkState.Loading)

    /**
     * Refresh first, then the first profile emission; any failure becomes the error state.
     */
    init {
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val profile = getProfile().first()
                original = profile.rightsToWork
                countries = profile.rightToWorkOptions.keys.toList()
                state.value = RightToWorkState.Data(original, hasUnsavedChanges = false)
            },
            onError = { state.value = RightToWorkState.Error(it.errorReason) },
        )
    }

    /**
     * Null outside the Data state, which guards every handler below.
     */
    private fun data() = state.value as? RightToWorkState.Data

    /**
     * Resets isSaving and saveError to their defaults and, without a message, clears the previous
     * one; adding NZ and then deleting it again equals original, so hasUnsavedChanges returns to
     * false.
     */
    private fun show(rightsToWork: List<RightToWork>, countryMessage: ParameterizedStringResource? = null) {
        state.value = RightToWorkState.Data(rightsToWork, hasUnsavedChanges = rightsToWork != original, countryMessage = countryMessage)
    }

    /**
     * The country picker hands back the country's name; the right-to-work picker the kind of right
     * chosen for a country, or its removal.
     */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Returns before reading either result while no data is shown.
        val rights = data()?.rightsToWork ?: return
        // The result is cleared right after reading, so the same pick is not applied twice.
        OntologyScreen.route.readResults(savedStateHandle).item?.let { item ->
            SavedStateResults.save(savedStateHandle, OntologyResults::class, OntologyResults(null))
            // An empty result stops only this block; the picker result below is still handled.
            val name = item.text ?: return@let
            // Matches the name or the country code, ignoring case, so "nz" finds the country whose
            // code is "NZ".
            val country = countries.firstOrNull { it.name.equals(name, ignoreCase = true) || it.countryCode.equals(name, ignoreCase = true) }
            when {
                // The message quotes the text as typed, since no country matched.
                country == null -> show(rights, ParameterizedStringResource(R.string.profile_next_role_right_to_work_unknown_country, listOf(name)))
                // Duplicates are judged by country code, and the message shows the matched
                // country's own name.
                rights.any { it.country.countryCode == country.countryCode } ->
                    show(rights, ParameterizedStringResource(R.string.profile_next_role_right_to_work_duplicate_country, listOf(country.name)))
                else -> show(rights + RightToWork(UUID.randomUUID().toString(), country, null, null, null, false))
            }
        }
        // Handled after the country result, so one pass can apply both.
        NextRoleRightToWorkPickerScreen.route.readResults(savedStateHandle).item?.let { result ->
            SavedStateResults.save(savedStateHandle, NextRoleRightToWorkPickerResults::class, NextRoleRightToWorkPickerResults(null))
            // Read again because the block above may have just replaced the state.
            val current = data()?.rightsToWork ?: rights
            show(
                when (result.pickerAction) {
                    // Removes every right with that country code.
                    RightToWorkPickerAction.DELETE -> current.filterNot { it.country.countryCode == result.countryCode }
                    // Only the matching country changes: missing option fields become "", the
                    // verification URL comes from the option, and the credential is cleared, so
                    // the item shows Verify again when there is a URL.
                    RightToWorkPickerAction.SELECT -> current.map { right ->
                        if (right.country.countryCode != result.countryCode) right else right.copy(
                            type = RightToWorkType(result.optionId.orEmpty(), result.optionDescription.orEmpty(), result.optionFormattedDescription.orEmpty()),
                            verificationUrl = result.optionVerificationUrl,
                            credential = null,
                        )
                    }
                },
            )
        }
    }

    /**
     * The pickers and the verified screen are reached by navigation; their answers come back
     * through processSavedState.
     */
    override fun handleEvent(event: NextRoleRightToWorkEvent) {
        when (event) {
            // Closes at once, with no unsaved-changes check.
            NextRoleRightToWorkEvent.CloseTapped -> navigate(NextRoleRightToWorkNavigation.CloseScreen)
            is NextRoleRightToWorkEvent.RightToWorkItemTapped -> navigate(
                if (event.rightToWork.credential != null) {
                    NextRoleRightToWorkNavigation.OpenRightToWorkVerifiedScreen(event.rightToWork)
                } else {
                    NextRoleRightToWorkNavigation.OpenRightToWorkPickerScreen(trackingContext, event.rightToWork)
                },
            )
            is NextRoleRightToWorkEvent.VerifyRightToWorkTapped ->
                navigate(NextRoleRightToWorkNavigation.OpenRightToWorkOnSeeKPass(event.rightToWork, urlNavigator.value))
            // The tap is tracked before the picker opens.
            NextRoleRightToWorkEvent.AddCountryTapped -> {
                trackingTool.track(ProfileAddCountryPressed(trackingContext))
                navigate(NextRoleRightToWorkNavigation.OpenCountrySelectionOntologyScreen(trackingContext))
            }
            // The view blocks this tap while isSaving is set.
            NextRoleRightToWorkEvent.SavedTapped -> save()
        }
    }

    /**
     * Does nothing before data is loaded.
     */
    private fun save() {
        val data = data() ?: return
        // Tracked on every save tap, even when nothing changed; ADD when no original right had a
        // type, including an empty list, and EDIT otherwise.
        trackingTool.track(
            ProfileUpdatePressed(
                ProfileTrackingSectionSubsection.NEXT_ROLE_RIGHT_TO_WORK,
                if (original.none { it.type != null }) ProfileTrackingUpdateType.ADD else ProfileTrackingUpdateType.EDIT,
                trackingContext,
            ),
        )
        // With no changes nothing is sent and the screen just closes.
        if (!data.hasUnsavedChanges) return navigate(NextRoleRightToWorkNavigation.CloseScreen)
        // isSaving makes the view ignore further Save taps; old messages are cleared.
        state.value = data.copy(isSaving = true, saveError = null, countryMessage = null)
        // On failure the state reverts to the snapshot taken before saving, with isSaving off and
        // the error set, so the edits stay.
        launchWithErrorHandling(
            block = {
                updateNextRole(NextRoleUpdate.RightsToWork(data.rightsToWork.map { RightToWorkInput(it.country.countryCode, it.type?.id.orEmpty()) }))
                navigate(NextRoleRightToWorkNavigation.CloseScreen)
            },
            onError = { state.value = data.copy(isSaving = false, saveError = it.errorReason) },
        )
    }
}
