/*
 * Drives the search results screen: it holds one SearchResultsState flow that the UI observes, and
 * turns each SearchEvent into parameter changes, fetches, navigation and tracking. Every search
 * request and job count reads the mutable searchParams, and each step replaces it with a changed
 * copy. A fetch sets page, tags and pill flags, calls the search use case, and merges the response
 * back into searchParams. It then builds list items through the transformer and appends them to
 * the All tab or the New-to-you tab, each of which keeps its own page counter. Most state writes
 * first check for the Page variant, so results that arrive after the screen turned into Error or
 * NoData are dropped.
 */
package seek.base.search.presentation.results.compose

import android.text.format.DateUtils
import androidx.lifecycle.SavedStateHandle
import app.error.ui.SystemErrorMapper
import app.jobs.card.CompanyKeywordSearchState
import app.jobs.card.DynamicPillsState
import app.jobs.card.JobListingsState
import app.jobs.card.ListItem
import app.jobs.card.MisspelledKeyword
import app.jobs.card.SavedThisSearchError
import app.jobs.card.SavedThisSearchState
import app.rum.RumEventTracker
import app.jobs.card.SearchEvent
import app.jobs.card.SearchNavigation
import app.jobs.card.SearchResultsRumEvent
import app.jobs.card.SearchResultsState
import app.jobs.card.SortMode
import app.navigation.AuthNavigator
import app.navigation.MainTabNavigator
import au.com.branonex.eventcatalogue.events.SearchResultsTab
import au.com.branonex.eventcatalogue.events.SelneVioFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield
import navigation.InAppReviewsDestination
import preferences.SharedPreferencesUtil
import search.filter.VisibilityState
import searchparams.SharedSearchParamsState
import searchresults.DynamicPillUiModel
import java.util.concurrent.ConcurrentHashMap
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.model.ErrorReason
import seek.base.common.utils.AbTestingTool
import seek.base.common.utils.TrackingTool
import seek.base.common.utils.isLocationRadiusBottomSheetEnabled
import seek.base.common.utils.isLocationRadiusEnabled
import seek.base.common.utils.isStrongApplicantDraveBexEnabled
import seek.base.configuration.domain.usecase.GetConfigurationValue
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.model.DynamicPillsTooltipDomainModel
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.Suburb
import seek.base.search.domain.model.results.IntentSuggestion
import seek.base.search.domain.model.results.Pill
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.results.SearchResultsDomainModel
import seek.base.search.domain.model.results.SearchResultsJobListingDomainModel
import seek.base.search.domain.model.results.SuggestionType
import seek.base.search.domain.model.saved.CreateSavedSearchData
import seek.base.search.domain.model.saved.SavedSearchTrackingData
import seek.base.search.domain.model.searchtaxonomies.SeekClassification
import seek.base.search.domain.usecase.CreateLastSearch
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.dynamicpillstooltip.GetDynamicPillsTooltipStateUseCase
import seek.base.search.domain.usecase.dynamicpillstooltip.UpdateDynamicPillClickedUseCase
import seek.base.search.domain.usecase.dynamicpillstooltip.UpdateTooltipClickedUseCase
import seek.base.search.domain.usecase.dynamicpillstooltip.UpdateTooltipViewedUseCase
import seek.base.search.domain.usecase.results.GetJobCountUseCase
import seek.base.search.domain.usecase.results.GetSearchAssistUseCase
import seek.base.search.domain.usecase.results.GetSearchResultUseCase
import seek.base.search.domain.usecase.saved.CreateSavedSearch
import seek.base.search.presentation.R
import seek.base.search.presentation.form.tracking.RefinementSuggestionPressed
import seek.base.search.presentation.results.compose.types.SearchResultsRumLoadType
import seek.base.search.presentation.results.events.BroadenedCompanySearchPressed
import seek.base.search.presentation.results.events.ExactCompanySearchPressed
import seek.base.search.presentation.results.events.RefineSearchButtonPressed
import seek.base.search.presentation.results.events.RefineSearchDialogDisplayed
import seek.base.search.presentation.results.events.SaveSearchPressed
import seek.base.search.presentation.results.events.SearchResultsSortPressed
import seek.base.search.presentation.results.events.SearchResultsSortSelectionPressed
import seek.base.search.presentation.results.events.SearchResultsSwipeToRefresh
import seek.base.search.presentation.tracking.DynamicPillsTooltipDismissPressed
import seek.base.search.presentation.tracking.DynamicPillsTooltipViewed
import seek.base.search.presentation.tracking.SaveSearchAlertViewed
import seek.base.search.presentation.tracking.SearchResultsDisplayed
import seek.base.search.presentation.tracking.SearchResultsFilterAllTapped
import seek.base.search.presentation.tracking.SearchResultsFilterNewTapped
import seek.base.search.presentation.tracking.SearchResultsFiltersFormTapped
import seek.base.search.presentation.tracking.SearchResultsPageFetchSuccessful

/**
 * Route arguments are read from the SavedStateHandle once, at construction. They fix the search
 * type, origin, country code and base tracking context for the life of this view model.
 */
