package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Confidence for each key field
 */
data class RecommendedJobsChatContextConfidenceInput(
  val titles: Optional<List<String?>?> = Optional.Absent,
  val locations: Optional<List<String?>?> = Optional.Absent,
  val locationText: Optional<List<String?>?> = Optional.Absent,
  val classifications: Optional<List<String?>?> = Optional.Absent,
  val salaryFrom: Optional<String?> = Optional.Absent,
  val salaryTo: Optional<String?> = Optional.Absent,
  val salaryFromAnnualized: Optional<List<String?>?> = Optional.Absent,
  val salaryToAnnualized: Optional<List<String?>?> = Optional.Absent,
  val workType: Optional<List<String?>?> = Optional.Absent,
  val workArrangement: Optional<List<String?>?> = Optional.Absent,
  val companies: Optional<List<String?>?> = Optional.Absent,
  val skills: Optional<List<String?>?> = Optional.Absent,
  val keywords: Optional<List<String?>?> = Optional.Absent,
)
