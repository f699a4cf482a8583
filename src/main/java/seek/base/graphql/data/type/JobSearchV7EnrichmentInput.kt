/*
 * Groups optional enrichment settings for a search, and any field left at its Absent default is
 * omitted from the sent input.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class JobSearchV7EnrichmentInput(
  val facets: Optional<List<Any>?> = Optional.Absent,
  val suggestions: Optional<List<Any>?> = Optional.Absent,
  val relatedSearchesCount: Optional<Any?> = Optional.Absent,
)
