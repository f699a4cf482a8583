/*
 * Renders the search results screen from a SearchResultsState and reports user interactions to
 * eventSink as SearchEvent values. Its only state of its own is whether the sort menu is open. The
 * toolbar always offers filters, and offers sort only when a Page has sort modes. The body shows
 * the save search section first, then the page, the no-results text or the error. A Page stacks
 * tab chips, refinement pills, the company and spelling suggestions and the strong applicant
 * filter above a paged job list. The list's cards are JobItemComponents drawn through the local
 * component provider, and scrolling to its end requests the next page.
 */
package seek.base.search.presentation.results.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyListState
import app.jobs.card.DynamicPillsState
import app.jobs.card.JobCardItem
import app.jobs.card.JobListingsState
import app.jobs.card.ListItem
import app.jobs.card.SearchEvent
import app.jobs.card.SearchResultsState
import app.navigation2.resolve
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import search.filter.VisibilityState
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.RecruiterInfo
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobItem.JobItemComponent
import seek.base.jobs.presentation.compose.jobItem.JobItemViewModel
import seek.base.jobs.presentation.compose.jobItem.components.search.SearchJobAction
import seek.base.jobs.presentation.compose.jobItem.modifier.JobItemActionModifier
import seek.base.search.presentation.R
import seek.base.search.presentation.results.compose.SearchResultsViewModel
import seek.base.search.presentation.results.compose.SearchResultTab
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Divider
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.TopNavigationActionAlt
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The search results: the All and New to you tabs with their job cards (under day headers when
 * sorted by date), the sort, the filters, the refinement pills, the company and spelling
 * suggestions, and saving the search; or the screen for no match or a failed search.
 */
@Composable
fun SearchResultsView(uiState: SearchResultsState, eventSink: (SearchEvent) -> Unit) {
    // Local UI state, not part of SearchResultsState. It survives recomposition, is toggled by the
    // toolbar icon and is cleared on a selection.
    var isSortMenuOpen by remember { mutableStateOf(false) }
    SeekScaffold(
        title = uiState.title.resolve(),
        subtitle = uiState.subTitle?.resolve().orEmpty(),
        navigationAction = TopNavigationActionAlt.WithIcon(Icons.Back, testTag = "searchResultsBack", onClick = { eventSink(SearchEvent.BackPressed) }),
        actions = listOfNotNull(
            TopNavigationAction.WithIcon(Icons.Filter, stringResource(R.string.search_results_filter_menu_item), "searchFilters", onClick = {
                eventSink(SearchEvent.FiltersClicked)
            }),
            (uiState as? SearchResultsState.Page)?.takeIf { it.sortModes.isNotEmpty() }?.let {
                // The icon toggles the menu, but SortClicked is sent only when it opens, not when
                // the same icon closes it.
                TopNavigationAction.WithIcon(Icons.Sort, stringResource(R.string.search_sort_menu_title), "searchSort", onClick = {
                    isSortMenuOpen = !isSortMenuOpen
                    if (isSortMenuOpen) eventSink(SearchEvent.SortClicked)
                })
            },
        ),
    ) {
        // The save search section sits above every state, so its error, confirmation and button
        // appear even with no results or an error.
        Column(Modifier.fillMaxSize()) {
            SaveSearchSection(uiState, eventSink)
            when (uiState) {
                is SearchResultsState.Page -> {
                    // Drawn inline above the page content, only while the state is Page. The open
                    // flag itself survives a switch to another state.
                    if (isSortMenuOpen) {
                        SortMenu(uiState) {
                            // Closes the menu before reporting the chosen mode's raw value.
                            isSortMenuOpen = false
                            eventSink(SearchEvent.SortSelected(it))
                        }
                    }
                    PageContent(uiState, eventSink)
                }
                is SearchResultsState.NoData -> NoResults(uiState, eventSink)
                is SearchResultsState.Error -> {
                    ErrorFullscreen(uiState.errorReason)
                }
            }
        }
    }
    (uiState as? SearchResultsState.Page)?.let { LocationRadiusBottomSheetView(it, eventSink) }
}

