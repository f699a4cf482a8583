/*
 * Draws the results' filter screen from a SearchPageState and reports every user action as a
 * FilterEvent through emit. Apart from whether the work type and remote option lists are expanded,
 * it keeps no state of its own. The toolbar's close and clear-all actions always show, but the
 * form body renders only for a Page. Classification, remote options and salary each appear only
 * when the taxonomies report data for them. A salary dialog shows while the page holds a salary
 * filter.
 */
package seek.base.search.presentation.results.filter.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import search.filter.FilterEvent
import search.filter.SearchPageState
import search.filter.VisibilityState
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.search.presentation.R
import seek.base.search.presentation.common.ClassificationField
import seek.base.search.presentation.common.ClassificationFieldConfig
import seek.base.search.presentation.common.KeywordsField
import seek.base.search.presentation.common.KeywordsFieldConfig
import seek.base.search.presentation.common.LocationField
import seek.base.search.presentation.common.LocationRow
import seek.base.search.presentation.form.compose.views.RemoteOptionsView
import seek.base.search.presentation.form.compose.views.salary.SalaryFilterView
import seek.base.search.presentation.form.compose.views.worktype.WorktypeView
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.Divider
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.components.TopNavigationActionAlt
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.Typographies

/**
 * The results' filters: the search's keywords, location (with the exact location switch and the
 * radius), classification, work types, remote options and salary, then the search button with the
 * count of jobs they find.
 */
