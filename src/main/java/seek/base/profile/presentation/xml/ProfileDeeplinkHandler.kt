/*
 * Sends the user to the profile screen named by an optional deeplink route, at most once per
 * handler instance. The route is fixed at construction and mapped to one of four navigators inside
 * a OneTimeRunner. Repeated handleDeeplink calls after the first therefore do nothing, and a null
 * route uses up the single run without navigating.
 */
package seek.base.profile.presentation.xml

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.ProfileDeeplinkRoute
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.profileinsights.ProfileInsightsNavigator
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsNavigator

internal class ProfileDeeplinkHandler(
    private val route: ProfileDeeplinkRoute?,
    private val profileNavigator: ProfileNavigator,
    private val nextRoleNavigator: NextRoleNavigator,
    private val aldaNiaNavigator: ProfileInsightsNavigator,
    private val profileLandingVerificationsNavigator: ProfileLandingVerificationsNavigator,
    private val trackingContext: TrackingContext,
) {
    /**
     * Every branch passes the same trackingContext to its navigator.
     */
    private val deeplinkOneTimeRunner = OneTimeRunner {
        when (route) {
            ProfileDeeplinkRoute.PERSONAL_DETAILS -> profileNavigator.showPersonalDetails(trackingContext)
            ProfileDeeplinkRoute.SALARY -> nextRoleNavigator.navigateToSalary(trackingContext)
            ProfileDeeplinkRoute.RESUME -> profileNavigator.showResumes(trackingContext)
            ProfileDeeplinkRoute.VERIFICATIONS -> profileLandingVerificationsNavigator.navigateToVerifications(trackingContext)
            ProfileDeeplinkRoute.INSIGHTS -> aldaNiaNavigator.navigateToInsights(trackingContext)
            ProfileDeeplinkRoute.PROFILE_VISIBILITY -> profileNavigator.showProfileVisibilityScreen(trackingContext)
            null -> Unit
        }
    }

    /**
     * Only the first call navigates, so calling this on every screen start does not repeat the
     * navigation.
     */
    suspend fun handleDeeplink() {
        deeplinkOneTimeRunner.runOnlyOnce()
    }
}
