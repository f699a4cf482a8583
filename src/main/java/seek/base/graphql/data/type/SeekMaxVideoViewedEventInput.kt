/*
 * Four required fields; zone is typed Any, and the rest are strings.
 */
package seek.base.graphql.data.type

public data class SeekMaxVideoViewedEventInput(
  public val zone: Any,
  public val session: String,
  public val videoId: String,
  public val moduleId: String,
)
