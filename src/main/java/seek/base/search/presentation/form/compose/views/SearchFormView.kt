/*
 * Builds the search form screen in Compose from a SearchPage state, and user actions leave it only
 * as SearchFormAction values passed to the emit callback or to handler objects built from emit.
 * SearchFormView wraps the page in a scaffold with a clear-all action, and Content lays out a
 * Page: keyword and location inputs, the classification, the expandable work type and remote
 * option sections, salary, the search button, the last search and the saved searches. The expanded
 * flags and the entrance animation flag are local rememberSaveable state, while all form data
 * comes from the page. The is/set helper pairs read and write those MutableState flags, and
 * resolveJoinedLine builds the subtitle shared by the last search and saved search rows.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.resolve
import app.search.model.LastSearch
import app.search.model.SavedSearch
import app.search.model.SearchFormAction
import app.search.model.SearchFormSecondaryFilters
import app.search.model.SearchPage
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.search.presentation.R
import seek.base.search.presentation.common.ClassificationField
import seek.base.search.presentation.common.ClassificationFieldConfig
import seek.base.search.presentation.common.KeywordsField
import seek.base.search.presentation.common.KeywordsFieldConfig
import seek.base.search.presentation.common.LocationField
import seek.base.search.presentation.common.LocationRow
import seek.base.search.presentation.form.compose.views.salary.SalaryFilterView
import seek.base.search.presentation.form.compose.views.worktype.WorktypeView
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonIconPosition
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Divider
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavigationAction
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
public fun SearchFormView(state: SearchPage, emit: (SearchFormAction) -> Unit) {
    // Resolved here in composition so the top bar action receives plain text.
    val clearAllText = stringResource(R.string.search_clear_all)
    // An empty title leaves the top bar with only the clear-all action.
    SeekScaffold(
        title = "",
        actions = listOf(
            TopNavigationAction.WithText(clearAllText, "clearAll", ClearAllPressedAction(emit)),
        ),
    ) {
        // For any state other than Page the box stays empty, but the clear-all action in the top
        // bar still emits its event.
        SearchFormPageBox(state, emit)()
    }
}

/**
 * Lays out a Page state top to bottom inside a scroll, with a decorative blurred disc behind it
 * and a slide-and-fade entrance.
 */
