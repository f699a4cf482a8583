package seek.base.search.presentation.form.keywords.compose

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search form's keyword screen definitions.
 */
fun searchFormKeywordModule(): Module = module {
}
