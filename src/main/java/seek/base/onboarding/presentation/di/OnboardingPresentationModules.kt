package seek.base.onboarding.presentation.di

import org.koin.core.module.Module

/**
 * The onboarding screens' modules.
 */
fun onboardingPresentationModules(): List<Module> = listOf()
