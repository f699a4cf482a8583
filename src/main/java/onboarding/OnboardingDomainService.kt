package onboarding

/**
 * The onboarding domain's service, made afresh for each injection.
 */
class OnboardingDomainService
