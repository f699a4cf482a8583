/*
 * Keeps the filter page in a MutableStateFlow and changes it only through update, which applies a
 * function to the current Page. The initial state is a Page, and each update writes back the Page
 * its function returns. init takes location, work types and radius from the shared search params
 * at once, then in a coroutine loads the country, keyword and classification layout flag and
 * collects the taxonomies. Picker results come in through processSavedState and user actions
 * through handleEvent. Both keep private selections (classifications, salary) beside the page and
 * then call refreshCounts, which rebuilds the params with buildSearchParams and puts the job count
 * on the button.
 */
package seek.base.search.presentation.results.filter.compose

import androidx.lifecycle.SavedStateHandle
import app.search.model.LocationRadius
import app.search.model.RemoteOption
import app.search.model.SalaryFilter
import app.search.model.SalaryFilterType
import app.search.model.buildTaxonomiesState
import app.search.model.buildWorkArrangementOptions
import classification.Classification
import classification.ParcelableIdDescription
import classification.toSeekClassifications
import kotlinx.coroutines.flow.MutableStateFlow
import search.filter.FilterEvent
import search.filter.SearchPageState
import search.filter.VisibilityState
import searchparams.SharedSearchParamsState
import seek.base.common.model.Country
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.compose.navigation.extensions.saveResult
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.model.JobCountsRequestDomainModel
import seek.base.search.domain.model.SearchFormFilterOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.SelectedSalary
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.model.searchtaxonomies.SeekClassification
import seek.base.search.domain.model.searchtaxonomies.toSelectedSeekClassifications
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.results.GetJobCountUseCase
import seek.base.search.domain.usecase.results.RefreshJobCountsUseCase
import seek.base.search.presentation.R
import seek.base.search.presentation.common.classificationText
import seek.base.search.presentation.common.defaultSelectedSalary
import seek.base.search.presentation.common.salaryText
import seek.base.search.presentation.common.selectedSalaryFromParams
import seek.base.search.presentation.common.toSelectedSalary
import seek.base.search.presentation.common.toSelectedTrackingString
import seek.base.search.presentation.form.classifications.ClassificationsUtils
import seek.base.search.presentation.form.classifications.compose.ClassificationSharedViewModel
import seek.base.search.presentation.form.compose.SalarySelectionHelper
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterNavigationAction
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterNavigationResults
import seek.base.search.presentation.tracking.SearchResultsFilterFormDisplayEventBuilder
import seek.base.search.presentation.tracking.SearchResultsFilterSeekButtonTapped

/**
 * The results' filters: they start from the search the results hand over (the shared search
 * params) and, on search, hand the refined search back to a fresh results screen. The keyword,
 * location, radius and classification pickers are the search form's; each state change is one of
 * the update functions beside this class.
 */
