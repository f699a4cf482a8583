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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import searchform.JoinedLine
import app.search.model.LastSearch
import searchform.SavedSearchItem
import searchform.SearchFormEvent
import searchform.SearchFormState
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.defaultTopNavBar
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
import seek.braid.compose.components.ButtonModel
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.ButtonWithModel
import seek.braid.compose.components.Divider
import seek.braid.compose.components.Icon
import seek.braid.compose.components.ResourceText
import seek.braid.compose.components.StatusBarStyler
import seek.braid.compose.components.Text
import seek.braid.compose.components.TopNavBarAction
import seek.braid.compose.theme.Icons
import strings.resolve
import surface.BraidSurface
import tokens.BrandAccent
import tokens.BrandBackground
import tokens.ColorValue
import tokens.Spacing
import tokens.TypographyStyle
import tokens.colorOf

@Composable
public fun SearchFormView(state: SearchFormState, emit: (SearchFormEvent) -> Unit) {
    BraidSurface(BrandBackground, shape = RectangleShape) {
        // A transparent status bar lets the brand background and the corner glow show behind it.
        StatusBarStyler.apply(LocalContext.current, Color.Transparent, true)
        val topNavBar = defaultTopNavBar()
        val clearAllText = stringResource(R.string.search_clear_all)
        SeekScaffold(
            title = "",
            topNavBar = topNavBar,
            actions = listOf(
                TopNavBarAction.TextButton(clearAllText, "clearAll") { emit(SearchFormEvent.ClearAllClicked) },
            ),
            bottomBar = null,
            floatingActionButton = null,
        ) {
            // For any state other than Data the scaffold stays empty, but the clear-all action in
            // the top bar still emits its event.
            if (state is SearchFormState.Data) {
                Content(state, emit)
            }
        }
    }
}

