/*
 * Registers the results filters' view model with Koin.
 */
package seek.base.search.presentation.results.filter.compose

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The search results filters' presentation definitions.
 */
fun searchResultsFilterModule(): Module = module {
    // viewModelOf builds the view model from its constructor and resolves each parameter from the
    // Koin graph.
    viewModelOf(::SearchResultsFilterViewModel)
}
