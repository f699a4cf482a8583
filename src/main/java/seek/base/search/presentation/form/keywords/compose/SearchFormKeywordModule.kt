package seek.base.search.presentation.form.keywords.compose

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The search keywords screen's presentation definitions.
 */
fun searchFormKeywordModule(): Module = module {
    viewModelOf(::SearchFormKeywordViewModel)
}
