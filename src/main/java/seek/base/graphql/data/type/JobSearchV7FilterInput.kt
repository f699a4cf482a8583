/*
 * Carries job search filter fields as a GraphQL input object, each defaulting to absent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the sent input, while Optional.Present(null) sends an
 * explicit null; fields typed Any carry values without Kotlin type checks.
 */
data class JobSearchV7FilterInput(
    val advertiser: Optional<String?> = Optional.Absent,
    val category: Optional<List<String>?> = Optional.Absent,
    val createdAt: Optional<Any?> = Optional.Absent,
    val organisationId: Optional<List<String>?> = Optional.Absent,
    val organisationName: Optional<List<String>?> = Optional.Absent,
    val newSince: Optional<Int?> = Optional.Absent,
    val salaryMin: Optional<Any?> = Optional.Absent,
    val salaryMax: Optional<Any?> = Optional.Absent,
    val tags: Optional<List<Any>?> = Optional.Absent,
    val workType: Optional<List<Any>?> = Optional.Absent,
    val workArrangement: Optional<List<Any>?> = Optional.Absent,
)
