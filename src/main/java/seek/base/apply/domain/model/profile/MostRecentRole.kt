package seek.base.apply.domain.model.profile

import seek.base.common.time.SeekYearMonth

/**
 * The candidate's most recent role as an application sends it; [isNewToWorkforce] when there is
 * none.
 */
data class MostRecentRole(
    val companyName: String,
    val jobTitle: String,
    val started: SeekYearMonth?,
    val finished: SeekYearMonth?,
    val isNewToWorkforce: Boolean,
)