class SearchResultsFilterViewModel(
    savedStateHandle: SavedStateHandle,
    internal val searchParamsHolder: SharedSearchParamsState,
    private val getAndRefreshSearchTaxonomies: GetAndRefreshSearchTaxonomies,
    private val getCountry: GetCountry,
    private val getJobCountUseCase: GetJobCountUseCase,
    private val refreshJobCountsUseCase: RefreshJobCountsUseCase,
    private val classificationSharedViewModel: ClassificationSharedViewModel,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val trackingTool: TrackingTool,
) : MviViewModel<SearchPageState, FilterEvent, SearchResultsFilterNavigationAction>() {

    /**
     * These args are read once and decide whether the exact location switch shows and which
     * location name it carries.
     */
    private val routeArgs = SearchResultsFilterScreen.route.getArgs(savedStateHandle)

    /**
     * Starts as an empty Page, so the update calls in init have a Page to change.
     */
    override val state = MutableStateFlow<SearchPageState>(SearchPageState.Page())

    /**
     * Null until the taxonomies arrive. While it is null, openSalaryFilter and OnSavePressed
     * return early, and buildSearchParams uses an empty classification taxonomy.
     */
    internal var searchTaxonomies: SearchTaxonomiesDomainModel? = null
    /**
     * Null until getCountry returns, and buildSearchParams sends a null sitekey until then.
     */
    internal var country: Country? = null

    /** Keywords picked on the keywords screen that the state has not taken yet. */
    internal var pendingKeywords: String? = null

    /** The search the filters last handed to the results. */
    internal val searchResultsResult = MutableStateFlow<SearchParamsDomainModel?>(null)
    /**
     * Read fresh from the shared holder on each access, not a value captured at construction.
     */
    internal val resultsParams: SearchParamsDomainModel?
        get() = searchParamsHolder.searchParams.value

    /**
     * The page holds only display text for classifications and salary, so the selections
     * themselves live here, and buildSearchParams reads them.
     */
    private var selectedClassifications: List<SeekClassification> = emptyList()
    private var selectedSalary: SelectedSalary? = null
    /**
     * Non-null only while the salary dialog is open. Type and range events go to it and are
     * dropped while it is null.
     */
    private var salaryHelper: SalarySelectionHelper? = null
    /**
     * Remote options with nothing selected. They are rebuilt on each taxonomy load and are what
     * clear-all restores.
     */
    private var defaultRemoteOptions: List<RemoteOption> = emptyList()

    init {
        val params = searchParamsHolder.searchParams.value
        // Exact location is offered only for a granular location search. The switch starts on only
        // when the current distance is exactly 0: distance 0f gives enabled true, and 5f or a null
        // distance gives false.
        val exactLocation = if (routeArgs.granularLocationSearch) {
            VisibilityState.Show(routeArgs.firstLocation, enabled = params?.distance == 0f)
        } else {
            VisibilityState.Hide
        }
        update(SetLocationUpdate(params, exactLocation))
        update(SetWorkTypesUpdate(params?.workType.orEmpty()))
        // Runs after SetWorkTypesUpdate, so it sees the work types just set.
        update(SetWorkTypeDisplayStringUpdate)
        // Only a positive distance becomes a radius, labelled in whole kilometres because toInt
        // truncates. For example, 25f gives "25 km", 7.9f gives "7 km", and 0f or null gives no
        // radius.
        update { it.copy(locationRadius = params?.distance?.takeIf { d -> d > 0f }?.let { d -> LocationRadius(d, "${d.toInt()} km") }) }
        // The country loads before SetKeywordUpdate, which is handed this view model. collect
        // suspends for as long as the taxonomy flow emits, so it stays last in this block. The
        // collector also gets refreshCounts as a callback.
        launchSafely {
            country = getCountry()
            update(SetKeywordUpdate(this@SearchResultsFilterViewModel))
            // A feature toggle decides where the classification field sits in the form.
            update(SetClassificationPositionUpdate(isFeatureToggleOn("displaySearchFiltersClassificationsAsRow")))
            getAndRefreshSearchTaxonomies().collect(TaxonomiesCollector(this@SearchResultsFilterViewModel) { refreshCounts() })
        }
    }

    /**
     * Takes the taxonomies and, from them, the search's classifications, salary and remote options.
     */
    internal fun applySearchTaxonomies(taxonomies: SearchTaxonomiesDomainModel?) {
        // Stored first, because buildSearchParams, openSalaryFilter, OnSavePressed and
        // defaultSalary read it later.
        searchTaxonomies = taxonomies
        val params = searchParamsHolder.searchParams.value
        // Classifications and salary are rebuilt from the shared search params, not from the page.
        // Each taxonomy emission therefore resets them to the search being refined, dropping any
        // picks made on this screen since.
        selectedClassifications = taxonomies.toSelectedSeekClassifications(
            params?.classification.orEmpty(),
            params?.subClassification.orEmpty(),
        )
        // With no params the salary stays null, and the summary falls back to the taxonomy's
        // default salary.
        selectedSalary = params?.let { selectedSalaryFromParams(it, taxonomies?.salaryTaxonomy.orEmpty()) }
        // Built with an empty selection, these are the options clear-all returns to. The page's
        // remoteOptions below instead carry the search's own work arrangements.
        defaultRemoteOptions = taxonomies.buildWorkArrangementOptions(emptyList())
        // The same text feeds both fields. The summary variant gets it only when something is
        // selected, and the row variant always gets it.
        val classification = classificationText(selectedClassifications, taxonomies?.classification.orEmpty())
        update {
            it.copy(
                taxonomiesState = taxonomies.buildTaxonomiesState(),
                remoteOptions = taxonomies.buildWorkArrangementOptions(params?.workArrangement.orEmpty()),
                inputClassificationDisplay = classification.takeIf { selectedClassifications.isNotEmpty() },
                inputRowClassificationDisplay = classification,
                inputSalaryDisplay = salaryText(selectedSalary ?: defaultSalary()),
            )
        }
        // Comes after the update that sets remoteOptions, so the display string follows the new
        // options.
        update(SetRemoteFilterDisplayStringUpdate)
    }

    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Reads what the keyword, location, radius and classification screens saved. Any number of
        // them may be present at once.
        val results = SearchResultsFilterScreen.route.readResults(savedStateHandle)
        results.searchFormKeywordResult?.let {
            pendingKeywords = it.text
            update(UpdateInputKeywordUpdate(it.text))
        }
        results.searchFormLocationResult?.let {
            // The location result decides exact location visibility and a default radius. A
            // granular location with defaultDistanceKms 10f gets a "10 km" radius, and any other
            // location clears the radius.
            update(UpdateShowExactLocationUpdate(it.isGranular, it.text))
            update { page ->
                page.copy(
                    inputLocation = it.text,
                    locationRadius = if (it.isGranular && it.defaultDistanceKms > 0f) LocationRadius(it.defaultDistanceKms, "${it.defaultDistanceKms.toInt()} km") else null,
                )
            }
        }
        results.searchFormLocationRadiusResult?.let {
            // A radius picked on the radius screen is applied after the location result, so it
            // wins over any default radius that result set.
            update { page -> page.copy(locationRadius = LocationRadius(it.value, "${it.value.toInt()} km")) }
        }
        results.searchFormClassificationResult?.let {
            // The classification result only signals a change. The selection itself comes from the
            // shared classification view model, and a null selection leaves everything as it was.
            classificationSharedViewModel.selection.value?.let { selection ->
                selectedClassifications = selection.toSeekClassifications()
                val text = classificationText(selectedClassifications, searchTaxonomies?.classification.orEmpty())
                // An empty selection clears the summary text but still updates the row text.
                update { page -> page.copy(inputClassificationDisplay = text.takeIf { selection.isNotEmpty() }, inputRowClassificationDisplay = text) }
            }
        }
        // Counts refresh once however many picker results arrived.
        if (results.searchFormKeywordResult != null || results.searchFormLocationResult != null ||
            results.searchFormLocationRadiusResult != null || results.searchFormClassificationResult != null
        ) {
            refreshCounts()
        }
        // Writes the results back with all four picker results nulled, so a later call does not
        // apply them again.
        savedStateHandle.saveResult(SearchResultsFilterNavigationResults::class, results.copy(null, null, null, null))
    }

    override fun handleEvent(event: FilterEvent) {
        when (event) {
            // All navigation goes through navigate with a SearchResultsFilterNavigationAction, and
            // the keyword and location pickers get the page's current text.
            FilterEvent.Back -> navigate(SearchResultsFilterNavigationAction.CloseSearchFilters)
            FilterEvent.ScreenDisplayed -> trackingTool.track(SearchResultsFilterFormDisplayEventBuilder().buildEvent())
            // page() casts without a check. This holds because the state starts as a Page and
            // update only ever writes a Page.
            FilterEvent.OnKeywordPressed -> navigate(SearchResultsFilterNavigationAction.OpenSearchFormKeyword(page().inputKeyword))
            FilterEvent.OnLocationPressed -> navigate(SearchResultsFilterNavigationAction.OpenSearchFormLocation(page().inputLocation))
            // Without a radius on the page, the press does nothing.
            FilterEvent.OnLocationRadiusPressed -> page().locationRadius?.let {
                navigate(SearchResultsFilterNavigationAction.OpenSearchFormLocationRadius(it.value))
            }
            FilterEvent.OnClassificationPressed -> {
                // The picker starts from the filters' classifications.
                classificationSharedViewModel.updateSelection(selectedClassifications.map { it.toClassification() })
                navigate(SearchResultsFilterNavigationAction.OpenSearchFormClassification)
            }
            FilterEvent.OnExactLocationToggled -> {
                // Toggling exact location changes the search's distance (0 when on), so the counts
                // are refreshed.
                update(ToggleExactLocationUpdate)
                refreshCounts()
            }
            // Expand toggles only recompute display strings and leave the counts alone.
            FilterEvent.OnRemoteOptionsExpandToggled -> update(SetRemoteFilterDisplayStringUpdate)
            FilterEvent.OnWorkTypesExpandToggled -> update(SetWorkTypeDisplayStringUpdate)
            is FilterEvent.OnRemoteOptionsSelected -> {
                update(SetSelectedRemoteOptionsUpdate(event.id))
                refreshCounts()
            }
            is FilterEvent.OnWorkTypesSelected -> {
                update(SetSelectedWorkTypesUpdate(event.id))
                refreshCounts()
            }
            FilterEvent.OnSalaryFilterPressed -> openSalaryFilter()
            FilterEvent.OnDismissDialogPressed -> {
                salaryHelper = null
                update(DismissSalaryFilterUpdate)
            }
            is FilterEvent.OnSalaryTypePressed -> {
                // A type press with no open dialog is dropped. Otherwise the helper switches type
                // first, and the page takes the helper's new ranges.
                val helper = salaryHelper ?: return
                helper.selectSalaryType(event.salaryTypeIndex)
                update(UpdateSalaryTypeUpdate(helper.state, event.salaryTypeIndex))
            }
            is FilterEvent.OnMinSalaryChanged -> salaryHelper?.setMinSalaryIndex(event.from)
            is FilterEvent.OnMaxSalaryChanged -> salaryHelper?.setMaxSalaryIndex(event.to)
            is FilterEvent.OnSavePressed -> {
                // The saved type index must exist in the salary taxonomy. An out-of-range index,
                // or taxonomies not yet loaded, ignores the save and leaves the dialog open.
                val taxonomy = searchTaxonomies?.salaryTaxonomy?.getOrNull(event.typeIndex) ?: return
                selectedSalary = toSelectedSalary(taxonomy, event.from, event.to, event.typeIndex)
                // The helper and dialog are cleared before the summary is rewritten from the new
                // salary and counts refresh.
                salaryHelper = null
                update(DismissSalaryFilterUpdate)
                update { it.copy(inputSalaryDisplay = salaryText(selectedSalary)) }
                refreshCounts()
            }
            FilterEvent.OnClearAllPressed -> {
                // The private selections are reset before ClearAllInputUpdate builds the new page
                // from the current one, the default remote options and this view model.
                selectedClassifications = emptyList()
                selectedSalary = null
                pendingKeywords = null
                update(ClearAllInputUpdate(state.value, defaultRemoteOptions, this))
                refreshCounts()
            }
            // The whole current state goes to navigateToSearchResult when search is pressed.
            FilterEvent.OnSearchPressed -> navigateToSearchResult(state.value)
        }
    }

    /**
     * The search the filters stand for: [isKeywordChanged] asks the search to correct the new
     * keywords' spelling.
     */
    internal fun buildSearchParams(page: SearchPageState.Page, isKeywordChanged: Boolean): SearchParamsDomainModel {
        val taxonomy = searchTaxonomies?.classification.orEmpty()
        // Every empty list becomes null, so a filter with no selection is sent as null rather than
        // as an empty list.
        val classificationIds = selectedClassifications.map { it.id }.ifEmpty { null }
        // Sub-classification IDs are sent only for partly selected classifications. A fully
        // selected classification is sent by its own ID alone, with none of its sub-classification
        // IDs.
        val subClassificationIds = selectedClassifications
            .filter { !ClassificationsUtils.isFullySelected(it, taxonomy) }
            .flatMap { it.subClassifications }
            .map { it.id }
            .ifEmpty { null }
        // With exact location on, distance is 0 and any radius is ignored. With it off, the radius
        // value is sent, or null when there is no radius.
        val exactLocation = (page.exactLocationState as? VisibilityState.Show)?.enabled == true
        // The salary goes out as a min-max string: min 50000 and max 80000 give "50000-80000". The
        // sort mode is carried over from the shared params, since the filters never change it.
        return SearchParamsDomainModel(
            keywords = page.inputKeyword,
            where = page.inputLocation,
            classification = classificationIds,
            subClassification = subClassificationIds,
            category = ClassificationsUtils.mergeClassificationIds(classificationIds, subClassificationIds, taxonomy).ifEmpty { null },
            workType = page.workTypes.filter { it.selected }.map { it.id }.ifEmpty { null },
            workArrangement = page.remoteOptions.filter { it.selected }.map { it.id }.ifEmpty { null },
            salaryrange = selectedSalary?.let { "${it.min.value}-${it.max.value}" },
            salarytype = selectedSalary?.type,
            sitekey = country?.countryCode,
            sortMode = searchParamsHolder.searchParams.value?.sortMode,
            source = SearchType.Serp,
            queryHints = isKeywordChanged,
            distance = if (exactLocation) 0f else page.locationRadius?.value,
        )
    }

    internal fun onSearchSubmitted() {
        // The event records the page's work type selection as a tracking string.
        trackingTool.track(SearchResultsFilterSeekButtonTapped(page().workTypes.toSelectedTrackingString()))
    }

    private fun openSalaryFilter() {
        // Does nothing until the taxonomies have loaded. The helper starts from the saved salary
        // and is kept, so later type and range events act on it. The dialog's type index is the
        // saved one, or else the helper's default.
        val taxonomies = searchTaxonomies ?: return
        val helper = SalarySelectionHelper(taxonomies, selectedSalary).also { salaryHelper = it }
        val range = helper.state
        update {
            it.copy(
                salaryFilter = SalaryFilter(
                    helper.getSalaryTypeDisplayStrings(),
                    SalaryFilterType(range.salaryFromRange, range.salaryToRange),
                    selectedSalary,
                    taxonomies.defaultCurrency,
                    selectedSalary?.typeIndex ?: helper.getDefaultSalaryTypeIndex(),
                    range.selectedSalaryFromIndex,
                    range.selectedSalaryToIndex,
                ),
            )
        }
    }

    /**
     * The button shows how many jobs the filters find, and the classification picker the counts per
     * classification for them.
     */
    private fun refreshCounts() {
        launchSafely {
            // Each call starts its own coroutine from the page as it is at call time. Spelling
            // correction is never asked for count requests. The per-classification counts are
            // refreshed and awaited before the total is read.
            val params = buildSearchParams(page(), false)
            refreshJobCountsUseCase(JobCountsRequestDomainModel(params, SearchFormFilterOrigin.COMPOSE_SEARCH_FILTER))
            val count = getJobCountUseCase(params)
            // The count is both the plural quantity and the format argument, so a count of 3 picks
            // the form for 3 and prints 3.
            update { it.copy(buttonText = ParameterizedPluralStringResource(R.plurals.search_seek_button, count, listOf(count))) }
        }
    }

    /**
     * Null while the taxonomies are missing.
     */
    private fun defaultSalary() = searchTaxonomies?.salaryTaxonomy?.defaultSelectedSalary()

    private fun page() = state.value as SearchPageState.Page

    /**
     * Every page change goes through here. Each change function gets the current Page and returns
     * the next one.
     */
    private fun update(change: (SearchPageState.Page) -> SearchPageState.Page) {
        (state.value as? SearchPageState.Page)?.let { state.value = change(it) }
    }

    /**
     * Maps a selection into the shared classification picker's model, copying IDs and descriptions
     * for the classification and each sub-classification.
     */
    private fun SeekClassification.toClassification() = Classification(
        id = id,
        description = description,
        subClassifications = subClassifications.map { ParcelableIdDescription(it.id, it.description) },
    )
}
