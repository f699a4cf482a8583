/*
 * Carries encoded-URL search input, where searchContext and sessionId are required and optionals
 * left Absent are omitted when sent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class JobSearchV7EncodedUrlInput(
  val searchContext: JobSearchV7SearchContextInput,
  val responseConfig: Optional<JobSearchV7ResponseConfigInput?> =
      Optional.Absent,
  val encodedUrl: Optional<Any?> = Optional.Absent,
  val sessionId: String,
)
