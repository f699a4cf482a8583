/*
 * Bundles the arguments for a next-best-question request; the Optional fields default to Absent,
 * so they stay out unless a caller sets them.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional<T?> separates Absent, which omits the field, from Present(null), which sends an
 * explicit null.
 */
data class CareerFeedJobsNextBestQuestionInput(
  /**
   * Client Channel  identifier
   */
  val channel: CareerFeedChannel,
  /**
   * Experiment value inputs (kv pairs)
   */
  val experiments: Optional<List<CareerFeedExperimentInput>?> = Optional.Absent,
  /**
   * Client identifier
   */
  val platform: Platform,
  val previousItem: Optional<CareerFeedJobsRefinementItemInput?> = Optional.Absent,
  val recsServiceToken: String,
  val serviceToken: Optional<String?> = Optional.Absent,
  val visitorId: String,
  val zone: Any,
)