class SearchResultsViewModel(
  savedStateHandle: SavedStateHandle,
  private val sharedSearchParamsState: SharedSearchParamsState,
  private val authenticationStateHelper: AuthenticationStateHelper,
  private val authComposeDestinations: AuthNavigator,
  private val getAndRefreshSearchTaxonomies: GetAndRefreshSearchTaxonomies,
  private val getSearchResultUseCase: GetSearchResultUseCase,
  private val searchResultsTransformer: SearchResultsTransformer,
  private val getJobCountUseCase: GetJobCountUseCase,
  private val getDynamicPillsTooltipStateUseCase: GetDynamicPillsTooltipStateUseCase,
  private val updateTooltipViewedUseCase: UpdateTooltipViewedUseCase,
  private val updateTooltipClickedUseCase: UpdateTooltipClickedUseCase,
  private val updateDynamicPillClickedTooltipUseCase: UpdateDynamicPillClickedUseCase,
  private val isFeatureToggleOn: IsFeatureToggleOn,
  private val abTestingTool: AbTestingTool,
  private val getConfigurationValue: GetConfigurationValue,
  private val createSaveSearch: CreateSavedSearch,
  private val getSearchAssistUseCase: GetSearchAssistUseCase,
  private val createLastSearch: CreateLastSearch,
  private val trackingTool: TrackingTool,
  private val mainDestinations: MainTabNavigator,
  private val inAppReviewsDestination: InAppReviewsDestination,
  private val sharedPreferencesUtil: SharedPreferencesUtil,
  private val searchResultsRumTracker: RumEventTracker,
) : MviViewModel<SearchResultsState, SearchEvent, SearchNavigation>() {

  /**
   * Set by the signed-in callback and cleared by the logout callback in runIfSignedIn. It gates
   * New-to-you fetches, the job count, the save search sheet and the "sab" filter state.
   */
  private var isSignedIn = false

  // Set when save search is requested while signed out, so it resumes after sign in
  private var pendingSaveSearchAfterSignIn = false

  /**
   * True while a next-page request runs. Both fetch paths clear it on success and on failure, so
   * scrolling can ask for the next page again.
   */
  private var isLoadingNextPage = false

  /**
   * Last All tab page that loaded. It is written only after a successful response, so a failed
   * page N+1 leaves it at N and the next scroll asks for N+1 again.
   */
  private var allTabPage = 1

  /**
   * Same as allTabPage for the New-to-you tab, kept apart so that paging one tab never moves the
   * other.
   */
  private var newToYouTabPage = 1

  /**
   * Taken from the last All tab response and passed to the filters screen in
   * navigateToSearchFilters.
   */
  private var isGranularLocationSearch = false

  /**
   * Suburb from the last All tab response. Its description goes to the filters screen and its
   * whereId to company search tracking.
   */
  private var suburb: Suburb? = null

  /**
   * Set before the check in setFirstTimeLocationRadiusBottomSheet runs, so that check happens at
   * most once per view model, even when the toggle or the A/B check fails.
   */
  private var isRadiusBottomSheetShown = false

  /**
   * Result of the location radius A/B check, loaded in init and passed to the transformer on each
   * fetch; it stays false until that check completes.
   */
  private var abTestEnabled = false

  /**
   * The last load type sent to the RUM tracker as LoadStart.
   */
  private var currentRumLoadType: SearchResultsRumLoadType? = null

  /**
   * Parsed once from the saved state; it supplies search type, origin, country code, uri and the
   * starting tracking context.
   */
  private val searchResultRouteArgs: SearchResultRouteArgs =
    SearchResultsScreen.route.getArgs(savedStateHandle)

  /**
   * Starts as an empty Page. showNoSearchResults and showErrorState swap it for NoData or Error,
   * and searchByReversalKeyword is the only method here that turns NoData back into a Page.
   */
  override val state: MutableStateFlow<SearchResultsState> = MutableStateFlow(SearchResultsState.Page())

  /**
   * Filled by the taxonomy flow. Until the first emission, a single-classification title resolves
   * to null, and the title falls through to location or the base text.
   */
  private var seekClassifications: List<SeekClassification> = emptyList()

  /**
   * Shared params from the previous screen keep their fields but take the route's search type as
   * source. baseKeywords falls back to keywords, e.g. keywords "chef" with no baseKeywords gives
   * baseKeywords "chef". With no shared params, the search starts from defaults with empty
   * baseKeywords.
   */
  private var searchParams: SearchParamsDomainModel = sharedSearchParamsState.searchParams.value?.let {
    it.copy(
      source = searchResultRouteArgs.searchType,
      baseKeywords = it.baseKeywords ?: it.keywords,
    )
  } ?: SearchParamsDomainModel(source = searchResultRouteArgs.searchType, baseKeywords = "")

  private val searchOrigin = SearchOrigin.fromString(searchResultRouteArgs.searchOrigin)

  /**
   * Metadata of the last page-1 All tab response, sent with refinement pill tracking.
   */
  private var searchMetaData: Map<String, Any?> = emptyMap()

  /**
   * Starts from the route's context, and clearKeywordTrackingContext replaces its keyword-selected
   * item. It is the base for per-job contexts and page fetch tracking, while the sort and refresh
   * events still read the route's context.
   */
  private var trackingContext: TrackingContext = searchResultRouteArgs.trackingContext

  // SOL metadata per job ID
  internal val solMetaDataCache = ConcurrentHashMap<String, Map<String, Any>>()

  companion object {}

  /**
   * Order matters here. The RUM load start goes out before any fetch, and the deeplink params are
   * applied before getAllTabSearchResult, so the first request carries the country code and uri.
   */
  init {
    setRumLoadType(SearchResultsRumLoadType.LOAD)
    launchSafely { abTestEnabled = abTestingTool.isLocationRadiusEnabled() }
    loadJobSummaryExpandToggle()
    // Runs once authentication is confirmed. It marks the user signed in, loads the New-to-you
    // count, resumes a save search started while signed out, and loads the New-to-you tab if it is
    // already selected.
    runIfSignedIn {
      isSignedIn = true
      updateSignedInStatus()
      getNewToYouTabJobCount()
      resumeSaveSearchAfterSignIn()
      val currentState = state.value as? SearchResultsState.Page
      if (currentState != null && currentState.selectedTab == SearchResultTab.NEW.index) {
        switchToNewToYouTab()
      }
    }
    updateSaveSearchButtonVisibility()
    initSearchTaxonomiesAndUpdatePageTitle()
    // Deeplink and CareerInsights searches send the route's site key and encoded uri. The first
    // response clears encodedUrl, so later pages and refreshes use the params parsed from that
    // response.
    if (searchResultRouteArgs.searchType == SearchType.Deeplink || searchResultRouteArgs.searchType == SearchType.CareerInsights) {
      applyDeeplinkCountryCode()
    }
    getAllTabSearchResult()
  }

  /**
   * Adds the SOL metadata that the list transformer stored for this job. A job with no entry, or
   * one cleared by a new search or sort, gets an empty map.
   */
  fun getTrackingContextForJob(jobId: String): TrackingContext {
    val solMetaData = solMetaDataCache[jobId] ?: emptyMap()
    return trackingContext.withItem(TrackingContextItem.SolMetaData, solMetaData)
  }

  override fun handleEvent(event: SearchEvent) {
    when (event) {
      is SearchEvent.SaveSearchClicked -> {
        showSaveSearchBottomSheet()
        trackSaveSearchPressed()
      }
      is SearchEvent.SaveSearchConfirmed -> {
        // Shows loading in the saved-search state before the request; addSavedSearch then replaces
        // it with success or an error.
        updateSavedSearchState(SavedThisSearchState(isLoading = true))
        addSavedSearch()
      }
      is SearchEvent.SaveSearchDismissed -> dismissSaveSearchBottomSheet()
      is SearchEvent.SaveSearchAlertShown -> trackingTool.track(
        SaveSearchAlertViewed(event.alertTitle, event.alertMessage, searchParams, searchResultRouteArgs.searchOrigin),
      )
      is SearchEvent.SaveSearchErrorDismissed -> clearSavedSearchState()
      is SearchEvent.SortClicked -> trackSearchResultsSortPressed()
      is SearchEvent.SortSelected -> {
        // yield suspends once, so other queued work on the dispatcher can run first. The params
        // are then reset to the new sort, and page 1 of the All tab is fetched.
        launchSafely {
          yield()
          applySortMode(event.sortId)
          getAllTabSearchResult()
          trackSortSelectionPressed(event.sortId)
        }
      }
      is SearchEvent.AllTabSelected -> {
        // Tracking runs before the switch because trackFilterTabSelected only reports when the
        // selected tab differs from the target.
        trackFilterTabSelected(0)
        resetToAllTab()
        updateSaveSearchButtonVisibility()
      }
      is SearchEvent.NewTabSelected -> {
        trackFilterTabSelected(1)
        switchToNewToYouTab()
        updateSaveSearchButtonVisibility()
      }
      is SearchEvent.ExactCompanySearchClicked -> {
        // The keyword context is cleared so page fetch tracking for the new search carries no
        // keyword selection. clearJobListings empties both tabs, so resetToAllTab inside
        // searchByCompanyName sees an empty All tab and starts a fresh fetch.
        clearKeywordTrackingContext()
        clearJobListings()
        searchByCompanyName(event.companyName)
        getNewToYouTabJobCount()
        updateSaveSearchButtonVisibility()
        trackExactCompanySearchPressed()
      }
      is SearchEvent.BroadenedCompanySearchClicked -> {
        clearJobListings()
        searchByKeyword(event.keyword)
        getNewToYouTabJobCount()
        updateSaveSearchButtonVisibility()
        trackBroadenedCompanySearchPressed()
      }
      is SearchEvent.DynamicPillClicked -> {
        // Resets the saved search state and button and starts a keyword search carrying the pill's
        // state token. It also hides the tooltip and records the pill click through its use case.
        clearSavedSearchState()
        updateSaveSearchButtonVisibility()
        clearKeywordTrackingContext()
        clearJobListings()
        applyKeywordsSearch(event.keywords, event.stateToken)
        getNewToYouTabJobCount()
        hideDynamicPillsTooltip()
        launchSafely { updateDynamicPillClickedTooltipUseCase() }
        trackRefinementSuggestionPressed(event.label, event.isActive, event.position)
      }
      is SearchEvent.DynamicPillsTooltipDismissed -> {
        // Hides the tooltip at once and records the dismissal, which counts toward the limit in
        // shouldShowDynamicPillsTooltip.
        hideDynamicPillsTooltip()
        launchSafely { updateTooltipClickedUseCase() }
        trackingTool.track(DynamicPillsTooltipDismissPressed())
      }
      is SearchEvent.DynamicPillsShown -> showDynamicPillsTooltip()
      is SearchEvent.Refresh -> {
        // Listings are cleared first, with their counts kept, and then only the selected tab
        // reloads.
        clearJobListings()
        refreshSearchResults()
        trackingTool.track(SearchResultsSwipeToRefresh(searchResultRouteArgs.trackingContext))
      }
      is SearchEvent.LoadNextPage -> loadNextPage()
      is SearchEvent.NewTabRetry -> retryNewToYouTab()
      is SearchEvent.BackPressed -> navigate(
        SearchNavigation.Back(mainDestinations, searchResultRouteArgs.searchType),
      )
      is SearchEvent.FiltersClicked -> navigateToSearchFilters()
      is SearchEvent.ReversalSearchClicked -> {
        // Like the company searches, except that searchByReversalKeyword can turn a NoData state
        // back into a Page, so the fetch started by resetToAllTab still runs.
        clearJobListings()
        searchByReversalKeyword(event.keyword)
        getNewToYouTabJobCount()
        updateSaveSearchButtonVisibility()
      }
      is SearchEvent.StrongApplicantFilterToggled -> applySabFilter(event.isEnabled)
      is SearchEvent.RefineSearchDialogDismissed -> dismissRefineSearchDialog()
      is SearchEvent.RefineSearchClicked -> {
        dismissRefineSearchDialog()
        navigateToSearchFilters()
        trackRefineSearchButtonPressed()
      }
      is SearchResultsRumEvent -> searchResultsRumTracker.onEvent(event)
    }
  }

  /**
   * Fetches one All tab page, replacing the listings on page 1 and appending otherwise. The "new"
   * tag is stripped because the New-to-you paths and the job count add it to the same params.
   * Dynamic pills are requested only on page 1, and only when isShowDynamicPills allows it.
   */
  private fun getAllTabSearchResult(page: Int = 1, newSince: Int? = null) {
    launchWithErrorHandling(
      {
        searchParams = searchParams.copy(
          page = page,
          tags = searchParams.tags?.minus("new"),
          isIncludeDynamicPills = page == 1 && isShowDynamicPills(),
          newSince = newSince,
        )
        // Pills show a loading state only while a page-1 request that asked for them is running.
        if (searchParams.isIncludeDynamicPills) {
          val currentState = state.value as? SearchResultsState.Page
          if (currentState != null) {
            state.value = currentState.copy(dynamicPillsState = DynamicPillsState.Loading)
          }
        }

        val searchResult = getSearchResultUseCase(searchParams)
        // Cleared as soon as a response arrives, so paging can resume even if the state check
        // below returns early.
        isLoadingNextPage = false
        // The response is merged into searchParams before the title update, so the title uses the
        // keywords and location the server actually ran.
        updateSearchParamsFromSearchResponse(searchResult)
        updateSearchTitle(searchResult.suburb?.description)
        isGranularLocationSearch = searchResult.isGranularLocationSearch
        suburb = searchResult.suburb

        val currentState = state.value
        // A response that arrives after the screen became Error or NoData is dropped, and
        // allTabPage is not advanced.
        if (currentState !is SearchResultsState.Page) return@launchWithErrorHandling
        allTabPage = page

        val existingJobListItems =
          if (page == 1) emptyList() else currentState.allTab.jobListings
        // The title of the last date header already listed goes to the transformer with
        // the page number. On page 1 it is always null.
        val lastJobSummaryExpandHeader =
          existingJobListItems.lastOrNull { it is ListItem.Header } as? ListItem.Header
        // Besides the page and the last header title, the transformer gets the fixed arguments 5
        // and 20 and a collector that writes each job's SOL metadata into solMetaDataCache.
        val newJobListItems = searchResultsTransformer.transformToJobListItems(
          searchResult,
          page,
          lastJobSummaryExpandHeader?.title,
          abTestEnabled,
          5,
          20,
          AllTabJobSolMetaDataCollector(this@SearchResultsViewModel)::storeSolMetaData,
        )

        val jobListItems = existingJobListItems + newJobListItems
        // The count is hidden when no filters are set or the response has no jobs. E.g. totalCount
        // 0 gives null, and 37 with keywords set gives "37".
        val totalCount = if (!hasNoSearchFilters() && searchResult.totalCount >= 1) searchResult.totalCount else null

        // An empty merged list, such as page 1 with no jobs, switches the whole screen to NoData
        // with the misspelling suggestion.
        if (jobListItems.isEmpty()) {
          showNoSearchResults(searchResult)
        } else {
          val jobListingsState = JobListingsState(
            jobListings = jobListItems,
            hasMorePages = hasMorePages(searchResult.jobsList),
            totalCount = totalCount?.toString(),
            isLoading = false,
            sabFilterState = getStrongApplicantDraveBexState(
              isSignedIn && (searchResult.showSABFilter || hasNoSearchFilters()),
            ),
          )
          state.value = currentState.copy(
            allTab = jobListingsState,
            misspelledKeyword = toIntentSuggestionUiModel(searchResult.intentSuggestions),
            companyKeywordSearch = searchResult.companySuggestion?.let {
              // The company suggestion is rebuilt from each response, so a response without one
              // clears it from the state.
              CompanyKeywordSearchState(
                companyName = it.search?.companyName,
                keywords = it.search?.keywords,
                count = it.count,
              )
            },
            sortModes = searchResult.sortModes.map { sortMode ->
              SortMode(
                isSelected = sortMode.rawValue == searchResult.currentSortMode?.rawValue,
                rawValue = sortMode.rawValue,
                name = sortMode.name ?: sortMode.rawValue,
              )
            },
          )
        }

        // Later pages only track the fetch; the one-time page-1 work below runs only for a fresh
        // search.
        if (page != 1) {
          trackSearchResultsPageFetched(searchParams, searchResult)
          return@launchWithErrorHandling
        }

        // Requests the in-app review navigation on each successful page-1 load of the All tab.
        navigate(SearchNavigation.ShowInAppReview(inAppReviewsDestination))
        searchMetaData = searchResult.solMetaData
        // With extendedPills on, pills come from a second request that uses the response's async
        // token, and without a token no pill update is made here. With it off, the pills embedded
        // in the response are used.
        if (isFeatureToggleOn("extendedPills")) {
          searchResult.asyncPillsToken?.let { setExtendedDynamicPills(it) }
        } else {
          updateDynamicPills(searchResult.dynamicPills)
        }
        // Only page-1 All tab loads are stored as the last search, and only they can trigger the
        // location radius sheet.
        saveLastSearch()
        setFirstTimeLocationRadiusBottomSheet(searchResult.isGranular)
        trackSearchResultsPageFetched(searchParams, searchResult)
      },
      {
        // Resets the paging flag and replaces the whole screen with Error, including when a later
        // page fails.
        isLoadingNextPage = false
        showErrorState(it.errorReason)
      },
    )
  }

  /**
   * Loads one New-to-you page, only when the screen is a Page and the user is signed in; otherwise
   * nothing is launched. Tags gain "new" without duplicates, e.g. ["sab"] becomes ["sab", "new"],
   * and pills are never requested for this tab.
   */
  private fun getNewToYouTabSearchResult(page: Int = 1, newSince: Int? = null) {
    if (state.value is SearchResultsState.Page && isSignedIn) {
      launchWithErrorHandling(
        {
          searchParams = searchParams.copy(
            page = page,
            tags = (searchParams.tags.orEmpty() + "new").distinct(),
            isIncludeDynamicPills = false,
            newSince = newSince,
          )
          val searchResult = getSearchResultUseCase(searchParams)
          isLoadingNextPage = false
          updateSearchParamsFromSearchResponse(searchResult)

          val currentState = state.value
          if (currentState !is SearchResultsState.Page) return@launchWithErrorHandling
          newToYouTabPage = page

          val existingJobListItems =
            if (page == 1) emptyList() else currentState.newToYouTab.jobListings
          val lastJobSummaryExpandHeader =
            existingJobListItems.lastOrNull { it is ListItem.Header } as? ListItem.Header
          val newJobListItems = searchResultsTransformer.transformToJobListItems(
            searchResult,
            page,
            lastJobSummaryExpandHeader?.title,
            abTestEnabled,
            5,
            20,
            NewToYouTabJobSolMetaDataCollector(this@SearchResultsViewModel)::storeSolMetaData,
          )

          val jobListItems = existingJobListItems + newJobListItems

          // Unlike the All tab, this count is always shown, capped at "99+" by formatJobCount.
          state.value = currentState.copy(
            newToYouTab = JobListingsState(
              jobListings = jobListItems,
              hasMorePages = hasMorePages(searchResult.jobsList),
              totalCount = formatJobCount(searchResult.totalCount),
              isLoading = false,
              sabFilterState = getStrongApplicantDraveBexState(
                isSignedIn && (searchResult.showSABFilter || hasNoSearchFilters()),
              ),
            ),
          )
          trackSearchResultsPageFetched(searchParams, searchResult)
        },
        {
          // A failure marks only this tab as errored; the All tab and the rest of the screen stay
          // as they were.
          isLoadingNextPage = false
          showNewToYouTabError()
        },
      )
    }
  }

  /**
   * Coming from a Page, title, subtitle and saved-search fields carry over so the toolbar and the
   * save button survive. From any other state, only the suggestion is set.
   */
  private fun showNoSearchResults(searchResult: SearchResultsDomainModel) {
    val currentState = state.value
    if (currentState is SearchResultsState.Page) {
      state.value = SearchResultsState.NoData(
        currentState.title,
        currentState.subTitle,
        currentState.isShowSavedThisSearchButton,
        currentState.isShowSavedThisSearchBottomSheet,
        currentState.savedThisSearchState,
        toIntentSuggestionUiModel(searchResult.intentSuggestions),
      )
      return
    }
    state.value = SearchResultsState.NoData(
      misspelledKeyword = toIntentSuggestionUiModel(searchResult.intentSuggestions),
    )
  }

  /**
   * Same carry-over as showNoSearchResults; from a non-Page state the Error holds only the reason.
   */
  private fun showErrorState(errorReason: ErrorReason) {
    val currentState = state.value
    if (currentState is SearchResultsState.Page) {
      state.value = SearchResultsState.Error(
        currentState.title,
        currentState.subTitle,
        currentState.isShowSavedThisSearchButton,
        currentState.isShowSavedThisSearchBottomSheet,
        currentState.savedThisSearchState,
        errorReason,
      )
      return
    }
    state.value = SearchResultsState.Error(errorReason = errorReason)
  }

  /**
   * A user-facing error gets the save-search title with the mapper's message; any other reason
   * takes both title and message from the mapper.
   */
  private fun showSaveSearchError(errorReason: ErrorReason) {
    val title: StringOrRes
    val message: StringOrRes
    if (errorReason is ErrorReason.UserFacingError) {
      title = StringResource(R.string.save_search_user_facing_error_title)
      message = SystemErrorMapper.messageFor(errorReason)
    } else {
      title = SystemErrorMapper.titleFor(errorReason)
      message = SystemErrorMapper.messageFor(errorReason)
    }
    updateSavedSearchState(SavedThisSearchState(error = SavedThisSearchError(title, message)))
  }

  /**
   * Switches to a Serp search with the chosen sort and drops the "sab" filter flag and the cached
   * metadata. In a Page it also empties both tabs while keeping their counts, selects All and
   * clears the misspelling suggestion. The saved-search state is reset in every variant.
   */
  private fun applySortMode(sortId: String) {
    searchParams = searchParams.copy(
      source = SearchType.Serp,
      isIncludeSabFilter = false,
      sortMode = sortId,
    )
    solMetaDataCache.clear()
    state.update { state ->
      val isShowSavedThisSearchButton = !state.savedThisSearchState.isSuccess &&
        searchParams.companyName.isNullOrBlank() &&
        searchResultRouteArgs.searchType != SearchType.Saved
      when (state) {
        is SearchResultsState.Page -> state.copy(
          savedThisSearchState = SavedThisSearchState(),
          isShowSavedThisSearchButton = isShowSavedThisSearchButton &&
            (isSignedIn || SearchResultTab.ALL.index != SearchResultTab.NEW.index),
          allTab = JobListingsState(totalCount = state.allTab.totalCount),
          newToYouTab = JobListingsState(totalCount = state.newToYouTab.totalCount),
          selectedTab = SearchResultTab.ALL.index,
          misspelledKeyword = null,
        )
        is SearchResultsState.Error -> state.copy(
          isShowSavedThisSearchButton = isShowSavedThisSearchButton,
          savedThisSearchState = SavedThisSearchState(),
        )
        is SearchResultsState.NoData -> state.copy(
          isShowSavedThisSearchButton = isShowSavedThisSearchButton,
          savedThisSearchState = SavedThisSearchState(),
        )
      }
    }
  }

  /**
   * Shows the location radius sheet only when the toggle is on, the response is granular, the A/B
   * check passes and the preference key is unset. Once shown, the key is stored, so later loads
   * skip the sheet.
   */
  private fun setFirstTimeLocationRadiusBottomSheet(isGranular: Boolean) {
    if (isRadiusBottomSheetShown) {
      return
    }
    isRadiusBottomSheetShown = true
    launchSafely {
      if (!isFeatureToggleOn("locationRadiusBottomSheet") || !isGranular) return@launchSafely

      if (abTestingTool.isLocationRadiusBottomSheetEnabled() &&
        !sharedPreferencesUtil.getBoolean("search-results-location-radius-seen")
      ) {
        val currentState = state.value
        if (currentState is SearchResultsState.Page) {
          state.value = currentState.copy(isShowLocationRadiusBottomSheet = true)
          sharedPreferencesUtil.putBoolean("search-results-location-radius-seen", true)
        }
      }
    }
  }

  /**
   * Sub-classifications are sorted before joining, so the same set always gives the same string,
   * e.g. [30, 12] gives "12,30". Empty lists report null.
   */
  private fun trackSearchResultsSortPressed() {
    val trackingContext = searchResultRouteArgs.trackingContext
    val location = searchParams.where
    val subClassifications = searchParams.subClassification?.takeIf { it.isNotEmpty() }?.sorted()?.joinToString(",")
    val workTypes = searchParams.workType?.takeIf { it.isNotEmpty() }?.joinToString(",")
    trackingTool.track(SearchResultsSortPressed(trackingContext, searchOrigin, location, subClassifications, workTypes))
  }

  /**
   * Builds the same joined strings as trackSearchResultsSortPressed and adds the chosen sort id.
   */
  private fun trackSortSelectionPressed(sortId: String) {
    val workTypes = searchParams.workType?.takeIf { it.isNotEmpty() }?.joinToString(",")
    val subClassifications = searchParams.subClassification?.takeIf { it.isNotEmpty() }?.sorted()?.joinToString(",")
    val trackingContext = searchResultRouteArgs.trackingContext
    val location = searchParams.where
    trackingTool.track(
      SearchResultsSortSelectionPressed(sortId, workTypes, subClassifications, searchOrigin, location, trackingContext),
    )
  }

  /**
   * The title is the first non-blank of company, keywords, classification title and location, else
   * the base text. A location passed from the response wins over the params' where.
   */
  private fun updateSearchTitle(searchResponseWhere: String? = null) {
    val baseTitle = StringResource(R.string.search_results)
    val companyName = searchParams.companyName.orEmpty()
    val keywords = searchParams.keywords.orEmpty()
    val location = searchResponseWhere ?: searchParams.where.orEmpty()
    val classificationTitle = getClassificationTitle()

    val title: StringOrRes = when {
      companyName.isNotBlank() -> ParameterizedStringResource(R.string.search_results_company_search_title, listOf(companyName))
      keywords.isNotBlank() -> SimpleString(keywords)
      classificationTitle != null -> classificationTitle
      location.isNotBlank() -> SimpleString(location)
      else -> baseTitle
    }

    // Screen readers get the location or classification when the toolbar shows something else
    val subTitle: StringOrRes? =
      if (title != baseTitle && title != SimpleString(location)) {
        when {
          location.isNotBlank() -> SimpleString(location)
          classificationTitle != null && title != classificationTitle -> classificationTitle
          else -> baseTitle
        }
      } else {
        null
      }

    // Applied to every state variant, so the title stays correct after a switch to Error or
    // NoData.
    state.update { state ->
      when (state) {
        is SearchResultsState.Page -> state.copy(
          title = title,
          subTitle = subTitle,
        )
        is SearchResultsState.Error -> state.copy(
          title = title,
          subTitle = subTitle,
        )
        is SearchResultsState.NoData -> state.copy(
          title = title,
          subTitle = subTitle,
        )
      }
    }
  }

  /**
   * The name is left empty, and the enabled flag mirrors whether the current params contain the
   * "sab" tag.
   */
  private suspend fun getStrongApplicantDraveBexState(showSABFilter: Boolean): VisibilityState {
    if (abTestingTool.isStrongApplicantDraveBexEnabled() && showSABFilter) {
      val isEnabled = searchParams.tags?.contains("sab") == true
      return VisibilityState.Show(name = "", enabled = isEnabled)
    }
    return VisibilityState.Hide
  }

  /**
   * Keywords come from the executed search when present. The exception is a search that returned
   * zero jobs whose first intent suggestion also counts zero; then the misspelt keyword is kept.
   */
  private suspend fun updateSearchParamsFromSearchResponse(searchResult: SearchResultsDomainModel) {
    val searchExecutedKeywords = if (searchResult.searchExecuted?.keywords != null) {
      val intentSuggestion = searchResult.intentSuggestions.firstOrNull()
      if (searchResult.totalCount == 0 && intentSuggestion != null && intentSuggestion.count == 0) {
        intentSuggestion.misspeltKeyword
      } else {
        searchResult.searchExecuted?.keywords
      }
    } else {
      null
    }
    // Each field falls back to its current value when the response lacks it. Comma lists are
    // trimmed and parsed, and parts that are not numbers are dropped, e.g. "3, x,7" gives [3, 7].
    // encodedUrl is cleared, and newSince always follows the response.
    searchParams = searchParams.copy(
      keywords = searchExecutedKeywords ?: searchResult.keywords ?: searchParams.keywords,
      where = searchResult.where ?: searchParams.where,
      classification = searchResult.classification?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
        ?: searchParams.classification,
      subClassification = searchResult.subClassification?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
        ?: searchParams.subClassification,
      workType = searchResult.workTypeIds?.split(",") ?: searchParams.workType,
      workArrangement = searchResult.workArrangementIds?.split(",") ?: searchParams.workArrangement,
      salaryrange = searchResult.salaryRange ?: searchParams.salaryrange,
      salarytype = searchResult.salaryType ?: searchParams.salarytype,
      encodedUrl = null,
      newSince = searchResult.info?.newSince,
      distance = if (abTestingTool.isLocationRadiusEnabled()) {
        // With the radius test on, distance applies only to granular locations, using the default
        // distance when none is given; a non-granular result clears it. With the test off, the
        // response distance wins, else the previous value stays.
        if (searchResult.isGranular) searchResult.distanceKms ?: searchResult.defaultDistanceKms else null
      } else {
        searchResult.distanceKms ?: searchParams.distance
      },
    )
  }

  /**
   * Treats a full page as a sign that more may follow. With a configured page size of 20, 20
   * listings give true and 13 give false.
   */
  private suspend fun hasMorePages(searchResultsJobListingDomainModels: List<SearchResultsJobListingDomainModel>): Boolean {
    val pageSize = getConfigurationValue<Int>("jobsearch-pagesize")
    return searchResultsJobListingDomainModels.size >= pageSize
  }

  /**
   * Collects the taxonomy flow for the life of the scope. Each emission replaces the
   * classifications and rebuilds the title, which can then resolve classification ids.
   */
  private fun initSearchTaxonomiesAndUpdatePageTitle() {
    launchSafely {
      getAndRefreshSearchTaxonomies().collect { seekTaxonomies ->
        seekClassifications = seekTaxonomies.classification
        updateSearchTitle()
      }
    }
  }

  /**
   * Selects All and fetches page 1 only when its listings are empty. Callers that clear the
   * listings first therefore force a fresh search, while a plain tab switch keeps what was loaded.
   */
  private fun resetToAllTab() {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null) {
      state.value = currentState.copy(selectedTab = SearchResultTab.ALL.index)
      if (currentState.allTab.jobListings.isEmpty()) {
        getAllTabSearchResult()
      }
    }
  }

  /**
   * Fetches only when the tab is empty, passing newSince from the last response.
   */
  private fun switchToNewToYouTab() {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null) {
      state.value = currentState.copy(selectedTab = SearchResultTab.NEW.index)
      if (currentState.newToYouTab.jobListings.isEmpty()) {
        getNewToYouTabSearchResult(newSince = searchParams.newSince)
      }
    }
  }

  /**
   * The flag is cleared before the sheet opens, so a later sign-in event does not reopen it.
   */
  private fun resumeSaveSearchAfterSignIn() {
    if (!pendingSaveSearchAfterSignIn) return
    pendingSaveSearchAfterSignIn = false
    showSaveSearchBottomSheet()
  }

  /**
   * With no filters set, only the refine dialog is shown and nothing is fetched. Otherwise a
   * misspelt keyword, when present, replaces the keywords, and the tags are replaced outright.
   * That drops "new", which the New-to-you paths add back.
   */
  private fun applySabFilter(isSABEnabled: Boolean) {
    if (hasNoSearchFilters()) {
      showRefineSearchDialog()
      trackRefineSearchDialogDisplayed()
      return
    }
    clearJobListings()
    val currentState = state.value as? SearchResultsState.Page ?: return
    currentState.misspelledKeyword?.misspeltKeyword?.let { keywords ->
      searchParams = searchParams.copy(keywords = keywords)
    }
    searchParams = searchParams.copy(
      tags = if (isSABEnabled) listOf("sab") else emptyList(),
    )
    // On All, both the list and the New-to-you count are refreshed. On New-to-you only that tab
    // reloads, and the All list stays empty until resetToAllTab refetches it.
    if (currentState.selectedTab == SearchResultTab.ALL.index) {
      getAllTabSearchResult()
      getNewToYouTabJobCount()
      return
    }
    getNewToYouTabSearchResult()
  }

  /**
   * Reloads page 1 of the selected tab, using a misspelt keyword from the current state when
   * present; it does nothing outside a Page.
   */
  private fun refreshSearchResults() {
    val currentState = state.value as? SearchResultsState.Page ?: return
    currentState.misspelledKeyword?.misspeltKeyword?.let { keywords ->
      searchParams = searchParams.copy(keywords = keywords)
    }
    if (currentState.selectedTab == SearchResultTab.ALL.index) {
      getAllTabSearchResult()
      return
    }
    getNewToYouTabSearchResult()
  }

  /**
   * Shared first step of the new-search paths: it drops the misspelling suggestion and the "sab"
   * filter flag.
   */
  private fun clearSearchState() {
    val currentState = state.value as? SearchResultsState.Page ?: return
    state.value = currentState.copy(misspelledKeyword = null)
    searchParams = searchParams.copy(isIncludeSabFilter = false)
  }

  /**
   * Keywords and tags are removed so only the company is searched; resetToAllTab then starts the
   * fetch if the All listings are empty.
   */
  private fun searchByCompanyName(companyName: String) {
    clearSearchState()
    searchParams = searchParams.copy(
      keywords = null,
      companyName = companyName,
      tags = null,
      source = SearchType.Serp,
    )
    resetToAllTab()
  }

  /**
   * The company is removed so the keyword search is not narrowed by an earlier company search.
   */
  private fun searchByKeyword(keyword: String) {
    clearSearchState()
    searchParams = searchParams.copy(
      keywords = keyword,
      companyName = null,
      tags = null,
      source = SearchType.Serp,
    )
    resetToAllTab()
  }

  /**
   * Only a Page carries the signed-out flag; the other variants are left as they are.
   */
  private fun updateSignedInStatus() {
    val currentState = state.value
    if (currentState is SearchResultsState.Page) {
      state.value = currentState.copy(isSignedOut = !isSignedIn)
    }
  }

  /**
   * 0 to 99 print as they are, while 100 and up, and any negative value, give "99+", e.g. 150
   * gives "99+".
   */
  private fun formatJobCount(count: Int): String {
    if (count in 0..99) {
      return count.toString()
    }
    return "99+"
  }

  /**
   * Adds "new" to the shared params' tags, where it stays until the next All tab fetch strips it,
   * then writes the capped count into the New-to-you tab.
   */
  private fun getNewToYouTabJobCount() {
    launchSafely {
      if (!isSignedIn) return@launchSafely

      searchParams = searchParams.copy(tags = (searchParams.tags.orEmpty() + "new").distinct())

      val count = getJobCountUseCase(searchParams)
      val currentState = state.value
      if (currentState is SearchResultsState.Page) {
        state.value = currentState.copy(
          newToYouTab = currentState.newToYouTab.copy(totalCount = formatJobCount(count)),
        )
      }
    }
  }

  /**
   * Called from init before the first fetch, so that request uses the route's site key, source and
   * uri.
   */
  private fun applyDeeplinkCountryCode() {
    searchParams = searchParams.copy(
      sitekey = searchResultRouteArgs.countryCode,
      source = searchResultRouteArgs.searchType,
      encodedUrl = searchResultRouteArgs.uri,
    )
  }

  /**
   * The pill's state token goes out with the keywords; tags are cleared so earlier filters such as
   * "sab" are dropped.
   */
  private fun applyKeywordsSearch(keywords: String, stateToken: String?) {
    clearSearchState()
    searchParams = searchParams.copy(
      keywords = keywords,
      tags = null,
      source = SearchType.Serp,
      stateToken = stateToken,
    )
    resetToAllTab()
  }

  /**
   * Replaces the tab with a default JobListingsState, so that switchToNewToYouTab, which fetches
   * only for an empty tab, runs a fresh request.
   */
  private fun retryNewToYouTab() {
    val currentState = state.value as? SearchResultsState.Page ?: return
    state.value = currentState.copy(newToYouTab = JobListingsState())
    switchToNewToYouTab()
  }

  private fun showNewToYouTabError() {
    val currentState = state.value as? SearchResultsState.Page ?: return
    state.value = currentState.copy(
      newToYouTab = JobListingsState(isLoading = false, isError = true),
    )
  }

  /**
   * Records the type and sends LoadStart to the RUM tracker in one step.
   */
  private fun setRumLoadType(loadType: SearchResultsRumLoadType) {
    currentRumLoadType = loadType
    searchResultsRumTracker.onEvent(SearchResultsRumEvent.LoadStart(loadType))
  }

  /**
   * Returns false when the tooltip was never viewed; otherwise DateUtils.isToday compares the
   * stored millisecond timestamp with the current day.
   */
  private fun isTooltipViewedToday(tooltipState: DynamicPillsTooltipDomainModel): Boolean {
    return tooltipState.tooltipViewedDateTimestamp?.let { DateUtils.isToday(it) } ?: false
  }

  /**
   * Checks only that pills are Loaded and the tooltip is hidden, and the stored tooltip history
   * decides the rest. The state is read again after the suspend call, so a screen change during
   * the lookup is not overwritten.
   */
  private fun showDynamicPillsTooltip() {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null &&
      currentState.dynamicPillsState is DynamicPillsState.Loaded &&
      !currentState.isShowDynamicPillsTooltip
    ) {
      launchSafely {
        val tooltipState = getDynamicPillsTooltipStateUseCase()
        if (!shouldShowDynamicPillsTooltip(tooltipState)) {
          return@launchSafely
        }
        val latestState = state.value
        if (latestState !is SearchResultsState.Page) {
          return@launchSafely
        }
        state.value = latestState.copy(isShowDynamicPillsTooltip = true)
        // The view is recorded only once the tooltip is actually set to show.
        updateTooltipViewedUseCase()
        trackingTool.track(DynamicPillsTooltipViewed())
      }
    }
  }

  /**
   * Copies only the listed search fields into a fresh model, so page, tags, company name, tokens
   * and source take the model's defaults. The search origin is added for tracking.
   */
  private fun SearchParamsDomainModel.toCreateSavedSearchData(): CreateSavedSearchData {
    val savedSearchParams = SearchParamsDomainModel(
      keywords = keywords,
      where = where,
      classification = classification,
      subClassification = subClassification,
      workType = workType,
      workArrangement = workArrangement,
      salaryrange = salaryrange,
      salarytype = salarytype,
      sitekey = sitekey,
      sortMode = sortMode,
      distance = distance,
    )
    return CreateSavedSearchData(SavedSearchTrackingData(searchOrigin), savedSearchParams)
  }

  /**
   * Applied to every state variant, so save search feedback also works on the Error and NoData
   * screens.
   */
  private fun updateSavedSearchState(savedThisSearchState: SavedThisSearchState) {
    state.update { state ->
      when (state) {
        is SearchResultsState.Page -> state.copy(savedThisSearchState = savedThisSearchState)
        is SearchResultsState.Error -> state.copy(savedThisSearchState = savedThisSearchState)
        is SearchResultsState.NoData -> state.copy(savedThisSearchState = savedThisSearchState)
      }
    }
  }

  /**
   * On success the saved state becomes success, which hides the button, and the sheet closes. On
   * failure the sheet stays open with the error.
   */
  private fun addSavedSearch() {
    launchWithErrorHandling(
      {
        createSaveSearch(searchParams.toCreateSavedSearchData())
        updateSavedSearchState(SavedThisSearchState(isSuccess = true))
        updateSaveSearchButtonVisibility()
        dismissSaveSearchBottomSheet()
      },
      { showSaveSearchError(it.errorReason) },
    )
  }

  private fun clearSavedSearchState() {
    updateSavedSearchState(SavedThisSearchState())
  }

  /**
   * Closes the sheet in every state variant.
   */
  private fun dismissSaveSearchBottomSheet() {
    state.update { state ->
      when (state) {
        is SearchResultsState.Page -> state.copy(isShowSavedThisSearchBottomSheet = false)
        is SearchResultsState.Error -> state.copy(isShowSavedThisSearchBottomSheet = false)
        is SearchResultsState.NoData -> state.copy(isShowSavedThisSearchBottomSheet = false)
      }
    }
  }

  /**
   * A signed-out user sets the pending flag and goes to sign in, and resumeSaveSearchAfterSignIn
   * reopens the sheet once the signed-in callback runs.
   */
  private fun showSaveSearchBottomSheet() {
    if (isSignedIn) {
      state.update { state ->
        when (state) {
          is SearchResultsState.Page -> state.copy(isShowSavedThisSearchBottomSheet = true)
          is SearchResultsState.Error -> state.copy(isShowSavedThisSearchBottomSheet = true)
          is SearchResultsState.NoData -> state.copy(isShowSavedThisSearchBottomSheet = true)
        }
      }
      return
    }
    pendingSaveSearchAfterSignIn = true
    navigateToSignIn()
  }

  /**
   * Empties both tabs but keeps their counts, and drops the SOL metadata, so per-job contexts for
   * removed jobs come back empty.
   */
  private fun clearJobListings() {
    val currentState = state.value as? SearchResultsState.Page ?: return
    state.value = currentState.copy(
      allTab = JobListingsState(totalCount = currentState.allTab.totalCount),
      newToYouTab = JobListingsState(totalCount = currentState.newToYouTab.totalCount),
    )
    solMetaDataCache.clear()
  }

  private fun clearKeywordTrackingContext() {
    // Replaces the keyword-selected item with an empty map, so later page fetch tracking reports
    // no request token or selected keyword.
    trackingContext = trackingContext.withItem(TrackingContextItem.SearchKeywordSelected, emptyMap<String, Any>())
  }

  /**
   * Only a suggestion of type ORIGINAL_INTENT becomes the misspelling model; with none, the field
   * is null.
   */
  private fun toIntentSuggestionUiModel(intentSuggestions: List<IntentSuggestion>): MisspelledKeyword? {
    return intentSuggestions.firstOrNull { it.type == SuggestionType.ORIGINAL_INTENT }?.let {
      MisspelledKeyword(it.count, it.labelText, it.misspeltKeyword)
    }
  }

  /**
   * A salary range of "0-" and work type or arrangement lists equal to ["0"] count as unset.
   * Sub-classifications, tags and sort are not considered, e.g. a search with only where set gives
   * false.
   */
  private fun hasNoSearchFilters(): Boolean {
    return searchParams.keywords.isNullOrBlank() &&
      searchParams.companyName.isNullOrBlank() &&
      searchParams.where.isNullOrBlank() &&
      searchParams.classification.isNullOrEmpty() &&
      (searchParams.salaryrange.isNullOrBlank() || searchParams.salaryrange == "0-") &&
      (searchParams.workType == listOf("0") || searchParams.workType.isNullOrEmpty()) &&
      (searchParams.workArrangement == listOf("0") || searchParams.workArrangement.isNullOrEmpty())
  }

  /**
   * Pills need the toggle, and they are never requested for Recent or Saved searches.
   */
  private suspend fun isShowDynamicPills(): Boolean {
    return isFeatureToggleOn("showDynamicPillsOnSERP") &&
      searchResultRouteArgs.searchType != SearchType.Recent &&
      searchResultRouteArgs.searchType != SearchType.Saved
  }

  private fun showRefineSearchDialog() {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null) {
      state.value = currentState.copy(isShowRefineSearchBottomSheet = true)
    }
  }

  private fun dismissRefineSearchDialog() {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null) {
      state.value = currentState.copy(isShowRefineSearchBottomSheet = false)
    }
  }

  private fun hideDynamicPillsTooltip() {
    val currentState = state.value as? SearchResultsState.Page ?: return
    state.value = currentState.copy(isShowDynamicPillsTooltip = false)
  }

  private fun loadNextPage() {
    val currentState = state.value as? SearchResultsState.Page
    // The flag blocks overlapping requests. The page number is tracked per tab, from the last
    // fetch of that tab.
    if (currentState != null && !isLoadingNextPage) {
      // Later pages keep the newSince value taken from the last response.
      val newSince = searchParams.newSince
      if (currentState.selectedTab == SearchResultTab.ALL.index && currentState.allTab.hasMorePages) {
        isLoadingNextPage = true
        getAllTabSearchResult(allTabPage + 1, newSince)
        return
      }
      if (currentState.selectedTab == SearchResultTab.NEW.index && currentState.newToYouTab.hasMorePages) {
        // The flag is set only when signed in, matching the guard in getNewToYouTabSearchResult,
        // so it is never left true with no request to reset it.
        isLoadingNextPage = isSignedIn
        getNewToYouTabSearchResult(newToYouTabPage + 1, newSince)
      }
    }
  }

  /**
   * With one id, the title is that classification's description, or null when the taxonomy lacks
   * it. With several, the title is a count, e.g. three ids give a plural title with 3, even if
   * some are unknown.
   */
  private fun getClassificationTitle(): StringOrRes? {
    val classificationIds = searchParams.classification
    if (classificationIds == null || classificationIds.isEmpty()) return null

    val titles = classificationIds.map { id -> seekClassifications.firstOrNull { it.id == id }?.description }
    if (titles.isEmpty()) return null

    if (titles.size == 1) {
      return titles.single()?.let { SimpleString(it) }
    }
    return ParameterizedStringResource(R.string.search_multiple_classifications, listOf(titles.size))
  }

  /**
   * The block runs with this view model as scope whenever authentication is confirmed; a logout
   * clears the flag and updates the signed-out state.
   */
  private fun runIfSignedIn(block: suspend CoroutineScope.() -> Unit) {
    authenticationStateHelper.launchWhenAuthenticated(
      this,
      block,
      onUserLoggedOut = {
        isSignedIn = false
        updateSignedInStatus()
      },
    )
  }

  /**
   * The toggle is written only into a Page, so it is lost if the state changed before the toggle
   * lookup returns.
   */
  private fun loadJobSummaryExpandToggle() {
    launchSafely {
      val isEnabled = isFeatureToggleOn("searchJobCardExpandSummary")
      val currentState = state.value as? SearchResultsState.Page
      if (currentState != null) {
        state.value = currentState.copy(isJobSummaryExpandEnabled = isEnabled)
      }
    }
  }

  private fun navigateToSignIn() {
    launchSafely {
      navigate(SearchNavigation.RequestSignIn(authComposeDestinations))
    }
  }

  /**
   * Publishes the current params to the shared state, so the filters screen starts from them.
   */
  private fun navigateToSearchFilters() {
    sharedSearchParamsState.setSearchParams(searchParams)
    trackingTool.track(SearchResultsFiltersFormTapped())
    navigate(SearchNavigation.SearchFilters(isGranularLocationSearch, suburb?.description ?: ""))
  }

  /**
   * The button is hidden after a successful save, during a company search, and for searches opened
   * from Saved. In a Page it is also hidden on the New-to-you tab for signed-out users.
   */
  private fun updateSaveSearchButtonVisibility() {
    val isShowSavedThisSearchButton = !state.value.savedThisSearchState.isSuccess &&
      searchParams.companyName.isNullOrBlank() &&
      searchResultRouteArgs.searchType != SearchType.Saved
    state.update { state ->
      when (state) {
        is SearchResultsState.Page -> state.copy(
          isShowSavedThisSearchButton = isShowSavedThisSearchButton &&
            (isSignedIn || state.selectedTab != SearchResultTab.NEW.index),
        )
        is SearchResultsState.Error -> state.copy(isShowSavedThisSearchButton = isShowSavedThisSearchButton)
        is SearchResultsState.NoData -> state.copy(isShowSavedThisSearchButton = isShowSavedThisSearchButton)
      }
    }
  }

  /**
   * Reports only a real tab change, e.g. tapping All while All is selected sends nothing.
   */
  private fun trackFilterTabSelected(tab: Int) {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null && currentState.selectedTab != tab) {
      if (tab == SearchResultTab.ALL.index) {
        trackingTool.track(SearchResultsFilterAllTapped())
        return
      }
      trackingTool.track(SearchResultsFilterNewTapped(false))
    }
  }

  /**
   * Job count and company name come from the company suggestion in state, with 0 and "" when there
   * is none.
   */
  private fun trackExactCompanySearchPressed() {
    val currentState = state.value as? SearchResultsState.Page
    if (currentState != null) {
      val companyName = currentState.companyKeywordSearch?.companyName ?: ""
      val jobCount = currentState.companyKeywordSearch?.count ?: 0
      trackingTool.track(
        ExactCompanySearchPressed(jobCount, companyName, null, 1, searchParams.sortMode, suburb?.whereId),
      )
    }
  }

  /**
   * Sent only while the screen is a Page.
   */
  private fun trackBroadenedCompanySearchPressed() {
    if (state.value is SearchResultsState.Page) {
      trackingTool.track(BroadenedCompanySearchPressed(null, 1, searchParams.sortMode, suburb?.whereId))
    }
  }

  private fun trackRefineSearchDialogDisplayed() {
    trackingTool.track(RefineSearchDialogDisplayed())
  }

  private fun trackRefineSearchButtonPressed() {
    trackingTool.track(RefineSearchButtonPressed())
  }

  /**
   * Unlike the sort events, these lists are joined as they are, unsorted and possibly empty.
   */
  private fun trackSaveSearchPressed() {
    trackingTool.track(
      SaveSearchPressed(
        searchParams.where,
        searchOrigin,
        searchParams.workType?.joinToString(","),
        searchParams.subClassification?.joinToString(","),
      ),
    )
  }

  /**
   * Stores a trimmed copy of the params as the last search; unlike the saved-search copy, it keeps
   * category.
   */
  private suspend fun saveLastSearch() {
    val lastSearchParams = SearchParamsDomainModel(
      keywords = searchParams.keywords,
      where = searchParams.where,
      classification = searchParams.classification,
      subClassification = searchParams.subClassification,
      category = searchParams.category,
      workType = searchParams.workType,
      workArrangement = searchParams.workArrangement,
      salaryrange = searchParams.salaryrange,
      salarytype = searchParams.salarytype,
      sitekey = searchParams.sitekey,
      sortMode = searchParams.sortMode,
      distance = searchParams.distance,
    )
    createLastSearch(lastSearchParams)
  }

  /**
   * The searchParams parameter shadows the field and is the copy used for the request. Tags come
   * from the response's own params, e.g. "sab,new" marks both the New and TopApplicant filters and
   * the NewToYou tab. The salary range splits on "-", so "50000-80000" gives low "50000" and high
   * "80000".
   */
  private fun trackSearchResultsPageFetched(
    searchParams: SearchParamsDomainModel,
    searchResult: SearchResultsDomainModel,
  ) {
    // A missing item, or one cleared by clearKeywordTrackingContext, yields an empty map and a
    // null request token.
    val searchKeywordSelected =
      trackingContext.getItem(TrackingContextItem.SearchKeywordSelected) as Map<String, Any>? ?: emptyMap()
    val requestToken = searchKeywordSelected["requestToken"] as String?
    val searchParamsTags = searchResult.searchParams["tags"] as String?
    val tagsList = searchParamsTags?.split(",")
    val isNewTabEnabled = tagsList != null && tagsList.contains("new")
    val isApplicantBadge = tagsList != null && tagsList.contains("sab")
    val selneVioFilter = buildList {
      if (isNewTabEnabled) add(SelneVioFilter.New)
      if (isApplicantBadge) add(SelneVioFilter.TopApplicant)
    }.ifEmpty { null }
    val searchResultTab = if (isNewTabEnabled) SearchResultsTab.NewToYou else SearchResultsTab.All
    val salaryRangeList = searchParams.salaryrange?.split("-")
    val lowSalary = salaryRangeList?.getOrNull(0)
    val highSalary = salaryRangeList?.getOrNull(1)

    trackingTool.track(
      SearchResultsPageFetchSuccessful(
        searchResultRouteArgs.searchType,
        searchParams.page ?: 1,
        searchOrigin,
        requestToken,
        selneVioFilter,
        searchResultTab,
        searchParams.copy(tags = tagsList),
        searchResult,
        lowSalary,
        highSalary,
      ),
    )

    // SearchResultsDisplayed goes out only for page 1 and carries the filter names as strings
    // rather than enum values.
    if (searchParams.page == 1) {
      val keywordSelected = searchKeywordSelected["searchKeywordSelected"] as String?
      val filters = buildList {
        if (isNewTabEnabled) add(SelneVioFilter.New.value)
        if (isApplicantBadge) add(SelneVioFilter.TopApplicant.value)
      }.ifEmpty { null }
      trackingTool.track(
        SearchResultsDisplayed(
          keywordSelected,
          searchOrigin,
          filters,
          searchResultTab.value,
          lowSalary,
          highSalary,
          searchParams,
          searchResult,
        ),
      )
    }
  }

  /**
   * Sends the pill's state and position with the metadata of the last page-1 response.
   */
  private fun trackRefinementSuggestionPressed(label: String, isActive: Boolean, position: Int) {
    trackingTool.track(RefinementSuggestionPressed(isActive, label, position.toLong(), searchMetaData))
  }

  /**
   * E.g. a tooltip viewed three times, last viewed yesterday, dismissed once and with no pill
   * clicked is shown. A view today, a fourth view, a second dismissal or any pill click stops it.
   */
  private fun shouldShowDynamicPillsTooltip(tooltipState: DynamicPillsTooltipDomainModel): Boolean =
    !isTooltipViewedToday(tooltipState) &&
      tooltipState.tooltipViewedCount < 4 &&
      tooltipState.tooltipClickedCount < 2 &&
      !tooltipState.isDynamicPillsClicked

  /**
   * Coming from NoData, the state is rebuilt as a Page with its toolbar and saved-search fields,
   * so resetToAllTab, which acts only on a Page, can fetch. The source becomes Reversal rather
   * than Serp.
   */
  private fun searchByReversalKeyword(keyword: String) {
    val currentState = state.value
    if (currentState is SearchResultsState.NoData) {
      state.value = SearchResultsState.Page(
        currentState.title,
        currentState.subTitle,
        currentState.isShowSavedThisSearchButton,
        currentState.isShowSavedThisSearchBottomSheet,
        currentState.savedThisSearchState,
      )
    }
    clearSearchState()
    searchParams = searchParams.copy(
      keywords = keyword,
      tags = null,
      source = SearchType.Reversal,
    )
    resetToAllTab()
  }

  /**
   * An empty list gives the Empty state, and a missing state token becomes an empty string.
   */
  private fun updateDynamicPills(dynamicPills: List<Pill>) {
    val currentState = state.value as? SearchResultsState.Page ?: return
    val dynamicPillsState: DynamicPillsState = if (dynamicPills.isEmpty()) {
      DynamicPillsState.Empty
    } else {
      DynamicPillsState.Loaded(
        dynamicPills.map { pill ->
          DynamicPillUiModel(pill.label, pill.isActive, pill.stateToken ?: "", pill.keywords)
        },
      )
    }
    state.value = currentState.copy(dynamicPillsState = dynamicPillsState)
  }

  /**
   * The state is read after the pill request returns, so a screen that left the Page variant in
   * the meantime is not changed.
   */
  private suspend fun setExtendedDynamicPills(asyncPillsToken: String) {
    val dynamicPills = getSearchAssistUseCase(asyncPillsToken).dynamicPills
    val currentState = state.value as? SearchResultsState.Page ?: return
    val dynamicPillsState: DynamicPillsState = if (dynamicPills.isEmpty()) {
      DynamicPillsState.Empty
    } else {
      DynamicPillsState.Loaded(
        dynamicPills.map { pill ->
          DynamicPillUiModel(pill.label, pill.isActive, pill.stateToken ?: "", pill.keywords)
        },
      )
    }
    state.value = currentState.copy(dynamicPillsState = dynamicPillsState)
  }
}
