package seek.base.search.presentation.results.filter.compose

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search results filter screen definitions.
 */
fun searchResultsFilterModule(): Module = module {
}