/**
 * Emits the Page's pieces straight into the caller's Column, from top to bottom. The last piece is
 * either the sign-in text or the strong applicant filter and job list for the selected tab.
 */
@Composable
private fun PageContent(state: SearchResultsState.Page, eventSink: (SearchEvent) -> Unit) {
    Row(Modifier.padding(horizontal = BraidSpacings.medium), horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // One chip per SearchResultTab. A chip is selected when its index equals selectedTab, and
        // its label gains the total when known; for example, a totalCount of 42 appends " (42)",
        // while null appends nothing.
        SearchResultTab.entries.forEach { tab ->
            val listings = if (tab == SearchResultTab.ALL) state.allTab else state.newToYouTab
            FilterChip(
                selected = state.selectedTab == tab.index,
                onClick = { eventSink(if (tab == SearchResultTab.ALL) SearchEvent.AllTabSelected else SearchEvent.NewTabSelected) },
                label = {
                    Text(stringResource(tab.displayNameResource) + (listings.totalCount?.let { " ($it)" } ?: ""), Typographies.TextSmallRegular)
                },
            )
        }
    }
    DynamicPills(state, eventSink)
    // Shown only when the company suggestion has a name. The broadened button additionally needs
    // keywords.
    state.companyKeywordSearch?.companyName?.let { companyName ->
        Row(Modifier.padding(horizontal = BraidSpacings.medium), horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
            // the soft button stretches to the width it is given: the rest of the row, after the broadened search
            Box(Modifier.weight(1f)) {
                Button(companyName, { eventSink(SearchEvent.ExactCompanySearchClicked(companyName)) }, variant = ButtonVariant.Soft, testTag = "exactCompanySearch")
            }
            state.companyKeywordSearch.keywords?.let { keywords ->
                Button(keywords, { eventSink(SearchEvent.BroadenedCompanySearchClicked(keywords)) }, variant = ButtonVariant.Transparent, testTag = "broadenedSearch")
            }
        }
    }
    state.misspelledKeyword?.let { misspelled ->
        MisspelledKeywordRow(misspelled.labelText, misspelled.misspeltKeyword, eventSink)
    }
    // The refine prompt is drawn inline in the page. Its buttons send RefineSearchClicked or
    // RefineSearchDialogDismissed.
    if (state.isShowRefineSearchBottomSheet) {
        Column(Modifier.padding(BraidSpacings.medium)) {
            Text(stringResource(R.string.search_results_strong_applicant_badge_blank_search_bottom_sheet_title), Typographies.TextLargeStrong)
            Text(stringResource(R.string.search_results_strong_applicant_badge_blank_search_bottom_sheet_description), Typographies.TextStandardRegular)
            Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                Box(Modifier.weight(1f)) {
                    Button(stringResource(R.string.search_results_strong_applicant_badge_blank_search_bottom_sheet_button), { eventSink(SearchEvent.RefineSearchClicked) })
                }
                Button(stringResource(android.R.string.cancel), { eventSink(SearchEvent.RefineSearchDialogDismissed) }, variant = ButtonVariant.Transparent)
            }
        }
    }
    // Any selectedTab other than NEW's index shows the All tab's listings.
    val listings = if (state.selectedTab == SearchResultTab.NEW.index) state.newToYouTab else state.allTab
    // Signed-out users on the new tab get only the sign-in text. The early return skips the filter
    // and the list, so no next page is requested there.
    if (state.selectedTab == SearchResultTab.NEW.index && state.isSignedOut) {
        Text(stringResource(R.string.search_results_sign_in_title), Typographies.TextStandardRegular, Modifier.padding(BraidSpacings.medium))
        return
    }
    StrongApplicantFilter(listings, eventSink)
    JobList(listings, state.selectedTab == SearchResultTab.NEW.index, eventSink)
}

