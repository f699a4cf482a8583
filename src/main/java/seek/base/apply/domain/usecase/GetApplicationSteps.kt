package seek.base.apply.domain.usecase

import seek.base.apply.domain.model.ApplicationStage
import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.common.threading.withSeekDispatcher

/**
 * Returns the list of application steps for a given job ID.
 *
 * The steps are derived from the job application details.
 *
 * The list always includes:
 * - [ApplicationStage.DOCUMENTS]
 * - [ApplicationStage.PROFILE]
 * - [ApplicationStage.REVIEW]
 *
 * It may also include:
 * - [ApplicationStage.ROLE_REQUIREMENTS] if the role requirements contain questions.
 */

class GetApplicationSteps(
    private val getJobApplicationDetails: GetJobApplicationDetails
) {
    suspend fun perform(jobId: Int): List<ApplicationStage> = withSeekDispatcher {
        val jobDetails = getJobApplicationDetails(jobId)
        return@withSeekDispatcher computeSteps(jobDetails)
    }

    private fun computeSteps(jobDetails: JobApplicationDetails): List<ApplicationStage> {
        // Insertion order is the step order. A job with questions gives four steps and one without
        // gives three.
        return buildList {
            add(ApplicationStage.DOCUMENTS)

            // Null roleRequirements, null questions and an empty list are all treated as having no
            // requirements.
            val hasAdditionalRequirements = !jobDetails.roleRequirements.questionnaire.isNullOrEmpty()

            if (hasAdditionalRequirements) {
                add(ApplicationStage.ROLE_REQUIREMENTS)
            }

            add(ApplicationStage.PROFILE)
            add(ApplicationStage.REVIEW)
        }
    }
}
