package seek.base.companyprofile.presentation

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The company profile screens' definitions.
 */
fun companyProfileModule(): Module = module {
}