@Composable
fun Content(state: SearchFormState.Data, emit: (SearchFormEvent) -> Unit) {
    // These expand flags live only in this composable and survive configuration changes. The state
    // holder learns of them only through the toggled events.
    var expandWorkType by rememberSaveable { mutableStateOf(false) }
    var expandRemoteOptions by rememberSaveable { mutableStateOf(false) }
    val arcColour = colorOf(BrandAccent)

    // Because this is saved, it comes back as true after recreation, and AnimatedVisibility then
    // shows the form at once without running the enter animation again.
    var visible by rememberSaveable { mutableStateOf(value = false) }

    // Start hidden so the form slides in on first composition
    LaunchedEffect(Unit) { visible = true }

    Box(Modifier.fillMaxSize()) {
        // The 210dp circle is shifted 105dp right, half its width, so only its left half shows at
        // the top-end corner. Unbounded blur lets the glow spread past the canvas bounds instead
        // of being clipped.
        Canvas(
            modifier = Modifier
                .size(210.dp)
                .align(Alignment.TopEnd)
                .offset(x = 105.dp, y = -Spacing.gutter)
                .blur(28.dp, BlurredEdgeTreatment.Unbounded)
        ) {
            // A 360° sweep with useCenter draws a full filled disc. Starting at 360° is the same
            // as starting at 0°.
            drawArc(
                color = arcColour.copy(alpha = 0.7f),
                startAngle = 360f,
                sweepAngle = 360f,
                useCenter = true,
            )
        }

        // initialOffsetY of { it } starts the form one full height below its place. Both tweens
        // use 400 ms with the same easing, so the slide and the fade end together.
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
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = Spacing.gutter,
                        top = Spacing.xsmall,
                        bottom = Spacing.gutter,
                        end = Spacing.gutter,
                    ),
            ) {
                KeywordsField(
                    state.keywords,
                    state.keywordsPlaceholder,
                    KeywordsFieldConfig(tag = null),
                ) { emit(SearchFormEvent.KeywordsClicked) }

                val filterAvailability = state.filterAvailability
                // Location appears either here, above the filters, or as a row below them (see the
                // isLocationBelowFilters check further down), never in both places. When location
                // is unavailable it is hidden in both places.
                if (!state.isLocationBelowFilters && filterAvailability.location) {
                    LocationField(state.locationText) { emit(SearchFormEvent.LocationClicked) }
                }

                Spacer(Modifier.height(Spacing.medium))

                ClassificationField(
                    state.classificationText,
                    state.classification,
                    { emit(SearchFormEvent.ClassificationClicked) },
                    ClassificationFieldConfig(tag = null),
                ) { emit(SearchFormEvent.ClassificationCleared) }

                Spacer(Modifier.height(Spacing.large))

                Row(
                    modifier = Modifier
                        .padding(bottom = Spacing.small)
                        .fillMaxWidth()
                        .clickable {
                            // The flag is flipped before emitting, so the event carries the new
                            // expanded state, not the old one.
                            expandWorkType = !expandWorkType
                            emit(SearchFormEvent.WorkTypesToggled(expandWorkType))
                        }
                        .testTag("workType"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        if (expandWorkType) {
                            stringResource(R.string.search_work_types)
                        } else {
                            // When collapsed, the row shows the selected work types joined with
                            // the default ", " separator. An empty list gives an empty label.
                            state.workTypeLabels.map { it.resolve() }.joinToString()
                        },
                        TypographyStyle.Body,
                        tone = ColorValue.Fixed.Light,
                    )
                    Icon(
                        if (expandWorkType) {
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Down)
                        } else {
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Right)
                        },
                        contentDescription = null,
                    )
                }

                WorktypeView(state.workTypes, expandWorkType) { emit(SearchFormEvent.WorkTypeSelected(it)) }

                SearchFormDivider()

                // The remote options row, its options and its divider appear only when the filter
                // is available. A saved expanded flag is kept while hidden and applies again if
                // the filter returns.
                if (filterAvailability.remoteOptions) {
                    Row(
                        modifier = Modifier
                            .padding(top = Spacing.small, bottom = Spacing.small)
                            .fillMaxWidth()
                            .clickable {
                                // As with work types, the flag is flipped before the event so the
                                // event reports the new state.
                                expandRemoteOptions = !expandRemoteOptions
                                emit(SearchFormEvent.RemoteOptionsToggled(expandRemoteOptions))
                            }
                            .testTag("remoteOptions"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            if (expandRemoteOptions) {
                                stringResource(R.string.search_remote_options)
                            } else {
                                state.remoteOptionsText.resolve()
                            },
                            TypographyStyle.Body,
                            tone = ColorValue.Fixed.Light,
                        )
                        Icon(
                            if (expandRemoteOptions) {
                                Icons.Chevron(Icons.Chevron.ChevronDirection.Down)
                            } else {
                                Icons.Chevron(Icons.Chevron.ChevronDirection.Right)
                            },
                            contentDescription = null,
                        )
                    }

                    RemoteOptionsView(state.remoteOptions, expandRemoteOptions) {
                        emit(SearchFormEvent.RemoteOptionSelected(it))
                    }

                    SearchFormDivider()
                }

                // The salary row has no expand state. A tap only emits an event, and any follow-up
                // is up to the receiver.
                if (filterAvailability.salary) {
                    Row(
                        modifier = Modifier
                            .padding(top = Spacing.small, bottom = Spacing.small)
                            .fillMaxWidth()
                            .clickable { emit(SearchFormEvent.SalaryFilterClicked) }
                            .testTag("salaryFilter"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            state.salaryText.resolve(),
                            TypographyStyle.Body,
                            tone = ColorValue.Fixed.Light,
                        )
                        Icon(
                            Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
                            contentDescription = null,
                        )
                    }

                    SearchFormDivider()
                }

                // The location row here is the alternative to the field under keywords, shown with
                // its own text and a closing divider.
                if (state.isLocationBelowFilters && filterAvailability.location) {
                    LocationRow(state.bottomLocationText) { emit(SearchFormEvent.LocationClicked) }
                    SearchFormDivider()
                }

                Column(
                    modifier = Modifier.padding(top = Spacing.large),
                ) {
                    Button(
                        state.searchButtonText.resolve(),
                        { emit(SearchFormEvent.SearchClicked) },
                        tone = ButtonTone.BrandAccent,
                        testTag = "searchButton",
                    )
                    Spacer(Modifier.height(Spacing.large))

                    ShowSalaryFilter(state, emit)

                    LastSearchView(state.lastSearch, emit)

                    SavedSearchesView(state.savedSearches, state.savedSearchesCount, emit)

                    // Reserves the bottom system bar height, so the last saved search can scroll
                    // clear of the navigation bar.
                    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
                }
            }
        }
    }
}

