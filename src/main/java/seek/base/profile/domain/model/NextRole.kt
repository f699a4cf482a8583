/*
 * Groups next-role preferences; only rightToWorkList is non-nullable, and every other field may be
 * null.
 */
package seek.base.profile.domain.model

data class NextRole(
    val availability: Availability?,
    val workTypes: List<WorkType>?,
    val preferredClassification: PreferredClassification?,
    val preferredLocations: List<Location>?,
    val rightToWorkList: List<RightToWork>,
    val salaryPreferences: List<SalaryPreference>?,
    val approachable: Boolean?
)
