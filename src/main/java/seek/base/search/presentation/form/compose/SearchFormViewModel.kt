package seek.base.search.presentation.form.compose

import androidx.lifecycle.SavedStateHandle
import classificationitems.toSeekClassifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import searchform.LocationRadiusItem
import searchform.SalaryFilterOptions
import searchform.SalaryRangeState
import searchform.SearchFormEvent
import searchform.SearchFormNavigation
import searchform.SearchFormState
import searchform.WorkArrangementItem
import searchform.WorkTypeItem
import searchform.toSearchTaxonomiesState
import searchparams.SharedSearchParamsState
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.model.Country
import seek.base.common.model.CountryIso
import seek.base.common.model.toCountryIso
import seek.base.common.utils.AbTestingTool
import seek.base.common.utils.TrackingTool
import seek.base.common.utils.isLocationRadiusEnabled
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.compose.navigation.extensions.saveResult
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.model.JobCountsRequestDomainModel
import seek.base.search.domain.model.SearchFormFilterOrigin
import seek.base.search.domain.model.SelectedSalary
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.saved.CandidateSavedSearchDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchLocationRadiusOption
import seek.base.search.domain.model.searchtaxonomies.SearchSalaryTaxonomyDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.model.searchtaxonomies.SeekClassification
import seek.base.search.domain.model.searchtaxonomies.SeekWorkArrangementOption
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.GetLastSearch
import seek.base.search.domain.usecase.recent.AddRecentSearchUseCase
import seek.base.search.domain.usecase.results.GetJobCountUseCase
import seek.base.search.domain.usecase.results.RefreshJobCountsUseCase
import seek.base.search.domain.usecase.saved.GetSavedSearchesUseCase
import seek.base.search.domain.usecase.saved.RefreshSavedSearchesUseCase
import seek.base.search.presentation.R
import seek.base.search.presentation.common.encodeNewJobs
import seek.base.search.presentation.common.encodeSearchFormDefaultClassification
import seek.base.search.presentation.common.encodeSearchFormDefaultSearchParams
import seek.base.search.presentation.common.encodeSearchFormSalaryLabel
import seek.base.search.presentation.common.encodeSearchFormSalaryRange
import seek.base.search.presentation.common.encodeWorkArrangements
import seek.base.search.presentation.common.encodeWorkTypes
import seek.base.search.presentation.common.toggleWorkArrangementSelections
import seek.base.search.presentation.common.toggleWorkTypeSelections
import seek.base.search.presentation.common.unsetSearchFormSalaryRange
import seek.base.search.presentation.form.classifications.ClassificationsUtils
import seek.base.search.presentation.form.classifications.compose.ClassificationSharedViewModel
import seek.base.search.presentation.form.compose.types.SearchFormNavigationResults
import seek.base.search.presentation.tracking.SearchFormClearPressed

