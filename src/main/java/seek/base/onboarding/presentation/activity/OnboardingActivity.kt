/*
 * Runs the onboarding flow as an MviActivity that opens on the landing route. It registers the
 * landing screen, the five step screens and OntologyScreen as the screens it can show, and reports
 * the onboarding deeplink as its entry point. buildArgs packs a route string into a Bundle through
 * the landing route's putArgs, so a caller can launch this activity aimed at that route.
 */
package seek.base.onboarding.presentation.activity

import android.os.Bundle
import seek.base.common.tracking.lifeCycleEvents.AppEntryPoint
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.onboarding.presentation.screen.expectedsalary.ExpectedSalaryScreen
import seek.base.onboarding.presentation.screen.joblocation.JobLocationScreen
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleScreen
import seek.base.onboarding.presentation.screen.landing.LandingRouteArgs
import seek.base.onboarding.presentation.screen.landing.LandingScreen
import seek.base.onboarding.presentation.screen.personaldetails.PersonalDetailsScreen
import seek.base.onboarding.presentation.screen.profilevisibility.ProfileVisibilityScreen
import seek.base.ontology.presentation.OntologyScreen

class OnboardingActivity : MviActivity() {
    override val navigationRoute: NavigationRoute<LandingRouteArgs> = LandingScreen.NavigationRoute()

    override val screens: Set<MviScreen<*, *, *>> = setOf(
        LandingScreen(),
        JobTitleScreen(),
        JobLocationScreen(),
        ExpectedSalaryScreen(),
        PersonalDetailsScreen(),
        ProfileVisibilityScreen(),
        OntologyScreen()
    )

    override val appEntryPoint: AppEntryPoint
        get() = AppEntryPoint.Deeplink_Onboarding

    companion object {
        fun buildArgs(route: String): Bundle {
            val bundle = Bundle()

            // A new NavigationRoute is built here rather than reusing navigationRoute, because the
            // companion has no activity instance to read it from.
            LandingScreen.NavigationRoute().putArgs(
                LandingRouteArgs(
                    route = route
                ), bundle
            )

            return bundle
        }
    }
}
