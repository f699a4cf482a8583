package seek.base.search.presentation.form.locations.compose

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search form's location screen definitions.
 */
fun searchFormLocationModule(): Module = module {
}
