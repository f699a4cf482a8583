/*
 * Converts the job-match responses from the create mutation and from the get query into the same
 * JobMatchAnalysisDomainModel variants. Each response has one fragment per outcome. The mapper
 * checks these fragments in a fixed order, builds the variant for the first non-null one, and
 * returns null when none is set. Both mappers share the in-progress and success mappings. Only the
 * mutation maps the expired, allocation-exhausted and not-eligible outcomes, and only the query
 * maps the not-exists outcome.
 */
package jobs.mapping

import seek.base.common.time.SeekDateTime
import seek.base.jobs.data.graphql.CreateJobMatchMutation
import seek.base.jobs.data.graphql.GetJobMatchQuery
import seek.base.jobs.domain.model.detail.JobMatchAnalysisDomainModel

fun CreateJobMatchMutation.CreateCandidateJobMatchRequest.toJobMatchAnalysis(): JobMatchAnalysisDomainModel? {
    // Checks run from top to bottom. A response that carried both the in-progress and exists
    // fragments would therefore map to InProgress.
    return when {
        this.onCandidateJobMatchInProgress != null -> {
            JobMatchAnalysisDomainModel.InProgress(
                trackingId = this.onCandidateJobMatchInProgress.trackingId,
                waitForMs = this.onCandidateJobMatchInProgress.waitForMs
            )
        }

        this.onCandidateJobMatchExists != null -> {
            JobMatchAnalysisDomainModel.Success(
                trackingId = this.onCandidateJobMatchExists.trackingId,
                createdAt = SeekDateTime.parse(this.onCandidateJobMatchExists.createdAt),
                shouldApply = this.onCandidateJobMatchExists.shouldApply,
                shouldApplyMessage = this.onCandidateJobMatchExists.shouldApplyMessage,
                summary = this.onCandidateJobMatchExists.summary,
                recommendations = this.onCandidateJobMatchExists.recommendations
            )
        }

        this.onCreateCandidateJobMatchJobExpired != null -> {
            JobMatchAnalysisDomainModel.MatchExpired(
                message = this.onCreateCandidateJobMatchJobExpired.message
            )
        }

        this.onCreateCandidateJobMatchAllocationExhausted != null -> {
            // retryAfter is copied as is, with no unit conversion here.
            JobMatchAnalysisDomainModel.AllocationExhausted(
                message = this.onCreateCandidateJobMatchAllocationExhausted.message,
                retryAfter = this.onCreateCandidateJobMatchAllocationExhausted.retryAfter
            )
        }

        this.onCreateCandidateJobMatchNotEligible != null -> {
            JobMatchAnalysisDomainModel.MatchNotEligible(
                message = this.onCreateCandidateJobMatchNotEligible.message,
                qualifier = this.onCreateCandidateJobMatchNotEligible.qualifiers
            )
        }

        else -> {
            null
        }
    }
}

fun GetJobMatchQuery.CandidateJobMatch.toJobMatchAnalysisFromQuery(): JobMatchAnalysisDomainModel? {
    return when {
        this.onCandidateJobMatchInProgress != null -> {
            JobMatchAnalysisDomainModel.InProgress(
                trackingId = this.onCandidateJobMatchInProgress.trackingId,
                waitForMs = this.onCandidateJobMatchInProgress.waitForMs
            )
        }

        this.onCandidateJobMatchExists != null -> {
            JobMatchAnalysisDomainModel.Success(
                trackingId = this.onCandidateJobMatchExists.trackingId,
                createdAt = SeekDateTime.parse(this.onCandidateJobMatchExists.createdAt),
                shouldApply = this.onCandidateJobMatchExists.shouldApply,
                shouldApplyMessage = this.onCandidateJobMatchExists.shouldApplyMessage,
                summary = this.onCandidateJobMatchExists.summary,
                recommendations = this.onCandidateJobMatchExists.recommendations
            )
        }

        this.onCandidateJobMatchNotExists != null -> {
            // MatchDoesNotExist is used as a single object and takes no data from the fragment.
            JobMatchAnalysisDomainModel.MatchDoesNotExist
        }

        else -> {
            null
        }
    }
}
