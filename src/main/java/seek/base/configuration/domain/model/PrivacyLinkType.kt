package seek.base.configuration.domain.model

import java.net.URI
import seek.base.common.model.EndpointDefault

/**
 * The privacy, policy and help pages the app links to; each is an endpoint the app config can set
 * under its [endpoint]'s name.
 */
enum class PrivacyLinkType(val endpoint: EndpointDefault) {
    HELP_AND_SUPPORT(EndpointDefault("help-and-support", URI("https://help.careers.example/"))),
    MY_PRIVACY(EndpointDefault("my-privacy", URI("https://au.careers.example/privacy"))),
    SECURITY_HUB(EndpointDefault("security-hub", URI("https://au.careers.example/security"))),
    TERMS_AND_CONDITIONS(EndpointDefault("terms-and-conditions", URI("https://au.careers.example/terms"))),
    PRIVACY_POLICY(EndpointDefault("privacy-policy", URI("https://au.careers.example/privacy/policy"))),
    PRIVACY_COLLECTION_NOTICE(
        EndpointDefault("privacy-collection-notice", URI("https://au.careers.example/privacy/collection-notice")),
    ),
    COMMUNITY_GUIDELINES(EndpointDefault("community-guidelines", URI("https://au.careers.example/community-guidelines"))),
    PROFILE_VISIBILITY_PRIVACY(
        EndpointDefault("profile-visibility-privacy", URI("https://au.careers.example/privacy/profile-visibility")),
    ),
}
