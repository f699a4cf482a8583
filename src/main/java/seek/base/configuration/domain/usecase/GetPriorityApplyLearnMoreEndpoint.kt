package seek.base.configuration.domain.usecase

import seek.base.common.model.EndpointDefault

/**
 * The address of the priority apply help article, resolved like every other endpoint.
 */
class GetPriorityApplyLearnMoreEndpoint(
    private val getEndpoint: GetEndpoint,
) {
    fun execute(endpoint: EndpointDefault): String = getEndpoint(endpoint).toString()
}
