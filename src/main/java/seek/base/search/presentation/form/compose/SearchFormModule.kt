/*
 * Builds the Koin module for the search form, results and saved searches screens. The shared
 * search params state is a single, so every screen that injects it reads and writes the same
 * object. The navigator, intent factories, transformer and helper classes are factories, built
 * anew on each injection. The view models are kept per screen owner, and Koin fills their
 * constructor arguments by type from the definitions the running app has loaded.
 */
package seek.base.search.presentation.form.compose

import app.navigation.IntentFactory
import app.rum.RumEventTracker
import app.navigation.SearchIntentFactory
import app.navigation.SearchNavigator
import search.deeplink.SearchFormIntentBuilder
import search.intent.SearchFormIntentFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import preferences.SharedPreferencesUtil
import searchparams.SharedSearchParamsState
import seek.base.configuration.domain.usecase.GetConfigurationValue
import seek.base.search.presentation.SearchNavigatorImpl
import seek.base.search.presentation.mainTabNavigator
import seek.base.search.presentation.form.locationRadius.SearchFormLocationRadiusViewModel
import seek.base.search.presentation.results.compose.SearchResultsTransformer
import seek.base.search.presentation.results.compose.SearchResultsViewModel
import seek.base.search.presentation.savedSearches.compose.SavedSearchesViewModel

/**
 * The search form's, results' and saved searches' presentation definitions; the search params the
 * search screens hand each other are one for the app.
 */
fun searchFormModule(): Module = module {
    single { SharedSearchParamsState() }
    factory<SearchNavigator> { SearchNavigatorImpl() }
    factory<IntentFactory> { SearchFormIntentFactory() }
    factory<SearchIntentFactory> { SearchFormIntentBuilder() }
    factory { SearchResultsTransformer() }
    // Both arguments resolve by the types of the constructor's parameters, so a missing definition
    // shows up only when this factory is first requested.
    factory { GetConfigurationValue(get(), get()) }
    factory { SharedPreferencesUtil(androidContext()) }
    factory { RumEventTracker(get(), get()) }
    // Each get() takes the type of the constructor parameter in its position, so the fourteen
    // calls follow the constructor's parameter list.
    viewModel {
        SearchFormViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(),
        )
    }
    viewModelOf(::SearchFormLocationRadiusViewModel)
    viewModelOf(::SavedSearchesViewModel)
    viewModel {
        // The twentieth argument comes from mainTabNavigator() rather than from Koin; every other
        // argument resolves by parameter type.
        SearchResultsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), mainTabNavigator(), get(), get(), get(),
        )
    }
}
