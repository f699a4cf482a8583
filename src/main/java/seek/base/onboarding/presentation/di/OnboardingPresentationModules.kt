/*
 * Declares one Koin module for the onboarding screens. The use-case holders are built from
 * unqualified lookups, so each of their parameters is found by its type alone. The view models are
 * built by Koin from their constructors.
 */
package seek.base.onboarding.presentation.di

import app.navigation.RouteNavigator
import app.navigation.UrlNavigator
import onboarding2.OnboardingTracker
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import seek.base.onboarding.presentation.activity.OnboardingNavigator
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.screen.expectedsalary.ExpectedSalaryUseCases
import seek.base.onboarding.presentation.screen.expectedsalary.ExpectedSalaryViewModel
import seek.base.onboarding.presentation.screen.joblocation.JobLocationUseCases
import seek.base.onboarding.presentation.screen.joblocation.JobLocationViewModel
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleUseCases
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleViewModel
import seek.base.onboarding.presentation.screen.landing.LandingViewModel
import seek.base.onboarding.presentation.screen.personaldetails.PersonalDetailsUseCases
import seek.base.onboarding.presentation.screen.personaldetails.PersonalDetailsViewModel
import seek.base.onboarding.presentation.screen.profilevisibility.ProfileVisibilityUseCases
import seek.base.onboarding.presentation.screen.profilevisibility.ProfileVisibilityViewModel

/**
 * The onboarding screens' modules: the steps' view models over their use cases, the steps' order
 * (one for the app) and the navigator that opens the onboarding activity.
 */
fun onboardingPresentationModules(): List<Module> = listOf(
    module {
        // A single, so every step reads the same order of steps.
        single { OnboardingStepsConfig() }
        // Each RouteNavigator lookup gets a new OnboardingNavigator.
        factory<RouteNavigator> { OnboardingNavigator() }
        // Its one argument is resolved by type.
        factory { OnboardingTracker(get()) }
        // The arguments here and in the next four holders are resolved by type, without
        // qualifiers, in constructor order.
        factory { JobTitleUseCases(get(), get(), get(), get()) }
        factory { JobLocationUseCases(get(), get(), get(), get()) }
        factory { ExpectedSalaryUseCases(get(), get(), get(), get()) }
        factory { PersonalDetailsUseCases(get(), get(), get()) }
        factory { ProfileVisibilityUseCases(get(), get(), get(), get()) }
        // viewModelOf builds each view model from its constructor, resolving every parameter by
        // type.
        viewModelOf(::LandingViewModel)
        viewModelOf(::JobTitleViewModel)
        viewModelOf(::JobLocationViewModel)
        viewModelOf(::ExpectedSalaryViewModel)
        viewModelOf(::PersonalDetailsViewModel)
        // UrlNavigator is wrapped in lazy, so it is looked up only when the view model first reads
        // it, not when the view model is created.
        viewModel { ProfileVisibilityViewModel(get(), get(), get(), get(), lazy { get<UrlNavigator>() }) }
    },
)
