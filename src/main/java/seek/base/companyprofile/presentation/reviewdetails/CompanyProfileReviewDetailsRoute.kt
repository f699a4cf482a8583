/*
 * Shows one company review in full. The view model reads the route's args from the saved state,
 * fetches the company's profile, maps it to the Reviews overview and picks the review whose id
 * matches the route's review id. The result goes into a state flow that starts as Loading. The
 * screen object draws that state as a spinner, an error message or the review. The same route
 * object supplies the navigation route and the args, and Koin supplies the view model. Events are
 * accepted but do nothing.
 */
package seek.base.companyprofile.presentation.reviewdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import app.review.model.CompanyReview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.companyprofile.domain.usecase.GetCompanyProfile
import seek.base.companyprofile.presentation.mapCompanyOverview
import seek.base.companyprofile.presentation.model.CompanyOverviewUiModel
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.R
import seek.braid.compose.components.Rating
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The review shown in full, and the company it is about.
 */
data class CompanyProfileReviewDetailsRouteArgs(val companyId: String, val reviewId: String) : RouteArgs

/**
 * Loading is the starting state. The init coroutine replaces it at most once, with Data or Error.
 */
sealed class ReviewDetailsState {
    data object Loading : ReviewDetailsState()
    data class Error(val errorReason: ErrorReason) : ReviewDetailsState()
    data class Data(val review: CompanyReview) : ReviewDetailsState()
}

/**
 * Finds the route's review among the company's reviews.
 */
class CompanyProfileReviewDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCompanyProfile: GetCompanyProfile,
) : MviViewModel<ReviewDetailsState, MviEvent, NavigationAction>() {

    /**
     * The args come back through the same route object that registers
     * CompanyProfileReviewDetailsRouteArgs, so the saved state must have been filled by navigating
     * to that route.
     */
    private val args = CompanyProfileReviewDetailsRoute.route.getArgs(savedStateHandle)

    /**
     * Only the init coroutine writes this. The screen reads it through the read-only state below.
     */
    private val _state = MutableStateFlow<ReviewDetailsState>(ReviewDetailsState.Loading)
    override val state: StateFlow<ReviewDetailsState> = _state

    init {
        viewModelScope.launch {
            _state.value = try {
                // If the profile maps to Empty, the safe cast gives null. Then reviews is null and
                // the next step falls through to the generic Error.
                val reviews = (getCompanyProfile(args.companyId).mapCompanyOverview() as? CompanyOverviewUiModel.Overview)?.reviews
                // This takes the first review with the route's id. With no reviews, or no match,
                // it gives Error(ErrorReason.Errored()). For example, reviewId "r2" among ids "r1"
                // and "r3" ends in that generic error.
                reviews?.firstOrNull { it.id == args.reviewId }?.let { ReviewDetailsState.Data(it) }
                    ?: ReviewDetailsState.Error(ErrorReason.Errored())
            } catch (e: DomainException) {
                // Only a DomainException is turned into an Error that carries its own reason.
                // Other exceptions are not caught here, and the state stays Loading.
                ReviewDetailsState.Error(e.errorReason)
            }
        }
    }

    /**
     * No events are handled, and Render emits none.
     */
    override fun handleEvent(event: MviEvent) = Unit
}

/**
 * One company review in full: rating, title, role and date, pros, cons and whether the reviewer
 * recommends the company.
 */
object CompanyProfileReviewDetailsRoute : MviScreen<ReviewDetailsState, MviEvent, NavigationAction>() {

    /**
     * The route name, the args class and the absence of a transition are fixed here. The view
     * model reads its args through this same object.
     */
    val route: NavigationRoute<CompanyProfileReviewDetailsRouteArgs> =
        NavigationRoute("company_profile_review", CompanyProfileReviewDetailsRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: ReviewDetailsState, emit: (MviEvent) -> Unit) {
        when (state) {
            // A centred spinner shows while the lookup runs.
            ReviewDetailsState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is ReviewDetailsState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // SystemErrorMapper turns the error reason into a message, which is resolved to
                // text here.
                Text(SystemErrorMapper.messageFor(state.errorReason).resolve(), Typographies.TextStandardRegular)
            }
            is ReviewDetailsState.Data -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(BraidSpacings.medium),
                verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
            ) {
                val review = state.review
                Rating(rating = review.rating)
                review.title?.let { Text(it, Typographies.Heading2) }
                // Only the non-null parts are joined with " · ". For example, job title "Nurse"
                // with a null status, location "Sydney" and a null date reads "Nurse · Sydney". If
                // every part is null, the line is empty.
                Text(listOfNotNull(review.jobTitle, review.employmentStatus, review.workLocation, review.createdAt).joinToString(" · "), Typographies.TextSmallRegular)
                Text(stringResource(R.string.company_profile_review_pros), Typographies.TextStandardStrong)
                Text(review.pros, Typographies.TextStandardRegular)
                // The cons heading and text appear only when cons is non-empty. The pros heading
                // and text always appear.
                if (review.cons.isNotEmpty()) {
                    Text(stringResource(R.string.company_profile_review_cons), Typographies.TextStandardStrong)
                    Text(review.cons, Typographies.TextStandardRegular)
                }
                Text(review.employeeRecDesc, Typographies.TextSmallRegular)
                // The upvote description appears only when isShowUpVote is true.
                if (review.isShowUpVote) Text(review.upvoteDescription, Typographies.TextSmallRegular)
            }
        }
    }

    /**
     * The view model is resolved from Koin within the scope it is given.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ReviewDetailsState, MviEvent, NavigationAction> =
        koinViewModel<CompanyProfileReviewDetailsViewModel>(scope = scope)
}
