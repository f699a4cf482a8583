package seek.base.profile.domain.model.qualifications

/**
 * A completion date: the year, and the month when one was given.
 */
data class YearWithNullableMonth(
    val year: Int,
    val month: Int?,
)
