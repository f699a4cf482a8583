/*
 * Collects the onboarding domain's Koin modules into one list so they can be loaded together.
 */
package app.onboarding.modules

import org.koin.core.module.Module
import seek.base.onboarding.domain.di.expectedsalary.expectedSalaryDomainModule
import seek.base.onboarding.domain.di.joblocation.jobLocationDomainModule
import seek.base.onboarding.domain.di.jobtitle.jobTitleDomainModule
import seek.base.onboarding.domain.di.personaldetails.personalDetailsDomainModule
import seek.base.onboarding.domain.di.profilevisibility.profileVisibilityDomainModule
import seek.base.onboarding.domain.di.state.stateDomainModule

/**
 * Each factory is called once when this top-level value is initialized, so later reads get the
 * same module instances.
 */
public val modules: List<Module> = listOf(
    stateDomainModule(),
    jobTitleDomainModule(),
    jobLocationDomainModule(),
    personalDetailsDomainModule(),
    profileVisibilityDomainModule(),
    expectedSalaryDomainModule(),
)
