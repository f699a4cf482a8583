package seek.base.search.presentation.form.classifications.compose

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The search form's classification picker definitions.
 */
fun searchFormClassificationModule(): Module = module {
}
