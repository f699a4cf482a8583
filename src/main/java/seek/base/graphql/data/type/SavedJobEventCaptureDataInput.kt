/*
 * Input with a required channel, view and session id; serpTracking is omitted from the request
 * unless explicitly set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class SavedJobEventCaptureDataInput(
  public val channel: String,
  public val view: String,
  public val serpTracking: Optional<String?> = Optional.Absent,
  public val eventCaptureSessionId: String,
)