@Composable
fun Content(page: SearchPage.Page, emit: (SearchFormAction) -> Unit) {
    // Both expanded flags are saved state, so open or closed sections survive recreation. Their
    // values are used directly as Booleans below.
    val expandWorkType = rememberSaveable { ExpandWorkTypeStateInit() }
    val expandRemoteOptions = rememberSaveable { ExpandRemoteOptionsStateInit() }
    // Colour of the decorative disc, which is drawn at 70% alpha.
    val arcColour = Color(0xFF0D3880)

    // Because this is saveable, it is restored as true after recreation. AnimatedVisibility then
    // starts shown without replaying the enter transition, so the slide-in plays only on the first
    // composition.
    var visible by rememberSaveable { IsVisibleStateInit() }

    // Start hidden so the form slides in on first composition
    LaunchedEffect(Unit) { visible = true }

    // The Box stacks its children, and the Canvas comes first so the disc is drawn behind the
    // scrolling form.
    Box(Modifier.fillMaxSize()) {
        // The 210dp canvas is pinned top-end and pushed 105dp right, half its width, so half the
        // disc lies past the right edge. It is also raised by the medium spacing. Unbounded lets
        // the 28dp blur spread past the canvas bounds instead of being cut off at its edges.
        Canvas(
            modifier = Modifier
                .size(210.dp)
                .align(Alignment.TopEnd)
                .offset(x = 105.dp, y = -BraidSpacings.medium)
                .blur(28.dp, BlurredEdgeTreatment.Unbounded)
        ) {
            // A start of 360 and a sweep of 360 with useCenter make one full turn, filling a whole
            // disc the size of the canvas.
            drawArc(
                color = arcColour.copy(alpha = 0.7f),
                startAngle = 360f,
                sweepAngle = 360f,
                useCenter = true,
            )
        }

        // initialOffsetY = { it } starts the content a full height of its own below its final
        // place. Both specs use 400ms and the same easing, so the slide and the fade finish
        // together.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearOutSlowInEasing,
                ),
                initialOffsetY = { it },
            ) + fadeIn(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearOutSlowInEasing,
                ),
                initialAlpha = 0f,
            ),
        ) {
            // verticalScroll comes before padding, so the padding sits inside the scrolled content
            // and moves with it rather than framing the viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = BraidSpacings.medium,
                        top = BraidSpacings.xSmall,
                        bottom = BraidSpacings.medium,
                        end = BraidSpacings.medium,
                    ),
            ) {
                // Shows the current keyword and its hint with no test tag. A press goes out
                // through KeywordPressedAction built on emit.
                KeywordsField(
                    page.inputKeyword,
                    page.keywordHint,
                    KeywordsFieldConfig(tag = null),
                    KeywordPressedAction(emit),
                )

                // Location appears here, under the keywords, with its radius row when a radius is
                // set.
                LocationField(page.inputLocation, LocationPressedAction(emit))
                // A null radius shows no radius row.
                page.locationRadius?.let { radius ->
                    LocationRow(radius.label, LocationRadiusPressedAction(emit))
                }

                Spacer(Modifier.height(BraidSpacings.medium))

                // The classification shows either as a row under the filters or as a field here.
                if (!page.isClassificationDisplayRow && page.taxonomiesState.classificationsHasData) {
                    // The field receives both the row display text and the field display text.
                    ClassificationField(
                        page.inputRowClassificationDisplay,
                        page.inputClassificationDisplay,
                        ClassificationPressedAction(emit),
                        ClassificationFieldConfig(tag = null),
                    )
                    // This larger gap appears only when the classification field is shown.
                    Spacer(Modifier.height(BraidSpacings.large))
                }

                // Unlike the remote, salary and classification rows, this row does not depend on
                // the taxonomies state. Its click handler gets the saved MutableState itself, the
                // same flag that picks the text, the chevron and WorktypeView's expanded argument.
                Row(
                    modifier = Modifier
                        .padding(bottom = BraidSpacings.small)
                        .fillMaxWidth()
                        .clickable(onClick = WorkTypesExpandToggledAction(emit, expandWorkType))
                        .testTag("workType"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When expanded, this shows the section heading. When collapsed, it shows the
                    // current selections joined by ", ", so ["Full time", "Contract"] becomes
                    // "Full time, Contract", and an empty list gives empty text.
                    Text(
                        if (expandWorkType.value) {
                            stringResource(R.string.search_work_types)
                        } else {
                            page.inputWorkTypeFilterDisplay.map { it.resolve() }.joinToString()
                        },
                        Typographies.TextStandardRegular,
                    )
                    // The chevron points down when expanded and right when collapsed. A null
                    // content description keeps screen readers from announcing it.
                    Icon(
                        if (expandWorkType.value) {
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Down)
                        } else {
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Right)
                        },
                        contentDescription = null,
                    )
                }

                // Gets the work types and the same expanded flag. Selection changes leave through
                // WorkTypesSelectedAction.
                WorktypeView(page.workTypes, expandWorkType.value, WorkTypesSelectedAction(emit))

                // Closes the work type section whether it is expanded or not.
                SearchFormDivider()

                // The remote options row, its options and its divider appear only when the
                // taxonomies have remote options. A saved expanded flag is kept while hidden and
                // applies again if they return.
                if (page.taxonomiesState.remoteOptionsHasData) {
                    // Follows the work type row pattern, but when collapsed it shows one resolved
                    // remote filter text instead of a joined list.
                    Row(
                        modifier = Modifier
                            .padding(top = BraidSpacings.small, bottom = BraidSpacings.small)
                            .fillMaxWidth()
                            .clickable(onClick = RemoteOptionsExpandToggledAction(emit, expandRemoteOptions))
                            .testTag("remoteOptions"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            if (expandRemoteOptions.value) {
                                stringResource(R.string.search_remote_options)
                            } else {
                                page.inputRemoteFilterDisplay.resolve()
                            },
                            Typographies.TextStandardRegular,
                        )
                        Icon(
                            if (expandRemoteOptions.value) {
                                Icons.Chevron(Icons.Chevron.ChevronDirection.Down)
                            } else {
                                Icons.Chevron(Icons.Chevron.ChevronDirection.Right)
                            },
                            contentDescription = null,
                        )
                    }

                    // Its expanded argument is the saved remote flag. Choices leave through
                    // RemoteOptionSelectedAction.
                    RemoteOptionsView(page.remoteOptions, expandRemoteOptions.value, RemoteOptionSelectedAction(emit))

                    SearchFormDivider()
                }

                // The salary row never expands and always shows a right chevron. A click leaves
                // only through SalaryFilterPressedAction.
                if (page.taxonomiesState.salaryHasData) {
                    Row(
                        modifier = Modifier
                            .padding(top = BraidSpacings.small, bottom = BraidSpacings.small)
                            .fillMaxWidth()
                            .clickable(onClick = SalaryFilterPressedAction(emit))
                            .testTag("salaryFilter"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            page.inputSalaryDisplay.resolve(),
                            Typographies.TextStandardRegular,
                        )
                        Icon(
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
                            contentDescription = null,
                        )
                    }

                    SearchFormDivider()
                }

                // The classification row here is the alternative to the field above, shown with
                // its own text and a closing divider.
                if (page.isClassificationDisplayRow && page.taxonomiesState.classificationsHasData) {
                    // Uses only the row display text, not the field text that the field version
                    // above also takes.
                    Row(
                        modifier = Modifier
                            .padding(top = BraidSpacings.small, bottom = BraidSpacings.small)
                            .fillMaxWidth()
                            .clickable(onClick = ClassificationPressedFromRowAction(emit))
                            .testTag("classification"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            page.inputRowClassificationDisplay.resolve(),
                            Typographies.TextStandardRegular,
                        )
                        Icon(
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
                            contentDescription = null,
                        )
                    }
                    SearchFormDivider()
                }

                // Bottom group below the filters, spaced with a large top padding.
                Column(
                    modifier = Modifier.padding(top = BraidSpacings.large),
                ) {
                    // The label comes from page.buttonText, so the state decides the button text.
                    Button(
                        page.buttonText.resolve(),
                        SearchPressedAction(emit),
                        tone = ButtonTone.BrandAccent,
                        testTag = "searchButton",
                    )
                    Spacer(Modifier.height(BraidSpacings.large))

                    // Placed after the button and shown whenever page.salaryFilter is non-null.
                    ShowSalaryFilter(page, emit)

                    LastSearchView(page.lastSearch, emit)

                    SavedSearchesView(page.savedSearches, page.savedSearchesCount, emit)

                    // Adds the bottom system bar height so the last saved search can scroll clear
                    // of the navigation bar.
                    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
                }
            }
        }
    }
}

