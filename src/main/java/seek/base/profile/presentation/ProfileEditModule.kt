/*
 * Builds a Koin module that registers the view models of the screens that edit profile sections,
 * plus factories for two helpers some of them take. Each viewModelOf reference lets Koin call that
 * view model's constructor and resolve every argument from the graph. Every constructor dependency
 * must therefore be registered in some loaded module, or the view model fails when it is
 * requested.
 */
package seek.base.profile.presentation

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import app.profile.insights2.AldaNiaTracker
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleViewModel
import seek.base.profile.presentation.common.ProfileSectionListViewModel
import seek.base.profile.presentation.education.EducationViewModel
import seek.base.profile.presentation.languages.LanguageViewModel
import seek.base.profile.presentation.licences.LicenceViewModel
import seek.base.profile.presentation.profileinsights.compose.ProfileInsightsViewModel
import seek.base.profile.presentation.references.details.ReferenceDetailsViewModel
import seek.base.profile.presentation.references.list.ReferencesListViewModel
import seek.base.profile.presentation.resumes.ResumesViewModel
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsViewModel
import validation.FormValidators
import seek.base.profile.presentation.personaldetails.PersonalDetailsViewModel
import seek.base.profileshared.presentation.resumes.privacydisclaimers.details.PrivacyDisclaimersDetailsViewModel
import seek.base.profile.presentation.personalsummary.PersonalSummaryViewModel
import seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode.CountryCallingCodeViewModel

/**
 * The view models of the screens that edit the profile's sections.
 */
fun profileEditModule(): Module = module {
    // Order here does not matter: Koin resolves these definitions only when a view model is
    // requested.
    viewModelOf(::PersonalDetailsViewModel)
    viewModelOf(::CountryCallingCodeViewModel)
    viewModelOf(::PersonalSummaryViewModel)
    // As a factory, each injection gets its own FormValidators instead of a shared one.
    factory { FormValidators() }
    // The tracker's single dependency is resolved from the graph, and each injection gets a new
    // tracker.
    factory { AldaNiaTracker(get()) }
    viewModelOf(::ProfileSkillsViewModel)
    viewModelOf(::CareerHistoryRoleViewModel)
    viewModelOf(::EducationViewModel)
    viewModelOf(::LicenceViewModel)
    viewModelOf(::LanguageViewModel)
    viewModelOf(::ResumesViewModel)
    viewModelOf(::ReferencesListViewModel)
    viewModelOf(::ReferenceDetailsViewModel)
    viewModelOf(::ProfileInsightsViewModel)
    viewModelOf(::ProfileSectionListViewModel)
    viewModelOf(::PrivacyDisclaimersDetailsViewModel)
}
