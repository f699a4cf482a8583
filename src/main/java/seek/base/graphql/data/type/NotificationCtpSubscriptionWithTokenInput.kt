/*
 * Input with a required token and subscribe flag; locale is untyped Any and omitted by default.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class NotificationCtpSubscriptionWithTokenInput(
  public val token: String,
  public val subscribe: Boolean,
  public val locale: Optional<Any?> = Optional.Absent,
)
