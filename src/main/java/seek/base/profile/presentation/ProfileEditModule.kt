package seek.base.profile.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.profile.presentation.personaldetails.PersonalDetailsViewModel
import seek.base.profile.presentation.personalsummary.PersonalSummaryViewModel
import seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode.CountryCallingCodeViewModel

/**
 * The view models of the screens that edit the profile's sections.
 */
fun profileEditModule(): Module = module {
    viewModelOf(::PersonalDetailsViewModel)
    viewModelOf(::CountryCallingCodeViewModel)
    viewModelOf(::PersonalSummaryViewModel)
}