@Composable
private fun JobList(listings: JobListingsState, isNewTab: Boolean, eventSink: (SearchEvent) -> Unit) {
    // The first matching branch wins: error, then an empty list that is loading, then an empty new
    // tab. Everything else draws the list, including an empty All tab that is not loading.
    when {
        listings.isError -> Column(Modifier.fillMaxWidth().padding(BraidSpacings.medium), horizontalAlignment = Alignment.CenterHorizontally) {
            // On error only this button is shown, replacing any listings already loaded.
            Button(stringResource(R.string.show_more), { eventSink(SearchEvent.NewTabRetry) }, testTag = "newTabRetry")
        }
        // The spinner shows only while nothing is listed yet. With items present, the list is
        // drawn, and its footer spinner depends on hasMorePages.
        listings.jobListings.isEmpty() && listings.isLoading -> Box(Modifier.fillMaxWidth().padding(BraidSpacings.large), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        listings.jobListings.isEmpty() && isNewTab -> Column(Modifier.padding(BraidSpacings.medium)) {
            Text(stringResource(R.string.search_results_no_new_jobs_title), Typographies.TextLargeStrong)
            Text(stringResource(R.string.search_results_no_new_jobs_description), Typographies.TextStandardRegular)
        }
        else -> {
            val listState = rememberLazyListState()
            // Derived so that readers recompose only when the end flag flips, not on every scroll
            // frame. totalItemsCount includes the footer spinner. With nothing visible, last is
            // -1, so an empty list (0 - 1 = -1) counts as at the end.
            val isAtEnd by remember {
                derivedStateOf {
                    val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    last >= listState.layoutInfo.totalItemsCount - 1
                }
            }
            // Also keyed on the list size, so when a page arrives and the end is still in view,
            // the effect reruns and asks again. A short page that leaves the footer visible keeps
            // loading until hasMorePages is false.
            LaunchedEffect(isAtEnd, listings.jobListings.size) {
                if (isAtEnd && listings.hasMorePages) eventSink(SearchEvent.LoadNextPage)
            }
            val componentProvider = LocalComponentProvider.current
            LazyColumn(state = listState, modifier = Modifier.padding(horizontal = BraidSpacings.medium).testTag("searchResultsList")) {
                items(listings.jobListings) { item ->
                    when (item) {
                        is ListItem.JobCard -> {
                            // Remembered per JobCardItem, so a card's component is rebuilt only
                            // when its item changes.
                            componentProvider.Render(remember(item.item) { searchResultJobItem(item.item, listState) })
                            Divider()
                        }
                        is ListItem.Header -> Text(item.title.resolve(), Typographies.TextSmallStrong, Modifier.padding(top = BraidSpacings.small))
                        is ListItem.GranularLocationMessage -> GranularLocationView(item.where)
                    }
                }
                // The footer shows whenever more pages exist. Scrolling it into view is what makes
                // isAtEnd true.
                if (listings.hasMorePages) {
                    item { Box(Modifier.fillMaxWidth().padding(BraidSpacings.small), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
                }
            }
        }
    }
}

/**
 * A search result's job card: the job item component with the search results' view model, opened
 * with the tracking context the results keep for its job (the search's metadata for the job); its
 * action is the search results' one (applied, or the save button).
 */
private fun searchResultJobItem(item: JobCardItem, listState: LazyListState): JobItemComponent {
    // Copies the card item into the domain model that the job item view model is created with.
    // Recruiter info is mapped only when present, with profilePhotoUrl becoming avatarUrl.
    val job = JobCardDomainModel(
        id = item.id,
        title = item.title,
        advertiserName = item.advertiserName,
        location = item.location,
        workType = item.workType,
        workArrangementDisplay = item.workArrangements,
        jobType = item.jobType,
        bulletPoints = item.bulletPoints,
        abstract = item.abstract,
        salary = item.salaryLabel,
        currencyLabel = item.currencyLabel,
        listedDateFriendly = item.listedDateFriendly,
        logo = item.logoUrl,
        recruiterInfo = item.recruiterInfo?.let { RecruiterInfo(id = it.id, name = it.name, avatarUrl = it.profilePhotoUrl) },
    )
    // The same key string names the component and the JobItemViewModel, so the view model is per
    // job id. Listings sharing an id would share one view model.
    return JobItemComponent(
        key = "searchResultJobCard-${item.id}",
        job = job,
        productType = JobProductType.SEARCH_RESULTS,
        jobListState = listState,
        trackingContext = TrackingContext(),
        modifier = JobItemActionModifier { row, data, emit ->
            with(row) {
                // The summary is not expandable, so the remembered expanded state is never used to
                // expand it, and component events are discarded.
                SearchJobAction(
                    showApplied = data.applied,
                    hasVisitedAppSiteStatus = data.isVisitedAppSite,
                    hasExpandableSummary = false,
                    hasSavedButton = data.saved,
                    expanded = remember { mutableStateOf(false) },
                    emit = emit,
                    emitComponentEvent = {},
                )
            }
        },
        viewModelProvider = {
            val results = koinViewModel<SearchResultsViewModel>(scope = this)
            koinViewModel<JobItemViewModel>(key = "searchResultJobCard-${item.id}", scope = this) {
                // The card's view model gets the tracking context that the results view model
                // returns for this id, resolved in the same scope. The component itself is given
                // an empty TrackingContext().
                parametersOf(job, JobProductType.SEARCH_RESULTS, results.getTrackingContextForJob(item.id))
            }
        },
    )
}

/**
 * Drawn only when the filter state is Show. The whole row is the touch target and sends the
 * opposite of the current value; for example, enabled true sends false. The switch has no handler
 * of its own and only mirrors the state.
 */
@Composable
private fun StrongApplicantFilter(listings: JobListingsState, eventSink: (SearchEvent) -> Unit) {
    val filter = listings.sabFilterState as? VisibilityState.Show ?: return
    Row(
        Modifier.fillMaxWidth().clickable { eventSink(SearchEvent.StrongApplicantFilterToggled(!filter.enabled)) }.padding(horizontal = BraidSpacings.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.search_results_strong_applicant_badge_filter), Typographies.TextStandardRegular, Modifier.weight(1f))
        Switch(checked = filter.enabled, onCheckedChange = null)
    }
}

/**
 * Only Loaded pills are drawn; any other pills state returns before the tooltip or row.
 */
@Composable
private fun DynamicPills(state: SearchResultsState.Page, eventSink: (SearchEvent) -> Unit) {
    val pills = state.dynamicPillsState as? DynamicPillsState.Loaded ?: return
    // Keyed on the pills value, so DynamicPillsShown is sent once per distinct pills value, not on
    // each recomposition.
    LaunchedEffect(pills) { eventSink(SearchEvent.DynamicPillsShown) }
    if (state.isShowDynamicPillsTooltip) {
        Row(Modifier.padding(horizontal = BraidSpacings.medium), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.search_results_tooltip_description), Typographies.TextSmallRegular, Modifier.weight(1f))
            Button(stringResource(R.string.search_results_promo_bottom_sheet_button_text), { eventSink(SearchEvent.DynamicPillsTooltipDismissed) }, variant = ButtonVariant.Transparent)
        }
    }
    LazyRow(Modifier.padding(horizontal = BraidSpacings.medium), horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // A click reports the pill's keywords, token and label, whether it was active before the
        // click, and its position in the row.
        itemsIndexed(pills.pills) { index, pill ->
            FilterChip(
                selected = pill.isActive,
                onClick = { eventSink(SearchEvent.DynamicPillClicked(pill.keywords, pill.stateToken, pill.label, pill.isActive, index)) },
                label = { Text(pill.label, Typographies.TextSmallRegular) },
            )
        }
    }
}

