package seek.base.jobs.domain.model

import java.io.Serializable

/**
 * How a job's salary compares with the candidate's salary preference. [type] is the GraphQL
 * __typename the match arrives under (no-login has none of its own).
 */
enum class SalaryMatchType(val type: String) {
    JOB_PROFILE_SALARY_MATCH("JobProfileSalaryMatch"),
    JOB_PROFILE_SALARY_NO_MATCH("JobProfileSalaryNoMatch"),
    JOB_PROFILE_MISSING_SALARY_PREFERENCE("JobProfileMissingSalaryPreference"),
    JOB_PROFILE_NO_LOGIN("JobProfileNoLogin")
}

data class SalaryMatchDomainModel(
    val type: SalaryMatchType,
    val description: String?,
    val countryName: String?,
) : Serializable
