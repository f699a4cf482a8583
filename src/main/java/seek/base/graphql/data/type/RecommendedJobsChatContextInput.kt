/*
 * Holds the optional search context for a recommended-jobs chat request, as a GraphQL input. Every
 * field defaults to Optional.Absent, so the field is left out unless a caller sets it, while
 * Present(null) sends an explicit null. Salary bounds appear both as strings and as annualized
 * integers.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Work type and work arrangement lists are typed Any, the Kotlin type their custom scalars map to.
 */
data class RecommendedJobsChatContextInput(
  val keywords: Optional<String?> = Optional.Absent,
  val titles: Optional<List<String>?> = Optional.Absent,
  val locationText: Optional<List<String>?> = Optional.Absent,
  val classifications: Optional<List<String>?> = Optional.Absent,
  val salaryFrom: Optional<String?> = Optional.Absent,
  val salaryTo: Optional<String?> = Optional.Absent,
  val workType: Optional<List<Any>?> = Optional.Absent,
  val workArrangement: Optional<List<Any>?> = Optional.Absent,
  val timestamp: Optional<String?> = Optional.Absent,
  val locations: Optional<List<String?>?> = Optional.Absent,
  val salaryFromAnnualized: Optional<Int?> = Optional.Absent,
  val salaryToAnnualized: Optional<Int?> = Optional.Absent,
  val companies: Optional<List<String?>?> = Optional.Absent,
  val skills: Optional<List<String?>?> = Optional.Absent,
  val confidence: Optional<RecommendedJobsChatContextConfidenceInput?> =
      Optional.Absent,
)
