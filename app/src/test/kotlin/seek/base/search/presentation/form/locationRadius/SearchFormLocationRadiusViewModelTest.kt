/*
 * Tests SearchFormLocationRadiusViewModel on its own, without starting the app. The view model is
 * built from a SavedStateHandle holding the route's encoded arguments and from a
 * GetAndRefreshSearchTaxonomies over an in-test repository. State is observed by polling vm.state
 * while idling the Robolectric main looper between reads, so work posted there can run. Navigation
 * results are read as the first item of navigationActions, each read bounded by a 5-second
 * timeout.
 */
package seek.base.search.presentation.form.locationRadius

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.search.domain.model.searchtaxonomies.SearchFilterData
import seek.base.search.domain.model.searchtaxonomies.SearchLocationRadiusOption
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies

@RunWith(RobolectricTestRunner::class)
class SearchFormLocationRadiusViewModelTest {

    /**
     * Two radius options, 30 and 50, are enough to show which one is marked as selected.
     */
    private val taxonomies = SearchTaxonomiesDomainModel(
        salaryTaxonomy = emptyList(),
        defaultCurrency = "AUD",
        classification = emptyList(),
        searchFilterData = SearchFilterData(emptyList()),
        locationRadiusOptions = listOf(
            SearchLocationRadiusOption("30 km", "Within 30 km", 30f),
            SearchLocationRadiusOption("50 km", "Within 50 km", 50f),
        ),
    )

    /**
     * Serves the model as a one-value flow. refresh succeeds unless a failure reason is given, and
     * in that case it throws a DomainException carrying that reason.
     */
    private class TaxonomiesRepository(
        private val model: SearchTaxonomiesDomainModel,
        private val refreshFailure: ErrorReason? = null,
    ) : Repository<SearchTaxonomiesDomainModel> {
        override suspend fun refresh() {
            refreshFailure?.let { throw DomainException(it) }
        }

        override suspend fun stream(): Flow<SearchTaxonomiesDomainModel> = flowOf(model)
    }

    private fun viewModel(repository: TaxonomiesRepository, radius: Float): SearchFormLocationRadiusViewModel {
        // The route is built as navigation builds it. Only the text after "ARGS_KEY=" is stored
        // under ARGS_KEY, so the view model decodes the same argument the route carries.
        val route = SearchFormLocationRadiusScreen.route.createRoute(SearchFormLocationRadiusRouteArgs(radius))
        val handle = SavedStateHandle(mapOf(NavigationRoute.ARGS_KEY to route.substringAfter("${NavigationRoute.ARGS_KEY}=")))
        return SearchFormLocationRadiusViewModel(handle, GetAndRefreshSearchTaxonomies(repository))
    }

    /**
     * Polls every 10 ms, idling the main looper before each read, until pick returns non-null for
     * the current state. It fails with a timeout after 5 seconds. The picked value is returned, so
     * callers get the state already cast to the type they asked for.
     */
    private fun <T> awaitState(vm: SearchFormLocationRadiusViewModel, pick: (MisspelledKeyword) -> T?): T = runBlocking {
        withTimeout(5_000) {
            var found: T? = null
            while (found == null) {
                ShadowLooper.idleMainLooper()
                found = pick(vm.state.value)
                if (found == null) kotlinx.coroutines.delay(10)
            }
            found
        }
    }

    @Test
    fun pickingARadiusMarksItAndSaveClosesWithIt() {
        val vm = viewModel(TaxonomiesRepository(taxonomies), radius = 30f)

        val loaded = awaitState(vm) { it as? MisspelledKeyword.RadiusOptions }
        // The starting radius of 30 marks the first option only.
        assertEquals(listOf(true, false), loaded.options.map { it.isSelected })

        vm.handleEvent(SearchFormLocationRadiusEvent.LocationRadiusSelected(50f))
        // The selection is read back at once without waiting, so the event is expected to update
        // the state synchronously.
        val picked = vm.state.value as MisspelledKeyword.RadiusOptions
        assertEquals(listOf("Within 30 km" to false, "Within 50 km" to true), picked.options.map { it.longLabel to it.isSelected })

        vm.handleEvent(SearchFormLocationRadiusEvent.SavePressed)
        // The save arrives as a navigation action rather than as a state, carrying the picked 50
        // radius.
        val effect = runBlocking { withTimeout(5_000) { vm.navigationActions.first() } }
        assertEquals(SearchFormLocationRadiusEffect.CloseWithSelectedLocationRadius(50f), effect)
    }

    @Test
    fun aFailedTaxonomyRefreshShowsItsReason() {
        val vm = viewModel(TaxonomiesRepository(taxonomies, ErrorReason.NoNetwork), radius = 30f)

        // With refresh throwing NoNetwork, the state reaches ValidationError, which carries that
        // same reason.
        val error = awaitState(vm) { it as? MisspelledKeyword.ValidationError }

        assertEquals(ErrorReason.NoNetwork, error.errorReason)
    }
}
