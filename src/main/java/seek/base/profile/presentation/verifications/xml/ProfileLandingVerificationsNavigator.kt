package seek.base.profile.presentation.verifications.xml

import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.verifications.VerificationsActivity

/**
 * Opens the candidate's verifications (verified and still to verify) from the landing's section
 * or a profile link.
 */
class ProfileLandingVerificationsNavigator(private val router: SeekRouter = SeekRouter()) {

    fun openDetails(origin: TrackingContext) = navigateToVerifications(origin)

    fun navigateToVerifications(trackingContext: TrackingContext) =
        router.navigateTo(VerificationsActivity::class.java, VerificationsActivity.createBundle(trackingContext))
}
