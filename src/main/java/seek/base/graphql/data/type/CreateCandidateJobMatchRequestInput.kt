/*
 * Input for creating a candidate job match, keyed by the required jobId.
 */
package seek.base.graphql.data.type

public data class CreateCandidateJobMatchRequestInput(
  public val jobId: String,
)
