package seek.base.search.presentation.form.compose

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.search.presentation.form.locationRadius.SearchFormLocationRadiusViewModel

/**
 * The search form's screens: the location radius picker's view model.
 */
fun searchFormModule(): Module = module {
    viewModelOf(::SearchFormLocationRadiusViewModel)
}