class SearchFormViewModel(
  private val refreshJobCountsUseCase: RefreshJobCountsUseCase,
  private val getJobCountUseCase: GetJobCountUseCase,
  private val getCountry: GetCountry,
  private val getLastSearchUseCase: GetLastSearch,
  private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
  private val refreshSavedSearchesUseCase: RefreshSavedSearchesUseCase,
  private val searchFormClassificationSharedViewModel: ClassificationSharedViewModel,
  private val sharedSearchParamsState: SharedSearchParamsState,
  private val isFeatureToggleOn: IsFeatureToggleOn,
  private val trackingTool: TrackingTool,
  private val getAndRefreshSearchTaxonomies: GetAndRefreshSearchTaxonomies,
  private val authenticationStateHelper: AuthenticationStateHelper,
  private val abTestingTool: AbTestingTool,
  private val addKeywordRecentSearchUseCase: AddRecentSearchUseCase,
) : MviViewModel<SearchFormState, SearchFormEvent, SearchFormNavigation>() {

  /**
   * State starts as Content, so the `as? SearchFormState.Content ?: return` guards below only skip
   * work if another state type is set later.
   */
  override val state: MutableStateFlow<SearchFormState> = MutableStateFlow(SearchFormState.Content())

  var salaryTaxonomies: List<SearchSalaryTaxonomyDomainModel> = emptyList()
  private var workArrangementOptions: List<SeekWorkArrangementOption> = emptyList()
  private var classifications: List<SeekClassification> = emptyList()
  private var locationRadiusOptions: List<SearchLocationRadiusOption> = emptyList()
  private var selectedClassifications = emptyList<SeekClassification>()
  private var selectedSalary: SelectedSalary? = null
  private var formState: SalarySelectionHelper? = null
  private var lastSearchParams: SearchParamsDomainModel? = null
  private var keywordTrackingContext: TrackingContext? = null
  private var country: Country? = null
  private var searchTaxonomies: SearchTaxonomiesDomainModel? = null
  private var savedSearches: List<CandidateSavedSearchDomainModel> = emptyList()

  /**
   * The first entry, id "0", is selected by default and stands for all work types;
   * `isSearchFormEmpty` relies on `listOf("0")` being the selection when nothing else is picked.
   */
  private val workTypeOptions = listOf(
    WorkTypeItem(true, StringResource(R.string.search_work_type_all), "0"),
    WorkTypeItem(false, StringResource(R.string.search_work_type_full_time), "242"),
    WorkTypeItem(false, StringResource(R.string.search_work_type_part_time), "243"),
    WorkTypeItem(false, StringResource(R.string.search_work_type_contract), "244"),
    WorkTypeItem(false, StringResource(R.string.search_work_type_casual), "245")
  )

  /**
   * The shared classification selection is reset first, so `loadClassificationSelection` never
   * picks up a selection left over from an earlier form. Saved searches and the last search are
   * only loaded once the user is authenticated.
   */
  init {
    searchFormClassificationSharedViewModel.updateSelection(null)
    runAuthenticated {
      refreshSavedSearches()
      setLastSearch()
    }
    initSearchTaxonomies()
    setClassificationPosition()
    setWorkTypes()
    setKeywordHint()
    setSavedSearches()
    refreshClassificationCounts()
  }

  private fun setSavedSearches() {
    launchSafely {
      getSavedSearchesUseCase.invoke()
        .collect { searches ->
          savedSearches = searches
          updateSavedSearchFilters()
        }
    }
  }

  /**
   * This is a no-op unless the state is Content, so taxonomies that arrive in any other state are
   * dropped from the UI.
   */
  private fun applySearchTaxonomies(searchTaxonomies: SearchTaxonomiesDomainModel) {
    val currentState = state.value as? SearchFormState.Content ?: return
    state.value = currentState.copy(
      searchTaxonomies = toSearchTaxonomiesState(searchTaxonomies)
    )
  }

  private fun createFormState() {
    formState = SalarySelectionHelper(searchTaxonomies, selectedSalary)
  }

  private fun updateSalaryState() {
    val currentState = state.value as? SearchFormState.Content ?: return
    val range = formState?.selection ?: return

    // The salary range stays null when the helper has no salary types. Indices from an applied
    // salary win over the helper's own, and the type index falls back to the helper's, then to 0.
    val salaryRange = formState?.salaryTypes?.let { salaryTypes ->
      SalaryRangeState(
        salaryTypes,
        SalaryFilterOptions(range.fromOptions, range.toOptions),
        selectedSalary,
        searchTaxonomies?.defaultCurrency,
        selectedSalary?.typeIndex ?: (formState?.selectedTypeIndex ?: 0),
        selectedSalary?.minIndex ?: range.fromIndex,
        selectedSalary?.maxIndex ?: range.toIndex
      )
    }

    state.value = currentState.copy(searchFormSalaryRange = salaryRange)
  }

  /**
   * The form counts as empty only when the keyword, location, classifications, salary and radius
   * are all unset and both work lists have just "0" selected. A non-Content state also counts as
   * empty.
   */
  private fun isSearchFormEmpty(): Boolean {
    val currentState = state.value
    return if (currentState is SearchFormState.Content) {
      currentState.keyword.isEmpty() &&
        currentState.locationText.isEmpty() &&
        selectedClassifications.isEmpty() &&
        selectedSalary == null &&
        getSelectedWorkArrangementIds() == listOf("0") &&
        getSelectedWorkTypeIds() == listOf("0") &&
        currentState.locationRadius == null
    } else {
      true
    }
  }

  private fun buildSearchParams(
    searchFormState: SearchFormState.Content,
    isQueryHint: Boolean = false
  ): SearchParamsDomainModel {
    // Empty selections become null, so a missing filter is sent as null instead of an empty list.
    val classificationIds = selectedClassifications.map { it.id }.ifEmpty { null }
    // Sub-classifications of fully selected classifications are not sent separately
    val subClassificationIds = selectedClassifications
      .filter { !ClassificationsUtils.isFullySelected(it, classifications) }
      .flatMap { it.subClassifications }
      .map { it.id }
      .ifEmpty { null }
    return SearchParamsDomainModel(
      keywords = searchFormState.keyword,
      where = searchFormState.locationText,
      classification = classificationIds,
      subClassification = subClassificationIds,
      encodedSalaryRanges = ClassificationsUtils.mergeClassificationIds(
        classificationIds,
        subClassificationIds,
        classifications
      ).ifEmpty { null },
      workTypes = getSelectedWorkTypeIds().ifEmpty { null },
      workArrangement = getSelectedWorkArrangementIds().ifEmpty { null },
      salaryRange = selectedSalary?.let {
        "${it.min?.value}-${selectedSalary?.max?.value}"
      },
      salaryType = selectedSalary?.type,
      countryCode = country?.countryCode,
      isQueryHint = isQueryHint,
      distance = searchFormState.locationRadius?.value
    )
  }

  private fun updateKeywordText(updatedKeyword: String) {
    val currentState = state.value
    if (currentState is SearchFormState.Content) {
      state.value = currentState.copy(
        keyword = updatedKeyword
      )
    }
  }

  private fun updateWorkArrangementSummary() {
    val currentState = state.value as? SearchFormState.Content ?: return
    state.value = currentState.copy(
      workArrangementSummary = encodeWorkArrangements(currentState.workArrangements)
    )
  }

  private fun updateWorkTypeSummary() {
    val currentState = state.value as? SearchFormState.Content ?: return
    state.value = currentState.copy(workTypeSummary = encodeWorkTypes(currentState.workTypes))
  }

  /**
   * The radius is recomputed only when the location text actually changes, so picking the same
   * location keeps the radius the user chose.
   */
  private fun updateLocation(updatedLocation: String, isGranular: Boolean, value: Float) {
    val currentState = state.value as? SearchFormState.Content ?: return
    val currentLocation = currentState.locationText ?: return
    if (currentLocation != updatedLocation) {
      updateInputLocationRadius(isGranular, value)
    }
    // State is read again rather than reusing currentState, so a radius written in the meantime
    // isn't overwritten with the old value.
    val latestState = state.value
    if (latestState is SearchFormState.Content) {
      state.value = latestState.copy(
        locationText = updatedLocation
      )
    }
  }

  /**
   * Radius changes apply only when the location-radius A/B test is on. A granular location takes
   * the option whose value equals the given distance exactly; with no match the radius is left as
   * is. A non-granular location clears it.
   */
  private fun updateInputLocationRadius(isGranular: Boolean, value: Float) {
    launchSafely {
      if (abTestingTool.isLocationRadiusEnabled()) {
        val currentState = state.value
        if (currentState is SearchFormState.Content) {
          if (isGranular) {
            val locationRadius = locationRadiusOptions.firstOrNull { it.value == value }
            if (locationRadius != null) {
              state.value = currentState.copy(
                locationRadius = LocationRadiusItem(locationRadius.value, locationRadius.shortLabel)
              )
            }
          } else {
            state.value = currentState.copy(locationRadius = null)
          }
        }
      }
    }
  }

  /**
   * Call this after `formState.selectType`, so the from/to options come from the newly selected
   * type. If no salary range is shown, it stays null.
   */
  private fun updateSalaryType(value: Int) {
    val currentState = state.value
    if (currentState is SearchFormState.Content) {
      val helper = formState ?: return
      val range = helper.selection ?: return
      val view = currentState.searchFormSalaryRange
      state.value = currentState.copy(
        searchFormSalaryRange = view?.let {
          it.copy(
            filterTypes = it.filterTypes.copy(range.fromOptions, range.toOptions),
            selectedFilterIndex = value
          )
        }
      )
    }
  }

  /**
   * Helper indices above 0 are shifted down by one before they reach the view, e.g. fromIndex 3
   * becomes 2 while 0 stays 0. Without a helper selection the view's current indices are kept.
   */
  private fun updateSalaryIndices() {
    val currentState = state.value as? SearchFormState.Content ?: return
    val view = currentState.searchFormSalaryRange ?: return
    val min = formState?.selection?.fromIndex?.let {
      if (it > 0) it - 1 else it
    } ?: view.selectedOptionIndexFrom
    val max = formState?.selection?.toIndex?.let {
      if (it > 0) it - 1 else it
    } ?: view.selectedOptionIndexTo

    state.value = currentState.copy(
      searchFormSalaryRange = view.copy(
        selectedOptionIndexFrom = min,
        selectedOptionIndexTo = max
      )
    )
  }

  /**
   * typeIndex must index `salaryTaxonomies`. Before taxonomies have loaded the list is empty and
   * any index throws.
   */
  private fun updateSalary(from: String, to: String, typeIndex: Int) {
    selectedSalary = encodeSearchFormSalaryRange(salaryTaxonomies[typeIndex], from, to, typeIndex)
  }

  private fun updateSalaryFilter() {
    val currentState = state.value
    if (currentState !is SearchFormState.Content) return

    // With no salary applied, the label describes the unset range for the loaded taxonomies.
    state.value = currentState.copy(
      salarySummary = encodeSearchFormSalaryLabel(
        selectedSalary ?: unsetSearchFormSalaryRange(salaryTaxonomies)
      )
    )
  }

  /**
   * An empty form shows the default text and requests no count. Otherwise the count is fetched for
   * the form as it is now and written into the latest state, so edits made while it loads are
   * kept.
   */
  private fun setButtonText() {
    val currentState = state.value
    if (currentState !is SearchFormState.Content) return
    if (isSearchFormEmpty()) {
      state.value = currentState.copy(
        searchButtonText = StringResource(R.string.search_seek_button_default)
      )
      return
    }
    launchSafely {
      val count = getJobCountUseCase.invoke(buildSearchParams(currentState))
      val latestState = state.value
      if (latestState is SearchFormState.Content) {
        state.value = latestState.copy(
          searchButtonText = ParameterizedPluralStringResource(
            R.plurals.search_seek_button,
            count,
            listOf(count)
          )
        )
      }
    }
  }

  /**
   * This runs whenever taxonomies, saved searches or the last search change, because the filter
   * labels depend on all of them. The new-jobs view is only updated if it already exists, and
   * saved-search views with no matching id are kept unchanged.
   */
  private fun updateSavedSearchFilters() {
    val currentState = state.value as? SearchFormState.Content ?: return
    val lastSearch = lastSearchParams
    val updatedNewJobsView = currentState.newJobs?.let { newJobsView ->
      if (lastSearch != null) {
        newJobsView.copy(
          secondaryFilters = encodeSearchFormDefaultSearchParams(
            lastSearch,
            salaryTaxonomies,
            workArrangementOptions
          )
        )
      } else {
        newJobsView
      }
    }
    val updatedSavedSearches = currentState.savedSearches.map { savedSearchesView ->
      val view = savedSearches.find { it.id == savedSearchesView.id }
      if (view != null) {
        savedSearchesView.copy(
          secondaryFilters = encodeSearchFormDefaultSearchParams(
            view.searchParamsDomainModel,
            salaryTaxonomies,
            workArrangementOptions
          )
        )
      } else {
        savedSearchesView
      }
    }
    // State is written only when a label changed, so repeated emissions don't push identical
    // state.
    if (updatedNewJobsView != currentState.newJobs ||
      updatedSavedSearches != currentState.savedSearches
    ) {
      state.value = currentState.copy(
        newJobs = updatedNewJobsView,
        savedSearches = updatedSavedSearches
      )
    }
  }

  private fun refreshSavedSearches() {
    launchSafely {
      refreshSavedSearchesUseCase.invoke()
    }
  }

  private fun setLastSearch() {
    launchSafely {
      getCountry.invoke()
      getLastSearchUseCase.invoke()
        .collect { searchParams ->
          lastSearchParams = searchParams
          // With no last search, the count is skipped but the filter labels are still refreshed.
          if (searchParams != null) {
            setLastSearchCount(searchParams)
          }
          updateSavedSearchFilters()
        }
    }
  }

  private suspend fun setLastSearchCount(searchParams: SearchParamsDomainModel) {
    // The last search is re-run with confirmPlacement "new" to count only new jobs. If there is no
    // new-jobs view, it stays null and the count is dropped.
    val confirmPlacementParams = searchParams.copy(confirmPlacement = listOf("new"))
    val newJobsCount = getJobCountUseCase.invoke(confirmPlacementParams)
    val newJobsCountLabel = encodeNewJobs(newJobsCount)
    val currentState = state.value
    if (currentState is SearchFormState.Content) {
      val existingNewJobsView = currentState.newJobs
      val updatedNewJobsView = existingNewJobsView?.copy(
        newJobsCountLabel = newJobsCountLabel
      )
      state.value = currentState.copy(
        newJobs = updatedNewJobsView
      )
    }
  }

  /**
   * Call this after `updateKeywordText`. The context is kept only when the keyword now in state
   * equals the non-blank autocomplete pick; otherwise it is cleared, so an old context never goes
   * with a typed keyword.
   */
  private fun trackKeywordSelected(
    requestToken: String,
    selectedAutocomplete: String
  ) {
    val currentValue = state.value
    val currentKeyword = (currentValue as? SearchFormState.Content)?.keyword.orEmpty()

    keywordTrackingContext = if (currentKeyword == selectedAutocomplete && selectedAutocomplete.isNotBlank()) {
      TrackingContext().withItem(
        TrackingContextItem.SearchKeywordSelected,
        mapOf(
          "searchKeywordSelected" to selectedAutocomplete,
          "requestToken" to requestToken
        )
      )
    } else {
      null
    }
  }

  /**
   * The flow can emit more than once. Each emission rebuilds the work arrangement list, which
   * resets its selection to "0", and then re-derives the salary label and the saved-search labels.
   */
  private fun initSearchTaxonomies() {
    launchSafely {
      getAndRefreshSearchTaxonomies.invoke()
        .collect { taxonomies ->
          searchTaxonomies = taxonomies
          salaryTaxonomies = taxonomies.salaryTaxonomies
          classifications = taxonomies.classifications
          workArrangementOptions = taxonomies.workArrangements
          locationRadiusOptions = taxonomies.locationRadiusOptions
          setWorkArrangements(workArrangementOptions)
          applySearchTaxonomies(taxonomies)
          updateSalaryFilter()
          updateSavedSearchFilters()
        }
    }
  }

  private fun setClassificationPosition() {
    launchSafely {
      val displayAsRow = isFeatureToggleOn.invoke("displaySearchFiltersClassificationsAsRow")
      val currentState = state.value
      if (currentState is SearchFormState.Content) {
        state.value = currentState.copy(displayClassificationsAsRow = displayAsRow)
      }
    }
  }

  private fun setWorkArrangements(remoteOptions: List<SeekWorkArrangementOption>) {
    val currentState = state.value as? SearchFormState.Content ?: return
    val workArrangements = buildList {
      // The leading "0" item, selected by default, stands for all arrangements and has an empty
      // label.
      add(WorkArrangementItem(true, "", "0"))
      addAll(remoteOptions.map { WorkArrangementItem(false, it.label, it.id) })
    }
    state.value = currentState.copy(workArrangements = workArrangements)
  }

  private fun setWorkTypes() {
    val currentState = state.value as? SearchFormState.Content ?: return
    state.value = currentState.copy(workTypes = workTypeOptions)
  }

  private fun setKeywordHint() {
    launchSafely {
      // The country is fetched once and cached for later callers.
      country = country ?: getCountry.invoke()
      val currentState = state.value
      if (currentState is SearchFormState.Content && country?.toCountryIso() == CountryIso.NEW_ZEALAND) {
        state.value = currentState.copy(
          keywordHint = StringResource(R.string.search_keywords_hint_nz)
        )
      }
    }
  }

  /**
   * Several results may arrive together; each is applied before the stored results are cleared.
   */
  override fun processSavedState(savedStateHandle: SavedStateHandle) {
    val navigationResults = SearchFormDestination.resultsReader()
      .read(savedStateHandle)
    if (navigationResults.searchFormKeywordResult != null) {
      // The keyword is written before the button text and the tracking context are built, since
      // both read it from state.
      updateKeywordText(navigationResults.searchFormKeywordResult.text)
      setButtonText()
      trackKeywordSelected(
        requestToken = navigationResults.searchFormKeywordResult.responseAutocompleteRequestToken,
        selectedAutocomplete = navigationResults.searchFormKeywordResult.responseAutocompleteSelected
      )
      refreshClassificationCounts()
    }
    if (navigationResults.searchFormLocationResult != null) {
      updateLocation(
        updatedLocation = navigationResults.searchFormLocationResult.text,
        isGranular = navigationResults.searchFormLocationResult.isGranular,
        value = navigationResults.searchFormLocationResult.defaultDistanceKms
      )
      setButtonText()
      refreshClassificationCounts()
    }
    if (navigationResults.searchFormClassificationResult != null) {
      // The classification result only signals a change; the selection itself is read from the
      // shared view model.
      loadClassificationSelection()
      setButtonText()
      refreshClassificationCounts()
    }
    if (navigationResults.searchFormLocationRadiusResult != null) {
      updateInputLocationRadius(true, navigationResults.searchFormLocationRadiusResult.value)
      setButtonText()
      refreshClassificationCounts()
    }
    saveNavigationResults(savedStateHandle, navigationResults)
  }

  override fun handleEvent(event: SearchFormEvent) {
    when (event) {
      SearchFormEvent.SalaryFilterOpened -> {
        // The helper is built from the current taxonomies and applied salary, so reopening the
        // filter starts from what was last applied.
        createFormState()
        updateSalaryState()
      }

      SearchFormEvent.SalaryFilterDismissed -> {
        // Dismissing drops the sheet state and the helper but keeps the applied salary.
        clearSelections()
        clearFormState()
      }

      is SearchFormEvent.SalaryTypeSelected -> {
        formState?.selectType(event.index)
        updateSalaryType(event.index)
      }

      is SearchFormEvent.SalaryFilterApplied -> {
        // The salary is stored before the helper and sheet are cleared, and before the label,
        // count and classification counts read it.
        updateSalary(
          event.salaryFrom,
          event.salaryTo,
          event.salaryTypeIndex
        )
        clearSelections()
        clearFormState()
        updateSalaryFilter()
        setButtonText()
        refreshClassificationCounts()
      }

      is SearchFormEvent.SalaryFromSelected -> {
        formState?.selectFrom(event.value)
        updateSalaryIndices()
      }

      is SearchFormEvent.SalaryToSelected -> {
        formState?.selectTo(event.value)
        updateSalaryIndices()
      }

      is SearchFormEvent.ClearPressed -> {
        clearSearch()
        // Summaries are recomputed after `clearSearch` has reset the work lists.
        updateWorkArrangementSummary()
        updateWorkTypeSummary()
        updateSalaryFilter()
        setButtonText()
        refreshClassificationCounts()
      }

      is SearchFormEvent.SavedSearchesPressed -> {
        launchSafely {
          navigate(SearchFormNavigation.OpenSavedSearches)
        }
      }

      is SearchFormEvent.SearchPressed -> {
        // Both calls read the state as it is at this moment.
        navigateToSearchResult()
        addKeywordRecentSearch()
      }

      is SearchFormEvent.LastSearchPressed -> navigateToLastSearchResult()
      is SearchFormEvent.SavedSearchPressed -> navigateToSavedSearchResult(event.id)
      is SearchFormEvent.WorkArrangementsClosed -> updateWorkArrangementSummary()
      is SearchFormEvent.WorkTypesClosed -> updateWorkTypeSummary()

      is SearchFormEvent.WorkArrangementToggled -> {
        toggleWorkArrangement(event.id)
        setButtonText()
        refreshClassificationCounts()
      }

      is SearchFormEvent.WorkTypeToggled -> {
        toggleWorkType(event.id)
        setButtonText()
        refreshClassificationCounts()
      }
      is SearchFormEvent.KeywordPressed -> navigateToKeywordSearch()
      is SearchFormEvent.LocationPressed -> navigateToLocationSearch()
      is SearchFormEvent.ClassificationPressed -> navigateToClassifications()
      is SearchFormEvent.LocationRadiusPressed -> navigateToLocationRadius()
    }
  }

  private fun clearFormState() {
    formState = null
  }

  private fun clearSelections() {
    val currentState = state.value
    if (currentState is SearchFormState.Content) {
      state.value = currentState.copy(searchFormSalaryRange = null)
    }
  }

  /**
   * This also resets the shared classification selection, so a later classification result doesn't
   * bring back the cleared selection.
   */
  private fun clearSearch() {
    val currentState = state.value
    if (currentState is SearchFormState.Content) {
      state.value = currentState.copy(
        keyword = "",
        locationText = "",
        selectedClassificationText = null,
        classificationText = StringResource(R.string.search_classification_hint),
        locationRadius = null
      )
      selectedSalary = null
      selectedClassifications = emptyList()
      searchFormClassificationSharedViewModel.updateSelection(null)
      setWorkArrangements(workArrangementOptions)
      setWorkTypes()
      keywordTrackingContext = null
      trackingTool.track(SearchFormClearPressed())
    }
  }

  private fun addKeywordRecentSearch() {
    val currentState = state.value
    if (currentState !is SearchFormState.Content) return

    if (currentState.keyword.isNotEmpty()) {
      launchSafely {
        addKeywordRecentSearchUseCase.invoke(currentState.keyword)
      }
    }
  }

  private fun toggleWorkType(value: String) {
    val currentState = state.value as? SearchFormState.Content ?: return
    state.value = currentState.copy(
      workTypes = toggleWorkTypeSelections(currentState.workTypes, value)
    )
  }

  private fun navigateToSavedSearchResult(id: String) {
    launchSafely {
      // An unknown id does nothing.
      val savedSearch = savedSearches.firstOrNull { it.id == id }
      if (savedSearch != null) {
        sharedSearchParamsState.update(savedSearch.searchParamsDomainModel)
        navigate(SearchFormNavigation.OpenSavedSearchResults)
      }
    }
  }

  private fun navigateToClassifications() {
    navigate(SearchFormNavigation.OpenSearchFormClassifications)
  }

  private fun navigateToKeywordSearch() {
    val currentState = (state.value as? SearchFormState.Content) ?: return
    navigate(SearchFormNavigation.OpenSearchFormKeyword(currentState.keyword))
  }

  private fun navigateToLocationSearch() {
    val searchFormState = (state.value as? SearchFormState.Content) ?: return
    navigate(SearchFormNavigation.OpenSearchFormLocation(searchFormState.locationText))
  }

  private fun navigateToLocationRadius() {
    val currentState = state.value as? SearchFormState.Content ?: return
    val searchLocationRadiusView = currentState.locationRadius
    // The radius screen opens only when a radius is set.
    if (searchLocationRadiusView != null) {
      navigate(
        SearchFormNavigation.OpenSearchFormLocationRadius(searchLocationRadiusView.value)
      )
    }
  }

  private fun navigateToLastSearchResult() {
    launchSafely {
      if (lastSearchParams != null) {
        sharedSearchParamsState.update(lastSearchParams)
        navigate(SearchFormNavigation.OpenLastSearchResults)
      }
    }
  }

  private fun saveNavigationResults(savedStateHandle: SavedStateHandle, results: SearchFormNavigationResults) {
    // All four results are nulled so the same results are not applied again on the next read.
    savedStateHandle.saveResult(SearchFormNavigationResults::class, results.copy(null, null, null, null))
  }

  private fun runAuthenticated(block: suspend CoroutineScope.() -> Unit) {
    authenticationStateHelper.launchWhenAuthenticated(this, block)
  }

  private fun navigateToSearchResult() {
    val currentState = state.value
    if (currentState !is SearchFormState.Content) return

    // Params come from the state captured before launch, while classifications and salary are read
    // when the coroutine runs.
    launchSafely {
      val searchParams = buildSearchParams(currentState)
      sharedSearchParamsState.update(searchParams)
      navigate(SearchFormNavigation.OpenSearchResults(keywordTrackingContext))
    }
  }

  private fun getSelectedWorkTypeIds(): List<String> {
    val currentState = state.value as? SearchFormState.Content ?: return emptyList()
    return currentState.workTypes
      .filter { it.selected }
      .map { it.id }
  }

  private fun getSelectedWorkArrangementIds(): List<String> {
    val currentState = state.value as? SearchFormState.Content ?: return emptyList()
    return currentState.workArrangements
      .filter { it.selected }
      .map { it.id }
  }

  private fun loadClassificationSelection() {
    // A null shared selection means nothing was picked, and the current classifications are kept.
    // An empty selection clears selectedClassificationText but still sets classificationText.
    val selection = searchFormClassificationSharedViewModel.selection.value ?: return
    selectedClassifications = toSeekClassifications(selection)
    val classificationText = encodeSearchFormDefaultClassification(selectedClassifications, classifications)

    val currentState = state.value
    if (currentState is SearchFormState.Content) {
      state.value = currentState.copy(
        selectedClassificationText = if (selection.isEmpty()) null else classificationText,
        classificationText = classificationText
      )
    }
  }

  private fun toggleWorkArrangement(value: String) {
    val currentState = state.value as? SearchFormState.Content ?: return
    state.value = currentState.copy(
      workArrangements = toggleWorkArrangementSelections(
        currentState.workArrangements, value
      )
    )
  }

  private fun updateWorkTypeSummaryIfNeeded() = Unit

  private fun refreshClassificationCounts() {
    launchSafely {
      val currentState = state.value as? SearchFormState.Content ?: return@launchCatching
      // The country must be loaded before params are built, because `buildSearchParams` reads its
      // country code.
      country = country ?: getCountry.invoke()
      refreshJobCountsUseCase.invoke(
        JobCountsRequestDomainModel(
          buildSearchParams(currentState),
          SearchFormFilterOrigin.SEARCH_FORM
        )
      )
    }
  }

  companion object
}
