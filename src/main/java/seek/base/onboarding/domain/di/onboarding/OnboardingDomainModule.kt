/*
 * Registers OnboardingDomainService with Koin, creating a fresh instance for each injection.
 */
package seek.base.onboarding.domain.di.onboarding

import onboarding.OnboardingDomainService

import org.koin.dsl.module

val onboardingDomainModule = module {
    factory { OnboardingDomainService() }
}
