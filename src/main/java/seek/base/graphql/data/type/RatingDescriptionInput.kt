package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A rating and description pair
 */
data class RatingDescriptionInput(
  val description: Optional<String?> = Optional.Absent,
  val rating: Optional<Int?> = Optional.Absent,
)