@Composable
fun SearchResultsFilterView(state: SearchPageState, emit: (FilterEvent) -> Unit) {
    // Keyed on Unit, the effect runs once when the composable enters composition and not on
    // recomposition, so ScreenDisplayed is tracked once per display.
    LaunchedEffect(Unit) { emit(FilterEvent.ScreenDisplayed) }
    SeekScaffold(
        title = stringResource(R.string.search_results_filter_option_title),
        navigationAction = TopNavigationActionAlt.WithIcon(Icons.Clear, testTag = "closeFilters", onClick = { emit(FilterEvent.Back) }),
        actions = listOf(TopNavigationAction.WithText(stringResource(R.string.search_clear_all), "clearAll") { emit(FilterEvent.OnClearAllPressed) }),
    ) {
        // Any state other than Page leaves the body empty, while the toolbar above still works.
        val page = state as? SearchPageState.Page ?: return@SeekScaffold
        // The expansion flags live only in the view and survive recomposition and configuration
        // change through rememberSaveable. The view model gets just a toggle event, which it uses
        // to recompute the row's display string.
        var expandWorkTypes by rememberSaveable { mutableStateOf(false) }
        var expandRemoteOptions by rememberSaveable { mutableStateOf(false) }
        // The scroll is on the column itself, so the whole form, including the search button at
        // its end, scrolls as one.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = BraidSpacings.medium)) {
            // The keyword and location fields only open pickers. Tapping one emits an event, and
            // the view model navigates to the matching screen with the current text.
            KeywordsField(page.inputKeyword, page.keywordHint, KeywordsFieldConfig(tag = "filterKeywords")) { emit(FilterEvent.OnKeywordPressed) }
            LocationField(page.inputLocation) { emit(FilterEvent.OnLocationPressed) }
            (page.exactLocationState as? VisibilityState.Show)?.let { exact ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { emit(FilterEvent.OnExactLocationToggled) }.testTag("exactLocation"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label takes the location name as its format argument. With weight 1f it
                    // fills the row and pushes the switch to the end.
                    Text(stringResource(R.string.search_results_filter_exact_location, exact.name), Typographies.TextStandardRegular, Modifier.weight(1f))
                    // The switch has no change handler of its own. Tapping anywhere on the row
                    // emits OnExactLocationToggled, and the switch just mirrors exact.enabled.
                    Switch(checked = exact.enabled, onCheckedChange = null)
                }
            }
            // The radius row shows only while the page holds a radius. The view model sets one
            // only for a positive distance, never while exact location is the choice.
            page.locationRadius?.let { radius -> LocationRow(radius.label) { emit(FilterEvent.OnLocationRadiusPressed) } }
            Divider()
            // Classification stays hidden until the taxonomies hold classification data.
            if (page.taxonomiesState.classificationsHasData) {
                ClassificationField(page.inputRowClassificationDisplay, page.inputClassificationDisplay, { emit(FilterEvent.OnClassificationPressed) }, ClassificationFieldConfig(tag = "filterClassification"))
                Divider()
            }
            // Collapsed, the row shows the selected work types' display strings joined with
            // joinToString's default ", " separator. Expanded, it shows the section title instead.
            FilterRow(
                if (expandWorkTypes) stringResource(R.string.search_work_types) else page.inputWorkTypeFilterDisplay.map { it.resolve() }.joinToString(),
                "filterWorkTypes",
            ) {
                // The local flag flips before the event goes out. The view model answers by
                // recomputing the work type display string, not by refreshing counts.
                expandWorkTypes = !expandWorkTypes
                emit(FilterEvent.OnWorkTypesExpandToggled)
            }
            // The options list gets the same expansion flag, so it opens and closes together with
            // the row above it.
            WorktypeView(page.workTypes, expandWorkTypes) { emit(FilterEvent.OnWorkTypesSelected(it)) }
            Divider()
            // Remote options follow the same collapsed and expanded pattern as work types, but
            // only when the taxonomies include them.
            if (page.taxonomiesState.remoteOptionsHasData) {
                FilterRow(
                    if (expandRemoteOptions) stringResource(R.string.search_remote_options) else page.inputRemoteFilterDisplay.resolve(),
                    "filterRemoteOptions",
                ) {
                    expandRemoteOptions = !expandRemoteOptions
                    emit(FilterEvent.OnRemoteOptionsExpandToggled)
                }
                RemoteOptionsView(page.remoteOptions, expandRemoteOptions) { emit(FilterEvent.OnRemoteOptionsSelected(it)) }
                Divider()
            }
            if (page.taxonomiesState.salaryHasData) {
                // The row text is the current salary summary. Tapping it asks the view model to
                // open the salary dialog.
                FilterRow(page.inputSalaryDisplay.resolve(), "filterSalary") { emit(FilterEvent.OnSalaryFilterPressed) }
                Divider()
            }
            // Whether the dialog shows depends only on the page's salaryFilter. The view model
            // sets it in openSalaryFilter and applies DismissSalaryFilterUpdate on save or
            // dismiss, so this view keeps no visibility flag of its own.
            page.salaryFilter?.let { salaryFilter ->
                SalaryFilterView(
                    salaryFilter = salaryFilter,
                    onSelectSalaryType = { emit(FilterEvent.OnSalaryTypePressed(it)) },
                    onSelectMinSalary = { emit(FilterEvent.OnMinSalaryChanged(it)) },
                    onSelectMaxSalary = { emit(FilterEvent.OnMaxSalaryChanged(it)) },
                    onSave = { from, to, type -> emit(FilterEvent.OnSavePressed(from, to, type)) },
                    onDismiss = { emit(FilterEvent.OnDismissDialogPressed) },
                )
            }
            Spacer(Modifier.height(BraidSpacings.large))
            // The label is the plural job count the view model builds in refreshCounts, so it
            // follows every filter change that refreshes the counts.
            Button(page.buttonText.resolve(), { emit(FilterEvent.OnSearchPressed) }, tone = ButtonTone.BrandAccent, testTag = "filterSearchButton")
            Spacer(Modifier.height(BraidSpacings.large))
        }
    }
}

/**
 * A full-width clickable row with text on the left and a right-pointing chevron on the right.
 * clickable comes before padding in the modifier chain, so the vertical padding also responds to
 * taps.
 */
@Composable
private fun FilterRow(text: String, tag: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = BraidSpacings.small).testTag(tag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Typographies.TextStandardRegular)
        // With a null contentDescription, the chevron is left out of accessibility announcements.
        Icon(Icons.Chevron(Icons.Chevron.ChevronDirection.Right), contentDescription = null)
    }
}