/**
 * Lists every sort mode and styles the selected one strong. A tap passes the mode's rawValue, not
 * its display name.
 */
@Composable
private fun SortMenu(state: SearchResultsState.Page, onSelect: (String) -> Unit) {
    Column(Modifier.padding(horizontal = BraidSpacings.medium)) {
        Text(stringResource(R.string.search_sort_menu_title), Typographies.TextSmallStrong)
        state.sortModes.forEach { sortMode ->
            Text(
                sortMode.name,
                if (sortMode.isSelected) Typographies.TextStandardStrong else Typographies.TextStandardRegular,
                Modifier.fillMaxWidth().clickable { onSelect(sortMode.rawValue) }.padding(vertical = BraidSpacings.xSmall),
            )
        }
    }
}

/**
 * The second line formats the misspelt keyword into a tappable string that sends
 * ReversalSearchClicked with that keyword.
 */
@Composable
private fun MisspelledKeywordRow(label: String, misspeltKeyword: String, eventSink: (SearchEvent) -> Unit) {
    Column(Modifier.padding(horizontal = BraidSpacings.medium)) {
        Text(label, Typographies.TextStandardRegular)
        Text(
            stringResource(R.string.search_query_correction_search_for, misspeltKeyword),
            Typographies.TextStandardStrong,
            Modifier.clickable { eventSink(SearchEvent.ReversalSearchClicked(misspeltKeyword)) }.testTag("reversalSearch"),
            color = ThemeTokens.TextRoles.TextRoleInfo,
        )
    }
}

