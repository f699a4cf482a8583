/*
 * Progress input; all four fields are required, and zone is typed Any.
 */
package seek.base.graphql.data.type

public data class SeekMaxModuleProgressInput(
  public val zone: Any,
  public val id: String,
  public val videoId: String,
  public val resumeFromSeconds: Double,
)
