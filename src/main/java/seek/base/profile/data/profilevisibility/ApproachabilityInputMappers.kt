package seek.base.profile.data.profilevisibility

import seek.base.profile.domain.model.nextrole.UpdateApproachabilityInput

/**
 * The approachability setting, between the domain input and the GraphQL input.
 */
data class ApproachabilityUpdateId(val approachable: Boolean)

fun UpdateApproachabilityInput.toApproachabilityUpdateId(): ApproachabilityUpdateId = ApproachabilityUpdateId(isApproachable)

fun ApproachabilityUpdateId.toApproachabilityGraphqlInput(): seek.base.graphql.data.type.UpdateApproachabilityInput =
    seek.base.graphql.data.type.UpdateApproachabilityInput(approachable)
