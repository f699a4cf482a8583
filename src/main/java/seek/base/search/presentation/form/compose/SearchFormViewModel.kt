/*
 * Runs the job search form: one SearchPage held in a MutableStateFlow is copied and rewritten as
 * SearchFormAction events and results from other screens arrive, and SearchNavAction values open
 * other screens. Setup starts flows for taxonomies, saved searches and the last search, and hands
 * each flow's values to a collector object. The selected salary, the selected classifications, the
 * country and the taxonomy lists live in private fields outside the page state, and
 * buildSearchParams reads them together with the page fields. Most edits end with setButtonText,
 * which fetches a job count for the button, and refreshClassificationCounts. A search writes the
 * built params into sharedSearchParamsState before it navigates.
 */
package seek.base.search.presentation.form.compose

import androidx.lifecycle.SavedStateHandle
import app.search.model.LocationRadius
import app.search.model.RemoteOption
import app.search.model.SalaryFilter
import app.search.model.SalaryFilterType
import app.search.model.SearchFormAction
import app.search.model.SearchNavAction
import app.search.model.SearchPage
import app.search.model.WorkType2
import app.search.model.buildTaxonomiesState
import classification.toSeekClassifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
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
import seek.base.search.presentation.common.buildSelectedFilters
import seek.base.search.presentation.common.classificationText
import seek.base.search.presentation.common.defaultSelectedSalary
import seek.base.search.presentation.common.formatCountBadge
import seek.base.search.presentation.common.salaryText
import seek.base.search.presentation.common.selectedWorkTypeLabels
import seek.base.search.presentation.common.toDisplayString
import seek.base.search.presentation.common.toSelectedSalary
import seek.base.search.presentation.common.updateRemoteOptions
import seek.base.search.presentation.common.updateWorkTypes
import seek.base.search.presentation.form.classifications.ClassificationsUtils
import seek.base.search.presentation.form.classifications.compose.ClassificationSharedViewModel
import seek.base.search.presentation.form.compose.types.SearchFormNavigationResults
import seek.base.search.presentation.tracking.SearchFormClearPressed

/**
 * Search params for the results screens go through sharedSearchParamsState, which is set just
 * before each results navigation; it is internal so other code in the module can reach it.
 */
