/*
 * Same fields as the viewed-event input, but moduleId precedes videoId positionally.
 */
package seek.base.graphql.data.type

public data class SeekMaxVideoViewedPersonalisationEventInput(
  public val zone: Any,
  public val session: String,
  public val moduleId: String,
  public val videoId: String,
)
