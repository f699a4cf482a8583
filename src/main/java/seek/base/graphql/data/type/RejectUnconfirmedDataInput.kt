/*
 * Input naming the data type and id to reject; tracking is omitted unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class RejectUnconfirmedDataInput(
  public val dataType: UnconfirmedDataType,
  public val id: String,
  public val tracking: Optional<TrackingInfoInput?> = Optional.Absent,
)
