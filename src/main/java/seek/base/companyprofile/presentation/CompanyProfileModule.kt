package seek.base.companyprofile.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.companyprofile.presentation.reviewdetails.CompanyProfileReviewDetailsViewModel

/**
 * The company profile screens' definitions (the search of the company's jobs where the start has a
 * search navigator).
 */
fun companyProfileModule(): Module = module {
    viewModel { CompanyProfileViewModel(get(), get(), getOrNull()) }
    viewModelOf(::CompanyProfileReviewDetailsViewModel)
}
