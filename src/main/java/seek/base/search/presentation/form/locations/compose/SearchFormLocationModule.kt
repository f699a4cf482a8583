/*
 * Registers SearchFormLocationViewModel with Koin, which builds it by resolving its constructor
 * parameters.
 */
package seek.base.search.presentation.form.locations.compose

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The search location screen's presentation definitions.
 */
fun searchFormLocationModule(): Module = module {
    viewModelOf(::SearchFormLocationViewModel)
}
