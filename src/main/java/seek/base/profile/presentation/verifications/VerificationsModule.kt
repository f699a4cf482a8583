/*
 * Registers with Koin how the profile landing's verifications section is built from parameters the
 * caller passes, and how the verifications screen's view model is built from the graph. Each
 * factory call makes one tracker and one navigator, and shares both between the section and its
 * nudge.
 */
package seek.base.profile.presentation.verifications

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import profile.verifications.VerificationWidgetTracker
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsNavigator
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsNudgeViewModel
import seek.base.profile.presentation.verifications.xml.ProfileLandingVerificationsViewModel
import verificationstracking.ProfileVerificationsTracker

/**
 * The landing's verifications section (made with the profile's verifications, the resources and
 * the landing's tracking context) and the verifications screen.
 */
fun verificationsModule(): Module = module {
    // Callers pass three parameters in this order. The second is ignored, but it must still be
    // given so the tracking context arrives third.
    factory { (verifications: VerificationsData, _: Any?, trackingContext: TrackingContext) ->
        val tracker = ProfileVerificationsTracker(VerificationWidgetTracker(get(), trackingContext), trackingContext)
        val navigator = get<ProfileLandingVerificationsNavigator>()
        ProfileLandingVerificationsViewModel(
            verifications,
            tracker,
            navigator,
            ProfileLandingVerificationsNudgeViewModel(verifications.nudge, tracker, navigator, get(), get()),
        )
    }
    // Every constructor argument of VerificationsViewModel is resolved from the Koin graph.
    viewModelOf(::VerificationsViewModel)
}