/**
 * The spelling correction, when present, comes before the fixed no-results text.
 */
@Composable
private fun NoResults(state: SearchResultsState.NoData, eventSink: (SearchEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
        state.misspelledKeyword?.let { MisspelledKeywordRow(it.labelText, it.misspeltKeyword, eventSink) }
        Text(stringResource(R.string.search_results_no_results_available), Typographies.TextLargeStrong)
        Text(stringResource(R.string.search_results_no_results_point_1), Typographies.TextStandardRegular)
        Text(stringResource(R.string.search_results_no_results_point_2), Typographies.TextStandardRegular)
        Text(stringResource(R.string.search_results_no_results_point_3), Typographies.TextStandardRegular)
    }
}

/**
 * The save search button, the sheet that confirms it, and what came of it (saved, or the error).
 */
@Composable
private fun SaveSearchSection(state: SearchResultsState, eventSink: (SearchEvent) -> Unit) {
    val saveState = state.savedThisSearchState
    // The error block shows whenever an error is set, independent of the sheet and button below.
    saveState.error?.let { error ->
        val title = error.title.resolve()
        val message = error.message.resolve()
        // Keyed on the error, so the alert event is sent once per error value with the resolved
        // title and message.
        LaunchedEffect(error) { eventSink(SearchEvent.SaveSearchAlertShown(title, message)) }
        Column(Modifier.fillMaxWidth().padding(BraidSpacings.medium).testTag("saveSearchError")) {
            Text(title, Typographies.TextStandardStrong, color = ThemeTokens.TextRoles.TextRoleCritical)
            Text(message, Typographies.TextSmallRegular)
            Button(stringResource(android.R.string.ok), { eventSink(SearchEvent.SaveSearchErrorDismissed) }, variant = ButtonVariant.Transparent)
        }
    }
    if (saveState.isSuccess) {
        Text(stringResource(R.string.search_saved), Typographies.TextStandardStrong, Modifier.padding(horizontal = BraidSpacings.medium).testTag("searchSaved"))
    }
    // The sheet takes precedence, hiding the save button while it is open. Inside the sheet,
    // loading replaces both actions with a spinner, so the save cannot be confirmed again
    // mid-request.
    if (state.isShowSavedThisSearchBottomSheet) {
        Column(Modifier.fillMaxWidth().padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
            Text(stringResource(R.string.save_search_bottom_sheet_create_title), Typographies.TextLargeStrong)
            Text(stringResource(R.string.saved_searches_save_jobmail_txt), Typographies.TextStandardRegular)
            if (saveState.isLoading) {
                CircularProgressIndicator()
            } else {
                Button(stringResource(R.string.save_search_link), { eventSink(SearchEvent.SaveSearchConfirmed) }, tone = ButtonTone.BrandAccent, testTag = "confirmSaveSearch")
                Button(stringResource(android.R.string.cancel), { eventSink(SearchEvent.SaveSearchDismissed) }, variant = ButtonVariant.Transparent)
            }
        }
    } else if (state.isShowSavedThisSearchButton) {
        Button(
            stringResource(R.string.save_search_content_desc),
            { eventSink(SearchEvent.SaveSearchClicked) },
            variant = ButtonVariant.Soft,
            icon = Icons.Heart(false),
            testTag = "saveSearchButton",
        )
    }
}
