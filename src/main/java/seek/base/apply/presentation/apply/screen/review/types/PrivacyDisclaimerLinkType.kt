package seek.base.apply.presentation.apply.screen.review.types

import seek.base.configuration.domain.model.PrivacyLinkType

/**
 * The privacy pages the review's disclaimer links to.
 */
enum class PrivacyDisclaimerLinkType(val privacyLinkType: PrivacyLinkType) {
    PRIVACY_POLICY(PrivacyLinkType.PRIVACY_POLICY),
    PRIVACY_COLLECTION_NOTICE(PrivacyLinkType.PRIVACY_COLLECTION_NOTICE),
}
