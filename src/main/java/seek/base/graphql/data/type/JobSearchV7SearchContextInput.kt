/*
 * Search context input: brand, intent and source are required, while channel, userId and
 * solVisitorId default to Absent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class JobSearchV7SearchContextInput(
  val brand: Any,
  val channel: Optional<Any?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
  val solVisitorId: Optional<String?> = Optional.Absent,
  val intent: Any,
  val source: Any,
)
