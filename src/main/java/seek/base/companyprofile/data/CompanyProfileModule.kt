/*
 * Registers the company profile's repository and use case with Koin.
 */
package seek.base.companyprofile.data

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.companyprofile.data.repository.CompanyProfileRepository
import seek.base.companyprofile.domain.usecase.GetCompanyProfile

/**
 * The company profile's data definitions.
 */
fun companyProfileModule(): Module = module {
    // Both are factories, so every injection builds a new instance with its dependencies resolved
    // by get().
    factory { CompanyProfileRepository(get()) }
    factory { GetCompanyProfile(get(), get()) }
}
