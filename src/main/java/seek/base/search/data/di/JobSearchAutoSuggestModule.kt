package seek.base.search.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search keyword suggestions' data definitions.
 */
fun jobSearchAutoSuggestModule(): Module = module {
}
