/*
 * Input for one channel setting; channel, subscribe and reason are required, while frequency is
 * omitted unless explicitly set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class NotificationChannelInput(
  public val channel: NotificationCtpChannelType,
  public val frequency: Optional<NotificationCtpFrequencyType?> = Optional.Absent,
  public val subscribe: Boolean,
  public val reason: NotificationCtpUpdateReasonType,
)
