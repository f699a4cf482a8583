/*
 * Builds the matched-skills domain model for a job from the skills-match query and passes
 * hasResume through unchanged.
 */
package jobs.mapping

import seek.base.jobs.data.graphql.JobDetailsSkillsMatchQuery
import seek.base.jobs.domain.model.detail.JobDetailMatchedSkillsDomainModel
import seek.base.jobs.domain.model.detail.OntologyKeyword

internal fun JobDetailsSkillsMatchQuery.JobDetails.toJobDetailMatchedSkillsDomainModel(
    hasResume: Boolean
): JobDetailMatchedSkillsDomainModel {
    return JobDetailMatchedSkillsDomainModel(
        jobId = job.id,
        matchRequestToken = personalised?.matchedSkills?.matchedQualitiesRequestToken,
        matched = personalised?.matchedSkills?.matched?.map {
            OntologyKeyword(
                ontologyId = it?.ontologyId,
                text = it?.displayLabel ?: ""
            )
        },
        inferred = personalised?.matchedSkills?.inferred?.map {
            OntologyKeyword(
                ontologyId = it?.ontologyId,
                text = it?.displayLabel ?: ""
            )
        },
        unmatched = personalised?.matchedSkills?.unmatched?.map {
            OntologyKeyword(
                ontologyId = it?.ontologyId,
                text = it?.displayLabel ?: ""
            )
        },
        hasResume = hasResume
    )
}
