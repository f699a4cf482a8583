/*
 * Holds the editable profile search filters and turns user actions into state changes or
 * navigation to picker screens. State is seeded from the screen's route arguments and kept in one
 * MutableStateFlow, and every change goes through updateState. Results from the ontology and
 * country pickers are read in processSavedState, merged into the lists or country fields, then
 * written back with their item cleared. Apply packs the current state into a
 * ProfileSearchFiltersResult, joining each list with FilterListCodec, and hands it back through
 * ApplyFiltersAndClose.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.profile.presentation.profilesearch.toFilters
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyResults
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersUiState
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionResults
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionScreen

internal class ProfileSearchFiltersViewModel(savedStateHandle: SavedStateHandle) : MviViewModel<ProfileSearchFiltersUiState, ProfileSearchFiltersAction, Any>() {

  /**
   * Route arguments are read once at construction; they seed the initial state and supply the
   * tracking context given to every picker opened from here.
   */
  private val routeArgs = ProfileSearchFiltersScreen.getRoute().getArgs(savedStateHandle)

  private val stateFlow = MutableStateFlow(routeArgs.toFilters())

  /**
   * The mutable flow itself is exposed as the state; StateFlow emits nothing when an update yields
   * a state equal to the current one.
   */
  override val state get() = stateFlow

  /**
   * Ontology results are applied before country results; each reader does nothing when no item is
   * waiting.
   */
  override fun processSavedState(savedStateHandle: SavedStateHandle) {
    processOntologyResults(savedStateHandle)
    processCountrySelectionResults(savedStateHandle)
  }

  /**
   * Tap actions either navigate or change state in place; each Clear action carries the value to
   * drop from its matching list.
   */
  override fun handleEvent(event: ProfileSearchFiltersAction) {
    when (event) {
      ProfileSearchFiltersAction.CloseScreen -> closeFiltersScreen()
      ProfileSearchFiltersAction.RoleTitleTapped -> openJobTitleOntology()
      ProfileSearchFiltersAction.CompanyTapped -> openCompanyNameOntology()
      ProfileSearchFiltersAction.SubLocationTapped -> openCountrySelection()
      ProfileSearchFiltersAction.LocationTapped -> openPreferredLocationOntology()
      ProfileSearchFiltersAction.MatchLatestCompanyTapped -> toggleMatchedCompany()
      ProfileSearchFiltersAction.MatchWithLatestRoleTapped -> toggleMatchedLatestRole()
      ProfileSearchFiltersAction.ApplyFiltersTapped -> applyFilters()
      ProfileSearchFiltersAction.ClearAllTapped -> clearAllFilters()
      is ProfileSearchFiltersAction.ClearCompanyTapped -> {
        updateState { state ->
          state.copy(companyList = state.companyList.removeValue(event.company))
        }
      }

      is ProfileSearchFiltersAction.ClearRoleTitleTapped -> {
        updateState { state ->
          state.copy(rolesList = state.rolesList.removeValue(event.role))
        }
      }

      is ProfileSearchFiltersAction.ClearSubLocationTapped -> {
        updateState { state ->
          state.copy(subLocationList = state.subLocationList.removeValue(event.subLocation))
        }
      }
    }
  }

  private fun processCountrySelectionResults(savedStateHandle: SavedStateHandle){
    val result = ProfileSearchCountrySelectionScreen.route.readResults(savedStateHandle)

    // Name and code are replaced together from the returned item, so they stay paired.
    result.item?.let { item ->
      updateState { state ->
        state.copy(countryName = item.countryName, countryCode = item.countryCode)
      }
    }

    // Writing the result back with item set to null consumes it, so a later read finds no pending
    // item and does not apply the same country again.
    result.item?.let {
      saveCountrySelectionResults(savedStateHandle, result)
    }
  }

  private fun processOntologyResults(savedStateHandle: SavedStateHandle){
    val result = OntologyScreen.route.readResults(savedStateHandle)

    // An item with null text changes nothing but is still cleared below. Accepted text is appended
    // without a duplicate check, so picking the same company twice leaves two entries; types other
    // than the three handled here are dropped.
    result.item?.let { item ->
      item.text?.let { text ->
        when (item.type) {
          OntologyType.COMPANY_NAME -> updateState { state ->
            state.copy(
              companyList = state.companyList + (item.text ?: "")
            )
          }

          OntologyType.ROLE_TITLE_SENIORITY -> updateState { state ->
            state.copy(
              rolesList = state.rolesList + (item.text ?: "")
            )
          }

          OntologyType.PREFERRED_LOCATION -> updateState { state ->
            state.copy(
              subLocationList = state.subLocationList + (item.text ?: "")
            )
          }

          else -> { }
        }
      }

    }

    result.item?.let {
      saveOntologyResults(savedStateHandle, result)
    }
  }

  private fun closeFiltersScreen() {
    navigate(CloseFiltersScreen)
  }

  /**
   * Each picker opens with empty initial text, not with any value already in the list.
   */
  private fun openJobTitleOntology() {
    navigate(
      OpenJobTitleOntologyScreen(
        initialText = "",
        trackingContext = routeArgs.trackingContext
      )
    )
  }

  private fun openCompanyNameOntology() {
    navigate(
      OpenCompanyNameOntologyScreen(
        initialText = "",
        trackingContext = routeArgs.trackingContext
      )
    )
  }

  private fun openCountrySelection() {
    navigate(
      OpenSuburbOntologyScreen(
        initialText = "",
        trackingContext = routeArgs.trackingContext
      )
    )
  }

  /**
   * Passes the currently selected country code, which is null after Clear all.
   */
  private fun openPreferredLocationOntology() {
    navigate(
      OpenLocationSelectionScreen(
        initialText = "",
        trackingContext = routeArgs.trackingContext,
        selectedCountryCode = stateFlow.value.countryCode
      )
    )
  }

  /**
   * The flag is read first and its inverse written back, so true becomes false and false becomes
   * true.
   */
  private fun toggleMatchedLatestRole() {
    val matchRoleState = stateFlow.value.matchLatestRole
    updateState { state ->
      state.copy(matchLatestRole = !matchRoleState)
    }
  }

  private fun toggleMatchedCompany() {
    val matchCompanyState = stateFlow.value.matchLatestCompany
    updateState { state ->
      state.copy(matchLatestCompany = !matchCompanyState)
    }
  }

  private fun applyFilters() {
    navigate(ApplyFiltersAndClose(
      result = stateFlow.value.run {
        ProfileSearchFiltersResult(
          matchLatestRole = matchLatestRole,
          rolesJoined = FilterListCodec.join(rolesList),
          countryName = countryName,
          countryCode = countryCode,
          subLocationsJoined = FilterListCodec.join(subLocationList),
          companiesJoined = FilterListCodec.join(companyList),
          matchLatestCompany = matchLatestCompany
        )
      }
    ))
  }

  /**
   * Resets every filter field to its empty value; no navigation happens, so the screen stays open.
   */
  private fun clearAllFilters(){
    updateState { state ->
      state.copy(
        rolesList = emptyList(),
        companyList = emptyList(),
        matchLatestRole = false,
        subLocationList = emptyList(),
        countryName = null,
        countryCode = null,
        matchLatestCompany = false,
      )
    }
  }

  private fun saveCountrySelectionResults(savedStateHandle: SavedStateHandle, result: ProfileSearchCountrySelectionResults) {
    SavedStateResults.save(savedStateHandle, ProfileSearchCountrySelectionResults::class, result.copy(item = null))
  }

  private fun saveOntologyResults(savedStateHandle: SavedStateHandle, result: OntologyResults) {
    SavedStateResults.save(savedStateHandle, OntologyResults::class, result.copy(item = null))
  }

  /**
   * Reads the current value, applies the transform and publishes the result.
   */
  private fun updateState(stateUpdate: (ProfileSearchFiltersUiState) -> ProfileSearchFiltersUiState) {
    val currentValue = stateFlow.value
    val newValue = stateUpdate(currentValue)
    stateFlow.value = newValue
  }
}
