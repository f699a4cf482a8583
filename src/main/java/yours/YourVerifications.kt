package yours

import seek.base.profile.domain.model.verifications.VerificationsSection

/**
 * The verifications screen's "your verifications" tab: the verified sections, as summarised.
 */
data class YourVerifications(val summary: VerifiedList)

/**
 * The verified credentials by section.
 */
data class VerifiedList(val sections: List<VerificationsSection>)
