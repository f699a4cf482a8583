package seek.base.jobs.domain.model

import java.io.Serializable

/**
 * The recruiter who posted a job, shown on its card.
 */
data class RecruiterInfo(
    val id: String,
    val name: String? = null,
    val agencyName: String? = null,
    val avatarUrl: String? = null,
) : Serializable
