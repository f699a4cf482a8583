/*
 * Represents each outcome of a job match analysis as one subtype of a sealed class, so a `when`
 * expression over a result must cover every case.
 */
package seek.base.jobs.domain.model.detail

import seek.base.common.model.ErrorReason
import seek.base.common.time.SeekDateTime

sealed class JobMatchAnalysisDomainModel {
    data class AllocationExhausted(
        val retryAfter: Int,
        val message: String
    ) : JobMatchAnalysisDomainModel()

    data class GenericError(
        val errorReason: ErrorReason
    ) : JobMatchAnalysisDomainModel()

    data class InProgress(
        val trackingId: String,
        val waitForMs: Int?
    ) : JobMatchAnalysisDomainModel()

    /**
     * A data object because this outcome has no fields, so every use shares one instance.
     */
    data object MatchDoesNotExist : JobMatchAnalysisDomainModel()

    data class MatchExpired(
        val message: String
    ) : JobMatchAnalysisDomainModel()

    data class MatchNotEligible(
        val message: String,
        val qualifier: List<String>
    ) : JobMatchAnalysisDomainModel()

    /**
     * Only shouldApplyMessage has a default (null), so it may be left out when building a success
     * result.
     */
    data class Success(
        val trackingId: String,
        val createdAt: SeekDateTime,
        val shouldApply: Boolean,
        val shouldApplyMessage: String? = null,
        val summary: String,
        val recommendations: String
    ) : JobMatchAnalysisDomainModel()
}