class SearchFormViewModel(
  private val refreshJobCountsUseCase: RefreshJobCountsUseCase,
  private val getJobCountUseCase: GetJobCountUseCase,
  private val getCountry: GetCountry,
  private val getLastSearchUseCase: GetLastSearch,
  private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
  private val refreshSavedSearchesUseCase: RefreshSavedSearchesUseCase,
  private val searchFormClassificationSharedViewModel: ClassificationSharedViewModel,
  internal val sharedSearchParamsState: SharedSearchParamsState,
  private val isFeatureToggleOn: IsFeatureToggleOn,
  private val trackingTool: TrackingTool,
  private val getAndRefreshSearchTaxonomies: GetAndRefreshSearchTaxonomies,
  private val authenticationStateHelper: AuthenticationStateHelper,
  private val abTestingTool: AbTestingTool,
  private val addKeywordRecentSearchUseCase: AddRecentSearchUseCase,
) : MviViewModel<SearchPage, SearchFormAction, SearchNavAction>() {

  /**
   * State starts as Page, so the `as? SearchPage.Page ?: return` guards below only skip
   * work if another state type is set later.
   */
  override val state: MutableStateFlow<SearchPage> = MutableStateFlow(SearchPage.Page())

  /**
   * These lists start empty and are filled from outside this class. Until then, salary labels,
   * saved-search filters and the radius lookup work on empty data.
   */
  var salaryTaxonomies: List<SearchSalaryTaxonomyDomainModel> = emptyList()
  internal var workArrangementOptions: List<SeekWorkArrangementOption> = emptyList()
  internal var classifications: List<SeekClassification> = emptyList()
  internal var locationRadiusOptions: List<SearchLocationRadiusOption> = emptyList()
  /**
   * This is the committed classification choice, read from the shared classification view model
   * when the classifications screen returns.
   */
  private var selectedClassifications = emptyList<SeekClassification>()
  /**
   * This is the committed salary. OnSavePressed sets it, clearSearch clears it, and null means no
   * salary filter is sent.
   */
  private var selectedSalary: SelectedSalary? = null
  /**
   * Holds the working state of the open salary dialog. OnSalaryFilterPressed creates it, and save
   * or dismiss sets it back to null, so salary events that arrive with no dialog open do nothing.
   */
  private var formState: SalarySelectionHelper? = null
  internal var lastSearchParams: SearchParamsDomainModel? = null
  /**
   * Set only when the keyword matches an autocomplete pick, and passed along when the results
   * screen opens.
   */
  internal var keywordTrackingContext: TrackingContext? = null
  /**
   * Fetched lazily by whichever coroutine needs it first and then reused; the sitekey in
   * buildSearchParams stays null until it is set.
   */
  private var country: Country? = null
  internal var searchTaxonomies: SearchTaxonomiesDomainModel? = null
  internal var savedSearches: List<CandidateSavedSearchDomainModel> = emptyList()

  /**
   * The "all" entry, id "0", starts selected and the rest do not, so a fresh form sends work type
   * ["0"] and isSearchFormEmpty treats it as unset.
   */
  private val workTypeOptions = listOf(
    WorkType2(true, StringResource(R.string.search_work_type_all), "0"),
    WorkType2(false, StringResource(R.string.search_work_type_full_time), "242"),
    WorkType2(false, StringResource(R.string.search_work_type_part_time), "243"),
    WorkType2(false, StringResource(R.string.search_work_type_contract), "244"),
    WorkType2(false, StringResource(R.string.search_work_type_casual), "245")
  )

  init {
    // Clearing the shared selection first makes loadClassificationSelection return early until the
    // classifications screen stores a new selection.
    searchFormClassificationSharedViewModel.updateSelection(null)
    // Saved searches are refreshed and the last search is loaded only for a signed-in user.
    runAuthenticated {
      refreshSavedSearches()
      setLastSearch()
    }
    initSearchTaxonomies()
    setClassificationPosition()
    // This runs at once, so the work type list is in the state before any coroutine launched above
    // writes to it.
    setWorkTypes()
    setKeywordHint()
    setSavedSearches()
    refreshClassificationCounts()
  }

  private fun setSavedSearches() {
    launchSafely {
      // Every emission goes to SavedSearchesCollector, so the collector runs again each time the
      // saved searches change.
      getSavedSearchesUseCase.perform()
        .collect(SavedSearchesCollector(this@SearchFormViewModel))
    }
  }

  internal fun applySearchTaxonomies(searchTaxonomies: SearchTaxonomiesDomainModel) {
    val currentState = state.value as? SearchPage.Page ?: return
    state.value = currentState.copy(
      taxonomiesState = searchTaxonomies.buildTaxonomiesState()
    )
  }

  private fun createFormState() {
    formState = SalarySelectionHelper(searchTaxonomies, selectedSalary)
  }

  private fun updateSalaryState() {
    val currentState = state.value as? SearchPage.Page ?: return
    // When there is no helper or its state is null, nothing is written and the previous
    // salaryFilter stays.
    val range = formState?.state ?: return

    // The salary range stays null when there is no helper. Indices from an applied salary win
    // over the helper's own, and the type index falls back to the helper's default, then to 0.
    val salaryRange = formState?.getSalaryTypeDisplayStrings()?.let { salaryTypes ->
      SalaryFilter(
        salaryTypes,
        SalaryFilterType(range.salaryFromRange, range.salaryToRange),
        selectedSalary,
        searchTaxonomies?.defaultCurrency,
        selectedSalary?.typeIndex ?: (formState?.getDefaultSalaryTypeIndex() ?: 0),
        selectedSalary?.minIndex ?: range.selectedSalaryFromIndex,
        selectedSalary?.maxIndex ?: range.selectedSalaryToIndex
      )
    }

    state.value = currentState.copy(salaryFilter = salaryRange)
  }

  /**
   * The form counts as empty only when the keyword, location, classifications, salary and radius
   * are all unset and both work lists have just "0" selected. A non-Page state also counts as
   * empty.
   */
  private fun isSearchFormEmpty(): Boolean {
    val currentState = state.value
    return if (currentState is SearchPage.Page) {
      currentState.inputKeyword.isEmpty() &&
        currentState.inputLocation.isEmpty() &&
        selectedClassifications.isEmpty() &&
        selectedSalary == null &&
        getSelectedWorkArrangementIds() == listOf("0") &&
        getSelectedWorkTypeIds() == listOf("0") &&
        currentState.locationRadius == null
    } else {
      true
    }
  }

  internal fun buildSearchParams(
    searchFormState: SearchPage.Page,
    isQueryHint: Boolean = false
  ): SearchParamsDomainModel {
    // An empty selection becomes null, so no classification field is sent.
    val classificationIds = selectedClassifications.map { it.id }.ifEmpty { null }
    // Sub-classifications of fully selected classifications are not sent separately
    val subClassificationIds = selectedClassifications
      .filter { !ClassificationsUtils.isFullySelected(it, classifications) }
      .flatMap { it.subClassifications }
      .map { it.id }
      .ifEmpty { null }
    return SearchParamsDomainModel(
      keywords = searchFormState.inputKeyword,
      where = searchFormState.inputLocation,
      classification = classificationIds,
      subClassification = subClassificationIds,
      category = ClassificationsUtils.mergeClassificationIds(
        classificationIds,
        subClassificationIds,
        classifications
      ).ifEmpty { null },
      workType = getSelectedWorkTypeIds().ifEmpty { null },
      workArrangement = getSelectedWorkArrangementIds().ifEmpty { null },
      salaryrange = selectedSalary?.let {
        "${it.min.value}-${it.max.value}"
      },
      salarytype = selectedSalary?.type,
      sitekey = country?.countryCode,
      queryHints = isQueryHint,
      distance = searchFormState.locationRadius?.value
    )
  }

  private fun updateKeywordText(updatedKeyword: String) {
    val currentState = state.value
    if (currentState is SearchPage.Page) {
      state.value = currentState.copy(
        inputKeyword = updatedKeyword
      )
    }
  }

  private fun updateWorkArrangementSummary() {
    val currentState = state.value as? SearchPage.Page ?: return
    state.value = currentState.copy(
      inputRemoteFilterDisplay = currentState.remoteOptions.toDisplayString()
    )
  }

  private fun updateWorkTypeSummary() {
    val currentState = state.value as? SearchPage.Page ?: return
    state.value = currentState.copy(inputWorkTypeFilterDisplay = currentState.workTypes.selectedWorkTypeLabels())
  }

  private fun updateLocation(updatedLocation: String, isGranular: Boolean, value: Float) {
    val currentState = state.value as? SearchPage.Page ?: return
    val currentLocation = currentState.inputLocation
    // The radius is reconsidered only when the location text actually changes, so returning the
    // same location keeps the current radius.
    if (currentLocation != updatedLocation) {
      updateInputLocationRadius(isGranular, value)
    }
    // State is read again instead of reusing currentState, so the location copy builds on whatever
    // the radius step has already written.
    val latestState = state.value
    if (latestState is SearchPage.Page) {
      state.value = latestState.copy(
        inputLocation = updatedLocation
      )
    }
  }

  private fun updateInputLocationRadius(isGranular: Boolean, value: Float) {
    launchSafely {
      // With the A/B test off, the radius is never touched here.
      if (abTestingTool.isLocationRadiusEnabled()) {
        val currentState = state.value
        if (currentState is SearchPage.Page) {
          // A granular location takes the radius option whose value equals the given distance. If
          // no option matches, the current radius is kept. A non-granular location removes the
          // radius.
          if (isGranular) {
            val locationRadius = locationRadiusOptions.firstOrNull { it.value == value }
            if (locationRadius != null) {
              state.value = currentState.copy(
                locationRadius = LocationRadius(locationRadius.value, locationRadius.shortLabel)
              )
            }
          } else {
            state.value = currentState.copy(locationRadius = null)
          }
        }
      }
    }
  }

  private fun updateSalaryType(value: Int) {
    val currentState = state.value
    if (currentState is SearchPage.Page) {
      val helper = formState ?: return
      // The helper has already switched type through selectSalaryType, so its from and to ranges
      // belong to the new type.
      val range = helper.state
      val view = currentState.salaryFilter
      state.value = currentState.copy(
        salaryFilter = view?.let {
          it.copy(
            selectedSalaryFilterType = it.selectedSalaryFilterType.copy(range.salaryFromRange, range.salaryToRange),
            selectedType = value
          )
        }
      )
    }
  }

  private fun updateSalaryIndices() {
    val currentState = state.value as? SearchPage.Page ?: return
    val view = currentState.salaryFilter ?: return
    // The helper's index is shifted down by one when it is above zero before it reaches the view.
    // For example, 3 becomes 2 and 0 stays 0. When there is no helper index, the view keeps its
    // own value.
    val min = formState?.state?.selectedSalaryFromIndex?.let {
      if (it > 0) it - 1 else it
    } ?: view.minIndex
    val max = formState?.state?.selectedSalaryToIndex?.let {
      if (it > 0) it - 1 else it
    } ?: view.maxIndex

    state.value = currentState.copy(
      salaryFilter = view.copy(
        minIndex = min,
        maxIndex = max
      )
    )
  }

  private fun updateSalary(from: String, to: String, typeIndex: Int) {
    // typeIndex indexes salaryTaxonomies directly, so it must lie within that list.
    selectedSalary = toSelectedSalary(salaryTaxonomies[typeIndex], from, to, typeIndex)
  }

  internal fun updateSalaryFilter() {
    val currentState = state.value
    if (currentState !is SearchPage.Page) return

    // With no salary chosen, the label shows the taxonomies' default salary instead of being
    // empty.
    state.value = currentState.copy(
      inputSalaryDisplay = salaryText(
        selectedSalary ?: salaryTaxonomies.defaultSelectedSalary()
      )
    )
  }

  private fun setButtonText() {
    val currentState = state.value
    if (currentState !is SearchPage.Page) return
    // An empty form shows the default label without asking for a count.
    if (isSearchFormEmpty()) {
      state.value = currentState.copy(
        buttonText = StringResource(R.string.search_seek_button_default)
      )
      return
    }
    launchSafely {
      // The count is built from the state read before the launch, but the label is written onto
      // the latest state so that edits made in the meantime are kept. For example, a count of 12
      // becomes the plural resource with 12 as its argument.
      val count = getJobCountUseCase.invoke(buildSearchParams(currentState))
      val latestState = state.value
      if (latestState is SearchPage.Page) {
        state.value = latestState.copy(
          buttonText = ParameterizedPluralStringResource(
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
   * labels depend on all of them. The last-search view is only updated if it already exists, and
   * saved-search views with no matching id are kept unchanged.
   */
  internal fun updateSavedSearchFilters() {
    val currentState = state.value as? SearchPage.Page ?: return
    val lastSearch = lastSearchParams
    val updatedNewJobsView = currentState.lastSearch?.let { newJobsView ->
      if (lastSearch != null) {
        newJobsView.copy(
          secondaryFilters = buildSelectedFilters(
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
          secondaryFilters = buildSelectedFilters(
            view.searchParamsDomainModel,
            salaryTaxonomies,
            workArrangementOptions
          )
        )
      } else {
        savedSearchesView
      }
    }
    // The new lists are compared with the current ones, so an unchanged result is not written
    // back.
    if (updatedNewJobsView != currentState.lastSearch ||
      updatedSavedSearches != currentState.savedSearches
    ) {
      state.value = currentState.copy(
        lastSearch = updatedNewJobsView,
        savedSearches = updatedSavedSearches
      )
    }
  }

  private fun refreshSavedSearches() {
    launchSafely {
      refreshSavedSearchesUseCase.perform()
    }
  }

  private fun setLastSearch() {
    launchSafely {
      // The country's name stands in the last search's title when it has no location.
      country = country ?: getCountry.invoke()
      getLastSearchUseCase.invoke()
        .filterNotNull()
        .collect(SearchParamsCollector(this@SearchFormViewModel, country?.countryName.orEmpty()))
    }
  }

  internal suspend fun setLastSearchCount(searchParams: SearchParamsDomainModel) {
    // The last search is re-run with the "new" tag to count only new jobs. If there is no
    // last-search view, it stays null and the count is dropped.
    val confirmPlacementParams = searchParams.copy(tags = listOf("new"))
    val newJobsCount = getJobCountUseCase.invoke(confirmPlacementParams)
    val newJobsCountLabel = formatCountBadge(newJobsCount)
    val currentState = state.value
    if (currentState is SearchPage.Page) {
      val existingNewJobsView = currentState.lastSearch
      val updatedNewJobsView = existingNewJobsView?.copy(
        count = newJobsCountLabel
      )
      state.value = currentState.copy(
        lastSearch = updatedNewJobsView
      )
    }
  }

  private fun trackKeywordSelected(
    requestToken: String,
    selectedAutocomplete: String
  ) {
    val currentValue = state.value
    val currentKeyword = (currentValue as? SearchPage.Page)?.inputKeyword.orEmpty()

    // Example: if the keyword is "nurse" and the autocomplete pick is "nurse", a context is built.
    // A typed "nurs" with the pick "nurse", or a blank pick, gives null.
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
   * The flow can emit more than once. Each emission re-derives the salary label and the
   * saved-search labels; the work arrangement list is built from the first one.
   */
  private fun initSearchTaxonomies() {
    launchSafely {
      getAndRefreshSearchTaxonomies.invoke()
        .collect(TaxonomiesCollector(this@SearchFormViewModel))
    }
  }

  private fun setClassificationPosition() {
    launchSafely {
      // The page keeps its default layout until this flag comes back.
      val displayAsRow = isFeatureToggleOn.invoke("displaySearchFiltersClassificationsAsRow")
      val currentState = state.value
      if (currentState is SearchPage.Page) {
        state.value = currentState.copy(isClassificationDisplayRow = displayAsRow)
      }
    }
  }

  internal fun setWorkArrangements(remoteOptions: List<SeekWorkArrangementOption>) {
    val currentState = state.value as? SearchPage.Page ?: return
    // An "all" option, id "0", blank label and selected, is put first and every supplied option
    // follows unselected. Calling this again therefore also resets any choices the user made.
    val workArrangements = buildList {
      add(RemoteOption(true, "", "0"))
      addAll(remoteOptions.map { RemoteOption(false, it.label, it.id) })
    }
    state.value = currentState.copy(remoteOptions = workArrangements)
  }

  private fun setWorkTypes() {
    val currentState = state.value as? SearchPage.Page ?: return
    state.value = currentState.copy(workTypes = workTypeOptions)
  }

  private fun setKeywordHint() {
    launchSafely {
      country = country ?: getCountry.invoke()
      val currentState = state.value
      // Only a New Zealand country changes the hint; other countries keep the default.
      if (currentState is SearchPage.Page && country?.toCountryIso() == CountryIso.NEW_ZEALAND) {
        state.value = currentState.copy(
          keywordHint = StringResource(R.string.search_keywords_hint_nz)
        )
      }
    }
  }

  override fun processSavedState(savedStateHandle: SavedStateHandle) {
    val navigationResults = SearchFormScreen.searchFormRoute.readResults(savedStateHandle)
    // The keyword must be written before trackKeywordSelected, because that method compares the
    // current keyword with the autocomplete pick.
    if (navigationResults.searchFormKeywordResult != null) {
      updateKeywordText(navigationResults.searchFormKeywordResult.text)
      setButtonText()
      trackKeywordSelected(
        requestToken = navigationResults.searchFormKeywordResult.responseAutocompleteRequestToken.orEmpty(),
        selectedAutocomplete = navigationResults.searchFormKeywordResult.responseAutocompleteSelected.orEmpty()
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
      // This reads the selection stored in the shared classification view model rather than any
      // value carried in the result.
      loadClassificationSelection()
      setButtonText()
      refreshClassificationCounts()
    }
    if (navigationResults.searchFormLocationRadiusResult != null) {
      // A radius result is always treated as granular, so it sets the radius directly when its
      // value matches an option.
      updateInputLocationRadius(true, navigationResults.searchFormLocationRadiusResult.value)
      setButtonText()
      refreshClassificationCounts()
    }
    // The results are saved back with their four fields set to null, so the same results are not
    // applied again.
    saveNavigationResults(savedStateHandle, navigationResults)
  }

  override fun handleEvent(event: SearchFormAction) {
    when (event) {
      // Opening the dialog builds a new helper from the current taxonomies and the committed
      // salary, then derives the dialog's view from it.
      SearchFormAction.OnSalaryFilterPressed -> {
        createFormState()
        updateSalaryState()
      }

      SearchFormAction.OnDismissDialogPressed -> {
        // Dismissing drops the dialog view and its helper without touching selectedSalary.
        clearSelections()
        clearFormState()
      }

      is SearchFormAction.OnSalaryTypePressed -> {
        formState?.selectSalaryType(event.salaryTypeIndex)
        updateSalaryType(event.salaryTypeIndex)
      }

      is SearchFormAction.OnSavePressed -> {
        // The salary is committed before the dialog state is cleared, and the label, button and
        // counts are refreshed afterwards so that they read the new salary.
        updateSalary(
          event.from,
          event.to,
          event.typeIndex
        )
        clearSelections()
        clearFormState()
        updateSalaryFilter()
        setButtonText()
        refreshClassificationCounts()
      }

      is SearchFormAction.OnMinSalaryChanged -> {
        formState?.setMinSalaryIndex(event.from)
        updateSalaryIndices()
      }

      is SearchFormAction.OnMaxSalaryChanged -> {
        formState?.setMaxSalaryIndex(event.to)
        updateSalaryIndices()
      }

      is SearchFormAction.OnClearAllPressed -> {
        // clearSearch resets the data, and the steps that follow rebuild the labels, button and
        // counts from that reset data.
        clearSearch()
        updateWorkArrangementSummary()
        updateWorkTypeSummary()
        updateSalaryFilter()
        setButtonText()
        refreshClassificationCounts()
      }

      is SearchFormAction.OnSavedSearchesSeeAllPressed -> {
        launchSafely {
          navigate(SearchNavAction.OpenSavedSearches)
        }
      }

      is SearchFormAction.OnSearchPressed -> {
        // The keyword is stored as a recent search only after the navigation has been launched.
        navigateToSearchResult()
        addKeywordRecentSearch()
      }

      is SearchFormAction.OnLastSearchPressed -> navigateToLastSearchResult()
      is SearchFormAction.OnSavedSearchPressed -> navigateToSavedSearchResult(event.id)
      is SearchFormAction.OnRemoteOptionsExpandToggled -> updateWorkArrangementSummary()
      is SearchFormAction.OnWorkTypesExpandToggled -> updateWorkTypeSummary()

      is SearchFormAction.OnRemoteOptionsSelected -> {
        toggleWorkArrangement(event.id)
        setButtonText()
        refreshClassificationCounts()
      }

      is SearchFormAction.OnWorkTypesSelected -> {
        toggleWorkType(event.id)
        setButtonText()
        refreshClassificationCounts()
      }
      is SearchFormAction.OnKeywordPressed -> navigateToKeywordSearch()
      is SearchFormAction.OnLocationPressed -> navigateToLocationSearch()
      is SearchFormAction.OnClassificationPressed -> navigateToClassifications()
      is SearchFormAction.OnLocationRadiusPressed -> navigateToLocationRadius()
    }
  }

  /**
   * Once this is null, later salary-change events find no helper and leave the view alone.
   */
  private fun clearFormState() {
    formState = null
  }

  private fun clearSelections() {
    val currentState = state.value
    if (currentState is SearchPage.Page) {
      state.value = currentState.copy(salaryFilter = null)
    }
  }

  private fun clearSearch() {
    val currentState = state.value
    if (currentState is SearchPage.Page) {
      // The classification summary goes to null, while the row version goes back to its hint text.
      state.value = currentState.copy(
        inputKeyword = "",
        inputLocation = "",
        inputClassificationDisplay = null,
        inputRowClassificationDisplay = StringResource(R.string.search_classification_hint),
        locationRadius = null
      )
      selectedSalary = null
      // Both the local selection and the shared one are cleared, so a later classification result
      // cannot bring the old choice back.
      selectedClassifications = emptyList()
      searchFormClassificationSharedViewModel.updateSelection(null)
      // The work arrangements are rebuilt from the cached options, which resets the selection to
      // "all".
      setWorkArrangements(workArrangementOptions)
      setWorkTypes()
      keywordTrackingContext = null
      trackingTool.track(SearchFormClearPressed())
    }
  }

  private fun addKeywordRecentSearch() {
    val currentState = state.value
    if (currentState !is SearchPage.Page) return

    // A blank keyword is never stored as a recent search.
    if (currentState.inputKeyword.isNotEmpty()) {
      launchSafely {
        addKeywordRecentSearchUseCase.invoke(currentState.inputKeyword)
      }
    }
  }

  private fun toggleWorkType(value: String) {
    val currentState = state.value as? SearchPage.Page ?: return
    state.value = currentState.copy(
      workTypes = updateWorkTypes(currentState.workTypes, value)
    )
  }

  private fun navigateToSavedSearchResult(id: String) {
    launchSafely {
      // An id that matches no saved search does nothing.
      val savedSearch = savedSearches.firstOrNull { it.id == id }
      if (savedSearch != null) {
        // The params are stored before navigating, so the destination can read them from the
        // shared state.
        sharedSearchParamsState.setSearchParams(savedSearch.searchParamsDomainModel)
        navigate(SearchNavAction.OpenSavedSearchResults)
      }
    }
  }

  private fun navigateToClassifications() {
    navigate(SearchNavAction.OpenSearchFormClassifications)
  }

  private fun navigateToKeywordSearch() {
    val currentState = (state.value as? SearchPage.Page) ?: return
    navigate(SearchNavAction.OpenSearchFormKeyword(currentState.inputKeyword))
  }

  private fun navigateToLocationSearch() {
    val searchFormState = (state.value as? SearchPage.Page) ?: return
    navigate(SearchNavAction.OpenSearchFormLocation(searchFormState.inputLocation))
  }

  private fun navigateToLocationRadius() {
    val currentState = state.value as? SearchPage.Page ?: return
    val searchLocationRadiusView = currentState.locationRadius
    // The radius screen opens only when a radius is already set.
    if (searchLocationRadiusView != null) {
      navigate(
        SearchNavAction.OpenSearchFormLocationRadius(searchLocationRadiusView.value)
      )
    }
  }

  private fun navigateToLastSearchResult() {
    launchSafely {
      // Without a loaded last search, pressing it does nothing.
      if (lastSearchParams != null) {
        sharedSearchParamsState.setSearchParams(lastSearchParams)
        navigate(SearchNavAction.OpenLastSearchResults)
      }
    }
  }

  private fun saveNavigationResults(savedStateHandle: SavedStateHandle, results: SearchFormNavigationResults) {
    // The copy keeps every other field and replaces four constructor arguments with null.
    savedStateHandle.saveResult(SearchFormNavigationResults::class, results.copy(null, null, null, null))
  }

  private fun runAuthenticated(block: suspend CoroutineScope.() -> Unit) {
    // The block is handed to the authentication helper, which launches it when the user is
    // authenticated.
    authenticationStateHelper.launchWhenAuthenticated(this, block)
  }

  private fun navigateToSearchResult() {
    val currentState = state.value
    if (currentState !is SearchPage.Page) return

    launchSafely {
      val searchParams = buildSearchParams(currentState)
      sharedSearchParamsState.setSearchParams(searchParams)
      navigate(SearchNavAction.OpenSearchResults(keywordTrackingContext))
    }
  }

  private fun getSelectedWorkTypeIds(): List<String> {
    // A non-Page state gives an empty list, which buildSearchParams turns into a null workType.
    val currentState = state.value as? SearchPage.Page ?: return emptyList()
    return currentState.workTypes
      .filter { it.selected }
      .map { it.id }
  }

  private fun getSelectedWorkArrangementIds(): List<String> {
    val currentState = state.value as? SearchPage.Page ?: return emptyList()
    return currentState.remoteOptions
      .filter { it.selected }
      .map { it.id }
  }

  private fun loadClassificationSelection() {
    // With no stored selection, both the classification fields and the page keep their values.
    val selection = searchFormClassificationSharedViewModel.selection.value ?: return
    selectedClassifications = selection.toSeekClassifications()
    val classificationText = classificationText(selectedClassifications, classifications)

    val currentState = state.value
    if (currentState is SearchPage.Page) {
      state.value = currentState.copy(
        inputClassificationDisplay = if (selection.isEmpty()) null else classificationText,
        inputRowClassificationDisplay = classificationText
      )
    }
  }

  private fun toggleWorkArrangement(value: String) {
    val currentState = state.value as? SearchPage.Page ?: return
    state.value = currentState.copy(
      remoteOptions = updateRemoteOptions(
        currentState.remoteOptions, value
      )
    )
  }

  private fun updateWorkTypeSummaryIfNeeded() = Unit

  private fun refreshClassificationCounts() {
    launchSafely {
      // Unlike setButtonText, this reads the state when the coroutine runs.
      val currentState = state.value as? SearchPage.Page ?: return@launchSafely
      // The country is fetched first because buildSearchParams uses its code as the sitekey.
      country = country ?: getCountry.invoke()
      // The request is tagged with the search form origin, so the refreshed counts are tied to
      // this screen's filters.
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
