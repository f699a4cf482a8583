/*
 * Holds the company profile screen's route arguments, the states it renders, the view model that
 * loads and updates them, and the Compose screen. The view model reads CompanyProfileRouteArgs
 * from the saved state, starts in Loading and loads the profile through GetCompanyProfile as soon
 * as it is built, then replaces the state with Data or Error. The screen renders the current state
 * and sends presses and displays back as CompanyProfileEvent. handleEvent either changes the
 * selected tab, retries a failed load or turns the event into a navigation. The selected tab lives
 * only in Data, so a TabSelected arriving in any other state is dropped.
 */
package seek.base.companyprofile.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error.ui.SystemErrorMapper
import app.navigation.SearchNavigator
import app.navigation2.resolve
import app.review.model.CompanyReview
import companyprofile.model.CompanyProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.companyprofile.domain.model.TabDomainModel
import seek.base.companyprofile.domain.usecase.GetCompanyProfile
import seek.base.companyprofile.presentation.model.CompanyInfoUiModel
import seek.base.companyprofile.presentation.model.CompanyOverviewUiModel
import seek.base.companyprofile.presentation.model.CompanyReviewsUiModel
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.R
import seek.base.search.domain.model.SearchType
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Rating
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The company whose profile is shown, the tab it opens on, and the tracking context of the screen
 * that opened it.
 */
data class CompanyProfileRouteArgs(
    val companyId: String,
    val tab: TabDomainModel,
    val trackingContext: TrackingContext,
) : RouteArgs

/**
 * Loading is the first state and comes back on every load; Data or Error replaces it once that
 * load ends.
 */
sealed class CompanyProfileState {
    data object Loading : CompanyProfileState()
    /**
     * Rendered as a tappable message whose press sends CompanyProfileDisplayed, the only event
     * that reloads, and only from this state.
     */
    data class Error(val errorReason: ErrorReason) : CompanyProfileState()

    /**
     * The profile as its tabs show it: About ([info]), Culture ([culture]) and Reviews ([reviews]).
     */
    data class Data(
        val companyId: String,
        val name: String,
        val rating: Float?,
        val communityGuideline: String?,
        val selectedTab: TabDomainModel,
        val info: CompanyInfoUiModel,
        val culture: CompanyReviewsUiModel,
        val reviews: CompanyOverviewUiModel,
    ) : CompanyProfileState()
}

/**
 * Loads the route's company profile and maps it to its tabs; follows the tab presses, opens a
 * review in full, the company's website, the community guidelines and its jobs (a search of them).
 */
class CompanyProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCompanyProfile: GetCompanyProfile,
    private val searchNavigator: SearchNavigator?,
) : MviViewModel<CompanyProfileState, CompanyProfileEvent, NavigationAction>() {

    /**
     * Read once at construction; companyId, tab and trackingContext come from here for the load
     * and for every navigation.
     */
    private val args = CompanyProfileScreen.route.getArgs(savedStateHandle)

    private val _state = MutableStateFlow<CompanyProfileState>(CompanyProfileState.Loading)
    override val state: StateFlow<CompanyProfileState> = _state

    /**
     * The load starts when the view model is created, not when the screen first appears.
     */
    init {
        load()
    }

    override fun handleEvent(event: CompanyProfileEvent) {
        // Taken once up front, so TabSelected does nothing while the state is Loading or Error.
        val data = _state.value as? CompanyProfileState.Data
        // Only CompanyProfileDisplayed and TabSelected change state; the press events become
        // navigations, and the jobs-button and detail Displayed events are ignored here.
        when (event) {
            is CompanyProfileEvent.CompanyProfileDisplayed -> if (_state.value is CompanyProfileState.Error) load()
            is CompanyProfileEvent.TabSelected -> data?.let { _state.value = it.copy(selectedTab = event.tab) }
            is CompanyProfileEvent.ReviewsCardPressed ->
                navigate(CompanyProfileNavigation.OpenReviewDetail(args.companyId, event.companyReview.id))
            is CompanyProfileEvent.CompanyWebsitePressed -> navigate(CompanyProfileNavigation.OpenCompanyUrl(event.url))
            is CompanyProfileEvent.CommunityGuidelinesPressed -> navigate(CompanyProfileNavigation.OpenGuidelines(event.url))
            is CompanyProfileEvent.CompanyFABPressed -> searchNavigator?.let {
                // Reached only when Koin supplied a SearchNavigator (the module asks with
                // getOrNull); without one, a press on the jobs button does nothing.
                navigate(CompanyProfileNavigation.OpenCompanyFAB(args.trackingContext, it, SearchType.Company))
            }
            is CompanyProfileEvent.CompanyFABDisplayed, is CompanyProfileEvent.CompanyDetailDisplayed -> Unit
        }
    }

    /**
     * Runs from init and from a retry in Error. Each call sets Loading first, so a retry shows the
     * spinner again, then launches its own coroutine.
     */
    private fun load() {
        _state.value = CompanyProfileState.Loading
        viewModelScope.launch {
            _state.value = try {
                // The route's tab becomes the selected tab of each fresh Data.
                getCompanyProfile(args.companyId).toState(args.tab)
            } catch (e: DomainException) {
                // Only DomainException becomes Error; the repository maps Apollo failures to it,
                // and any other exception is not caught here.
                CompanyProfileState.Error(e.errorReason)
            }
        }
    }

    /**
     * rating is null unless both the summary and its overall rating exist, and that null hides the
     * header rating.
     */
    private fun CompanyProfile.toState(tab: TabDomainModel) = CompanyProfileState.Data(
        companyId = id,
        name = name,
        rating = reviewsSummary?.overallRating?.value,
        communityGuideline = reviewsSummary?.communityGuideline?.toString(),
        selectedTab = tab,
        info = overview.mapCompanyInfo(),
        culture = mapCompanyReviews(),
        reviews = mapCompanyOverview(),
    )
}

