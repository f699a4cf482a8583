/*
 * Input for a job search query: searchContext and sessionId must be given, while searchIntent and
 * responseConfig default to Absent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class JobSearchV7QueryInput(
  val searchIntent: Optional<JobSearchV7SearchIntentInput?> = Optional.Absent,
  val searchContext: JobSearchV7SearchContextInput,
  val responseConfig: Optional<JobSearchV7ResponseConfigInput?> = Optional.Absent,
  val sessionId: String,
)
