package seek.base.graphql.data.type

/**
 * Whether employers may approach the candidate.
 */
public data class UpdateApproachabilityInput(
  public val approachable: Boolean,
)
