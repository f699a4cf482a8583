/*
 * Lists the onboarding steps in declaration order, each with a stepKey and a tracking section
 * label. fromStepKey turns a key string back into a step. toRoute gives the route string used to
 * navigate to that step's screen. Each branch reaches its screen's route builder through a
 * different accessor, so building a route depends on the screen.
 */
package seek.base.onboarding.presentation.navigation

import seek.base.onboarding.presentation.screen.expectedsalary.ExpectedSalaryRouteArgs
import seek.base.onboarding.presentation.screen.expectedsalary.ExpectedSalaryScreen
import seek.base.onboarding.presentation.screen.joblocation.JobLocationRouteArgs
import seek.base.onboarding.presentation.screen.joblocation.JobLocationScreen
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleRouteArgs
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleScreen
import seek.base.onboarding.presentation.screen.personaldetails.PersonalDetailsRouteArgs
import seek.base.onboarding.presentation.screen.personaldetails.PersonalDetailsScreen
import seek.base.onboarding.presentation.screen.profilevisibility.ProfileVisibilityRouteArgs
import seek.base.onboarding.presentation.screen.profilevisibility.ProfileVisibilityScreen

/**
 * fromStepKey returns the first match, so if two entries shared a stepKey the later one could
 * never be found by key.
 */
enum class OnboardingStep(val stepKey: String, val trackingSection: String) {
    JOB_TITLES(stepKey = "jobTitles", trackingSection = "role title"),
    LOCATION(stepKey = "location", trackingSection = "location"),
    SALARY(stepKey = "salary", trackingSection = "salary"),
    PERSONALISATION(stepKey = "personalisation", trackingSection = "personal details"),
    PROFILE_VISIBILITY(stepKey = "profileVisibility", trackingSection = "visibility settings");

    /**
     * The when is exhaustive, so a new entry will not compile until it has a branch here. Every
     * branch passes route = null.
     */
    fun toRoute(): String {
        return when (this) {
            JOB_TITLES -> JobTitleScreen.routeHandler.createRoute(
                JobTitleRouteArgs(
                    route = null
                )
            )

            LOCATION -> JobLocationScreen.jobLocationHandler.createRoute(
                JobLocationRouteArgs(
                    route = null
                )
            )

            // SALARY gets its route builder from a getRoute() call, while the other branches read
            // a property.
            SALARY -> ExpectedSalaryScreen.getRoute()
                .createRoute(
                    ExpectedSalaryRouteArgs(
                        route = null
                    )
                )

            PERSONALISATION -> PersonalDetailsScreen.handler
                .createRoute(
                    PersonalDetailsRouteArgs(
                        route = null
                    )
                )

            PROFILE_VISIBILITY -> ProfileVisibilityScreen.routeHandler
                .createRoute(
                    ProfileVisibilityRouteArgs(
                        route = null
                    )
                )
        }
    }

    companion object {
        /**
         * Keys are compared exactly and case-sensitively, so an unknown key such as "Salary" for
         * "salary" gives null instead of throwing.
         */
        fun fromStepKey(key: String) = entries.firstOrNull { it.stepKey == key }
    }
}
