package seek.base.graphql.data.type


/**
 * The candidate's personal summary.
 */
public data class UpdateCareerObjectivesInput(
  public val personalStatement: String,
)
