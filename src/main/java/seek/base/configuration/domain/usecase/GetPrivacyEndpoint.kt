package seek.base.configuration.domain.usecase

import seek.base.configuration.domain.model.PrivacyLinkType

/**
 * The URL of a privacy, policy or help page, resolved like every other endpoint.
 */
class GetPrivacyEndpoint(
    private val getEndpoint: GetEndpoint,
) {
    fun execute(linkType: PrivacyLinkType): String = getEndpoint(linkType.endpoint).toString()
}
