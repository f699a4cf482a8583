/*
 * Configures a job search response: only representations is required, and the other four fields
 * stay Absent unless a caller sets them.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class JobSearchV7ResponseConfigInput(
  val enrichment: Optional<JobSearchV7EnrichmentInput?> = Optional.Absent,
  val results: Optional<List<Any>?> = Optional.Absent,
  val representations: List<Any>,
  val page: Optional<Any?> = Optional.Absent,
  val pageSize: Optional<Any?> = Optional.Absent,
)