/** The expanded flag of the work type list, as WorkTypesExpandToggledAction reads and flips it. */
internal fun isWorkTypeExpanded(state: MutableState<Boolean>): Boolean = state.value

/**
 * Assigning to the MutableState makes any composable reading its value recompose. Since the flag
 * is saveable, the new value also survives recreation.
 */
internal fun setWorkTypeExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}

/** The expanded flag of the remote options, as RemoteOptionsExpandToggledAction reads and flips it. */
internal fun isRemoteOptionsExpanded(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the remote options flag the same way. The section recomposes and the value is kept across
 * recreation.
 */
internal fun setRemoteOptionsExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}

/**
 * Renders nothing for a null last search. Otherwise it shows a header and one row with a history
 * icon, the resolved title and the joined filter line. Pressing the row emits OnLastSearchPressed,
 * which carries no id.
 */
@Composable
fun LastSearchView(
    lastSearch: LastSearch?,
    emit: (SearchFormAction) -> Unit,
) {
    if (lastSearch == null) return

    val descriptionText = lastSearch.secondaryFilters.resolveJoinedLine()

    Text(
        R.string.last_search_header,
        Typographies.TextLargeStrong,
    )

    Spacer(Modifier.height(BraidSpacings.xSmall))

    val itemName = lastSearch.title.resolve()

    // A null count gives no badge. A count of 5 gives "5 " followed by the small new-badge string.
    SearchFormRecentSavedSearchRow(
        model = RecentSavedSearchRowUiModel(
            title = itemName,
            secondaryLine = descriptionText,
            leadingIcon = Icons.History,
            badgeText = lastSearch.count?.let {
                "$it ${stringResource(CoreR.string.badge_new_small)}"
            },
        ),
        onClick = {
            emit(SearchFormAction.OnLastSearchPressed)
        },
    )

    Spacer(Modifier.height(BraidSpacings.medium))
}

