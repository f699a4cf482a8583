package seek.base.companyprofile.data

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The company profile's data definitions.
 */
fun companyProfileModule(): Module = module {
}