/**
 * A company's profile: its name and rating over the About, Culture, Reviews and Jobs tabs.
 */
object CompanyProfileScreen : MviScreen<CompanyProfileState, CompanyProfileEvent, NavigationAction>() {

    /**
     * The route has no transition animation; CompanyProfileActivity writes its extras through this
     * same route and argument class.
     */
    val route: NavigationRoute<CompanyProfileRouteArgs> =
        NavigationRoute("company_profile", CompanyProfileRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: CompanyProfileState, emit: (CompanyProfileEvent) -> Unit) {
        when (state) {
            CompanyProfileState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is CompanyProfileState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The two empty strings carry nothing the view model uses; this press matters only
                // because the state is Error.
                TextButton(onClick = { emit(CompanyProfileEvent.CompanyProfileDisplayed("", "")) }) {
                    Text(SystemErrorMapper.messageFor(state.errorReason).resolve(), Typographies.TextStandardRegular)
                }
            }
            is CompanyProfileState.Data -> Profile(state, emit)
        }
    }

    @Composable
    private fun Profile(state: CompanyProfileState.Data, emit: (CompanyProfileEvent) -> Unit) {
        // Keyed on the selected tab, so the detail event fires on first show and again on each tab
        // change with the tab's lowercased name; REVIEWS gives "reviews".
        LaunchedEffect(state.selectedTab) {
            emit(CompanyProfileEvent.CompanyDetailDisplayed(state.selectedTab.name.lowercase(), "company profile"))
        }
        // One lazy list holds the header, the tab row and the selected tab's items, so a long
        // review list scrolls together with the header.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        ) {
            item {
                Text(state.name, Typographies.Heading1)
                state.rating?.let { Rating(rating = it) }
            }
            item {
                // the tabs at their words' width (a solid one would take the row), wrapping where the screen is narrow
                FlowRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall), verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall)) {
                    // Buttons follow the enum's declared order, ABOUT to JOBS; the selected one is
                    // solid and the rest are ghost.
                    TabDomainModel.entries.forEach { tab ->
                        Button(
                            text = stringResource(tab.title()),
                            onClick = { emit(CompanyProfileEvent.TabSelected(tab)) },
                            variant = if (tab == state.selectedTab) ButtonVariant.Solid else ButtonVariant.Ghost,
                            size = ButtonSize.Small,
                        )
                    }
                }
            }
            // Only REVIEWS can add many items to the list; each other tab adds exactly one.
            when (state.selectedTab) {
                TabDomainModel.ABOUT -> item { About(state.info, emit) }
                TabDomainModel.CULTURE -> item { Culture(state.culture) }
                TabDomainModel.REVIEWS -> when (val reviews = state.reviews) {
                    // Empty shows a single message; the summary, cards and guidelines button
                    // appear only for Overview.
                    CompanyOverviewUiModel.Empty -> item { Text(stringResource(R.string.company_profile_no_reviews), Typographies.TextStandardRegular) }
                    is CompanyOverviewUiModel.Overview -> {
                        // A missing summary drops the count, recommend line and rating rows, but
                        // the review cards still show.
                        reviews.summary?.let { summary ->
                            item {
                                // totalReview is text: its integer value picks the plural form and
                                // the text itself is shown. "12" selects the form for 12, while
                                // text that isn't a plain integer picks the form for 0.
                                Text(
                                    pluralStringResource(R.plurals.company_profile_reviews_count, summary.totalReview.toIntOrNull() ?: 0, summary.totalReview),
                                    Typographies.TextLargeStrong,
                                )
                                Text(stringResource(R.string.company_profile_recommend, summary.recommendRatingPercentage), Typographies.TextStandardRegular)
                                summary.carouselRatingItems.forEach {
                                    Text("${it.description}: ${it.value}", Typographies.TextSmallRegular)
                                }
                            }
                        }
                        // Keyed by review id, so ids must be distinct within the list; a press
                        // sends the whole review, and the view model passes its id on.
                        items(reviews.reviews, key = { it.id }) { review -> ReviewCard(review, emit) }
                        // The guidelines button appears only under an Overview, and only when
                        // communityGuideline is not null.
                        state.communityGuideline?.let { url ->
                            item {
                                Button(
                                    text = stringResource(R.string.company_profile_guidelines),
                                    onClick = { emit(CompanyProfileEvent.CommunityGuidelinesPressed(url)) },
                                    variant = ButtonVariant.Ghost,
                                )
                            }
                        }
                    }
                }
                TabDomainModel.JOBS -> item {
                    val text = stringResource(R.string.company_profile_see_jobs, state.name)
                    // Runs each time the JOBS item enters composition, so switching away and back
                    // sends the event again; the view model ignores it.
                    LaunchedEffect(Unit) { emit(CompanyProfileEvent.CompanyFABDisplayed(state.companyId, text)) }
                    Button(
                        text = text,
                        onClick = {
                            emit(CompanyProfileEvent.CompanyFABPressed(state.companyId, state.name, text, "company profile", state.selectedTab))
                        },
                    )
                }
            }
        }
    }

    /**
     * The when covers every entry, so adding a tab to the enum requires a label here.
     */
    private fun TabDomainModel.title(): Int = when (this) {
        TabDomainModel.ABOUT -> R.string.company_profile_tab_about
        TabDomainModel.CULTURE -> R.string.company_profile_tab_culture
        TabDomainModel.REVIEWS -> R.string.company_profile_tab_reviews
        TabDomainModel.JOBS -> R.string.company_profile_tab_jobs
    }

    /**
     * Each optional part of Info is left out when null, and awards show one line per entry; Empty
     * shows the same no-info text as Culture.
     */
    @Composable
    private fun About(info: CompanyInfoUiModel, emit: (CompanyProfileEvent) -> Unit) {
        when (info) {
            CompanyInfoUiModel.Empty -> Text(stringResource(R.string.company_profile_no_info), Typographies.TextStandardRegular)
            is CompanyInfoUiModel.Info -> Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                info.description?.let { Text(it, Typographies.TextStandardRegular) }
                info.featured?.let {
                    Text(it.headline, Typographies.TextLargeStrong)
                    it.contentDesc?.let { text -> Text(text, Typographies.TextStandardRegular) }
                }
                info.awards.forEach { Text(it.description, Typographies.TextSmallRegular) }
                // Shows the website's label, or its url as text when there is no label; tapping
                // sends the url to open.
                info.socialLinks?.website?.let { website ->
                    Text(
                        website.label ?: website.url.toString(),
                        Typographies.TextStandardStrong,
                        color = ThemeTokens.ContainerRoles.ContainerRoleLink,
                        modifier = Modifier.clickable { emit(CompanyProfileEvent.CompanyWebsitePressed(website.url)) },
                    )
                }
            }
        }
    }

    /**
     * Draws from the model held in Data.culture; the perks heading appears only when there is at
     * least one perk.
     */
    @Composable
    private fun Culture(culture: CompanyReviewsUiModel) {
        when (culture) {
            CompanyReviewsUiModel.Empty -> Text(stringResource(R.string.company_profile_no_info), Typographies.TextStandardRegular)
            is CompanyReviewsUiModel.Reviews -> Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                culture.cultureAndValues?.let { values ->
                    Text(values.title, Typographies.TextLargeStrong)
                    Text(values.description, Typographies.TextStandardRegular)
                    values.values.forEach { Text("${it.title}: ${it.description}", Typographies.TextSmallRegular) }
                }
                if (culture.perks.isNotEmpty()) {
                    Text(stringResource(R.string.company_profile_perks), Typographies.TextLargeStrong)
                    culture.perks.forEach { Text("${it.title}: ${it.description}", Typographies.TextSmallRegular) }
                }
                culture.customStatementTitle?.let { Text(it, Typographies.TextLargeStrong) }
                culture.customStatementContent?.let { Text(it, Typographies.TextStandardRegular) }
            }
        }
    }

    /**
     * A tap anywhere on the card opens the review in full through ReviewsCardPressed.
     */
    @Composable
    private fun ReviewCard(review: CompanyReview, emit: (CompanyProfileEvent) -> Unit) {
        Card(onClick = { emit(CompanyProfileEvent.ReviewsCardPressed(review)) }) {
            Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall)) {
                Rating(rating = review.rating)
                review.title?.let { Text(it, Typographies.TextStandardStrong) }
                // Null parts are dropped before joining: with both present the text is "jobTitle ·
                // createdAt", with one present it is just that part, and with none it is empty.
                Text(listOfNotNull(review.jobTitle, review.createdAt).joinToString(" · "), Typographies.TextSmallRegular)
                // The card shows at most three lines of pros.
                Text(review.pros, Typographies.TextStandardRegular, maxLines = 3)
            }
        }
    }

    /**
     * Koin builds the view model in the given scope from the module's definition, with
     * SearchNavigator optional.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<CompanyProfileState, CompanyProfileEvent, NavigationAction> =
        koinViewModel<CompanyProfileViewModel>(scope = scope)
}
