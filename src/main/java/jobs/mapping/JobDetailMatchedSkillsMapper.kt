package jobs.mapping

import seek.base.jobs.data.graphql.JobDetailsSkillsMatchQuery
import seek.base.jobs.domain.model.detail.JobDetailMatchedSkillsDomainModel
import seek.base.jobs.domain.model.detail.OntologyKeyword

/**
 * hasResume is passed through from the caller, not read from the response.
 */
internal fun JobDetailsSkillsMatchQuery.JobDetails.toJobDetailMatchedSkillsDomainModel(
    hasResume: Boolean
): JobDetailMatchedSkillsDomainModel {
    // Each list stays null, not empty, when personalised or matchedSkills is absent. A null entry
    // becomes a keyword with a null key and an empty description.
    return JobDetailMatchedSkillsDomainModel(
        jobAdId = job.id,
        matchRequestToken = personalised?.matchedSkills?.matchedQualitiesRequestToken,
        matchedItems = personalised?.matchedSkills?.matched?.map {
            OntologyKeyword(
                key = it?.ontologyId,
                description = it?.displayLabel ?: ""
            )
        },
        inferredItems = personalised?.matchedSkills?.inferred?.map {
            OntologyKeyword(
                key = it?.ontologyId,
                description = it?.displayLabel ?: ""
            )
        },
        unmatchedItems = personalised?.matchedSkills?.unmatched?.map {
            OntologyKeyword(
                key = it?.ontologyId,
                description = it?.displayLabel ?: ""
            )
        },
        hasResume = hasResume
    )
}