/**
 * Renders nothing when the list is empty, even if savedSearchesCount is above zero.
 */
@Composable
fun SavedSearchesView(
    savedSearches: List<SavedSearch>,
    savedSearchesCount: Int,
    emit: (SearchFormAction) -> Unit,
) {
    if (savedSearches.isEmpty()) return

    Row(
        modifier = Modifier
            .padding(bottom = BraidSpacings.xSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the header the remaining width, so the see-all button stays at the end
        // and a long header wraps instead of pushing it off.
        Text(
            R.string.saved_searches_text,
            Typographies.TextLargeStrong,
            Modifier
                .weight(1f)
                .padding(end = BraidSpacings.small),
        )

        // The label uses savedSearchesCount, not savedSearches.size, so it can report more
        // searches than the rows listed below.
        val savedTitle =
            ParameterizedStringResource(R.string.saved_searches_see_allx, listOf(savedSearchesCount)).resolve()
        Button(
            text = savedTitle,
            onClick = { emit(SearchFormAction.OnSavedSearchesSeeAllPressed) },
            variant = ButtonVariant.Transparent,
            size = ButtonSize.Small,
            tone = ButtonTone.Neutral,
            icon = Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
            iconPosition = ButtonIconPosition.End,
        )
    }

    // Adds one row per saved search in list order, each with the same joined-filter subtitle logic
    // as the last search.
    savedSearches.forEach { savedSearch ->
        val subtitle = savedSearch.secondaryFilters.resolveJoinedLine()

        // A count of "0" shows no badge
        val badgeNew = if (savedSearch.count.toIntOrNull() != 0) {
            "${savedSearch.count} ${stringResource(CoreR.string.badge_new_small)}"
        } else {
            // Reached only when the count parses to exactly 0. Text that does not parse as a
            // number gives null, which is not 0, so it still gets a badge showing the raw text.
            null
        }

        // A click emits OnSavedSearchPressed with this row's id, so each row opens its own search.
        SearchFormRecentSavedSearchRow(
            model = RecentSavedSearchRowUiModel(
                title = savedSearch.title,
                secondaryLine = subtitle,
                leadingIcon = Icons.Heart(false),
                badgeText = badgeNew,
            ),
            onClick = { emit(SearchFormAction.OnSavedSearchPressed(savedSearch.id)) },
        )
    }
}

/**
 * Single wrapper so every divider in the form shares one look.
 */
@Composable
fun SearchFormDivider() {
    Divider()
}

/**
 * Forwards each SalaryFilterView callback into its matching action. onSave passes from, to and
 * type through unchanged and in that order.
 */
@Composable
fun ShowSalaryFilter(
    page: SearchPage.Page,
    emit: (SearchFormAction) -> Unit,
) {
    // With no salary filter state, nothing is shown here, while the salary row above still depends
    // only on the taxonomies.
    val salaryFilter = page.salaryFilter ?: return

    SalaryFilterView(
        salaryFilter = salaryFilter,
        onSelectSalaryType = { emit(SearchFormAction.OnSalaryTypePressed(it)) },
        onSelectMinSalary = { emit(SearchFormAction.OnMinSalaryChanged(it)) },
        onSelectMaxSalary = { emit(SearchFormAction.OnMaxSalaryChanged(it)) },
        onSave = { from, to, type -> emit(SearchFormAction.OnSavePressed(from, to, type)) },
        onDismiss = { emit(SearchFormAction.OnDismissDialogPressed) },
    )
}

/**
 * Joins the present filters in the order salary, work types, remote, e.g. "$80k – $120k •
 * Full time • Remote". If every part is null, it returns null rather than an empty string, so the
 * row gets no subtitle.
 */
@Composable
private fun SearchFormSecondaryFilters?.resolveJoinedLine(): String? {
    // A null receiver, meaning no filters object, returns null before any part is resolved.
    if (this == null) return null

    return listOfNotNull(salary?.resolve(), workTypes?.resolve(), remote?.resolve())
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = " \u2022 ")
}
