/*
 * Feedback input with zone, email and message required; device is omitted unless Present.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class FeedbackInput(
  public val zone: Any,
  public val email: String,
  public val message: String,
  public val device: Optional<String?> = Optional.Absent,
)