@Composable
fun LastSearchView(
    lastSearch: LastSearch?,
    emit: (SearchFormEvent) -> Unit,
) {
    // With no last search, nothing is drawn, including the header and the trailing spacer.
    if (lastSearch == null) return

    val descriptionText = lastSearch.details.resolveJoinedLine()

    ResourceText(
        R.string.last_search_header,
        TypographyStyle.Heading,
        tone = ColorValue.Fixed.Light,
    )

    Spacer(Modifier.height(Spacing.xsmall))

    val itemName = lastSearch.title.resolve()

    SearchFormRecentSavedSearchRow(
        model = SearchFormRecentSavedSearchRowVM(
            title = itemName,
            subtitle = descriptionText,
            icon = Icons.History,
            badgeNew = lastSearch.newCount?.let {
                "$it ${stringResource(CoreR.string.badge_new_small)}"
            },
        ),
        onClick = {
            emit(SearchFormEvent.LastSearchClicked)
        },
    )

    Spacer(Modifier.height(Spacing.medium))
}

@Composable
fun SavedSearchesView(
    savedSearches: List<SavedSearchItem>,
    savedSearchesCount: Int,
    emit: (SearchFormEvent) -> Unit,
) {
    // With an empty list, neither the header nor the "see all" button is shown, even if
    // savedSearchesCount is above zero.
    if (savedSearches.isEmpty()) return

    Row(
        modifier = Modifier
            .padding(bottom = Spacing.xsmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ResourceText(
            R.string.saved_searches_text,
            TypographyStyle.Heading,
            Modifier
                .weight(1f)
                .padding(end = Spacing.small),
            tone = ColorValue.Fixed.Light,
        )

        // The button shows savedSearchesCount, the total, which need not equal the number of items
        // listed below.
        val savedTitle =
            ParameterizedStringResource(R.string.saved_searches_see_allx, listOf(savedSearchesCount)).resolve()
        ButtonWithModel(
            ButtonModel(
                text = savedTitle,
                variant = ButtonVariant.Transparent,
                size = ButtonSize.Small,
                tone = ButtonTone.Neutral,
                icon = Icons.Chevron(Icons.Chevron.ChevronDirection.Right),
                iconPosition = ButtonIconPosition.End,
            ),
        ) { emit(SearchFormEvent.SeeAllSavedSearchesClicked) }
    }

    savedSearches.forEach { savedSearch ->
        val subtitle = savedSearch.details.resolveJoinedLine()

        // A count of "0" shows no badge
        val badgeNew = if (savedSearch.newCount.toIntOrNull() != 0) {
            "${savedSearch.newCount} ${stringResource(CoreR.string.badge_new_small)}"
        } else {
            // Reached only when newCount parses to exactly 0. Text that does not parse as a number
            // gives null, which is not 0, so it still gets a badge showing the raw text.
            null
        }

        SearchFormRecentSavedSearchRow(
            model = SearchFormRecentSavedSearchRowVM(
                title = savedSearch.title,
                subtitle = subtitle,
                icon = Icons.Heart(false),
                badgeNew = badgeNew,
            ),
            onClick = { emit(SearchFormEvent.SavedSearchClicked(savedSearch.id)) },
        )
    }
}

@Composable
fun SearchFormDivider() {
    // The divider is white at 25% alpha, so it reads as a faint line on the brand background.
    Divider(color = ColorValue.Custom(Color.White.copy(alpha = 0.25f)))
}

@Composable
fun ShowSalaryFilter(
    state: SearchFormState.Data,
    emit: (SearchFormEvent) -> Unit,
) {
    // With no salary filter state, nothing is shown here, while the salary row above still depends
    // only on filterAvailability.salary.
    val salaryFilter = state.salaryFilter ?: return

    SalaryFilterView(
        salaryFilterState = salaryFilter,
        onSelectDisabledSalary = { emit(SearchFormEvent.DisabledSalarySelected) },
        onSelectFixedSalary = { emit(SearchFormEvent.FixedSalarySelected(it)) },
        onSelectRangeSalary = { emit(SearchFormEvent.RangeSalarySelected(it)) },
        onSelectSalaryType = { emit(SearchFormEvent.SalaryTypeSelected(it)) },
        onBottomSheetClosed = { from, to, type ->
            emit(SearchFormEvent.SalaryBottomSheetClosed(from, to, type))
        },
    )
}

/**
 * Joins the present parts in the order classification, location, keyword, e.g. "Accounting •
 * Melbourne • payroll". If every part is null, it returns null rather than an empty string, so the
 * row gets no subtitle.
 */
@Composable
private fun JoinedLine?.resolveJoinedLine(): String? {
    if (this == null) return null

    return listOfNotNull(classification?.resolve(), location?.resolve(), keyword?.resolve())
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = " \u2022 ")
}
