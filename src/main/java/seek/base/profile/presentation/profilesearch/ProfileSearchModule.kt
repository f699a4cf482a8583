/*
 * Registers the profile search dependencies with Koin. Each screen type gets its own scope that
 * holds its view model, so each view model is resolved within that screen's scope. The search,
 * filters and country selection view models take a SavedStateHandle as a parameter supplied at
 * resolution time. The sheet view model is built from injected dependencies only, including a
 * tracker from the factory at the end.
 */
package seek.base.profile.presentation.profilesearch

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.profile.presentation.profilesearch.bottomsheet.ProfileSearchSheetScreen
import seek.base.profile.presentation.profilesearch.bottomsheet.ProfileSearchSheetViewModel
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionScreen
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionViewModel
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersScreen
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersViewModel
import seek.base.profile.presentation.profilesearch.tracking.ProfileSearchSheetTracker

fun profileSearchModule() = module {
    scope<ProfileSearchScreen> {
        // The SavedStateHandle must be passed as the first definition parameter when resolving.
        // The locale getter is looked up by its "getAppLocale" name, the same qualifier the
        // tracker uses.
        viewModel { (savedStateHandle: SavedStateHandle) ->
            ProfileSearchViewModel(
                getPublicProfilesUseCase = get(),
                getAppLocale = get(named("getAppLocale")),
                savedStateHandle = savedStateHandle
            )
        }
    }

    scope<ProfileSearchFiltersScreen> {
        viewModel { (savedStateHandle: SavedStateHandle) ->
            ProfileSearchFiltersViewModel(
                savedStateHandle = savedStateHandle,
            )
        }
    }

    scope<ProfileSearchCountrySelectionScreen> {
        viewModel { (savedStateHandle: SavedStateHandle) ->
            ProfileSearchCountrySelectionViewModel(
                getPeopleSearchCountries = get(),
                savedStateHandle = savedStateHandle,
            )
        }
    }

    scope<ProfileSearchSheetScreen> {
        viewModel {
            ProfileSearchSheetViewModel(
                getEndpoint = get(),
                tracker = get()
            )
        }
    }

    // A factory builds a new tracker on every resolution, so each sheet view model gets its own
    // instance.
    factory<ProfileSearchSheetTracker> {
        ProfileSearchSheetTracker(
            trackingTool = get(),
            getAppLocale = get(named("getAppLocale")),
        )
    }
}
