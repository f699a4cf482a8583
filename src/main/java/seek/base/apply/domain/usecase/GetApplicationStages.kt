package seek.base.apply.domain.usecase

import seek.base.apply.domain.model.ApplicationStage
import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.common.threading.withSeekDispatcher

/**
 * Returns the list of application stages for a given job ID.
 *
 * The stages are derived from the job application details.
 *
 * The list always includes:
 * - [ApplicationStage.DOCUMENTS]
 * - [ApplicationStage.PROFILE]
 * - [ApplicationStage.REVIEW]
 *
 * It may also include:
 * - [ApplicationStage.ROLE_REQUIREMENTS] if the role requirements contain questions.
 */
class GetApplicationStages(
    private val getJobApplicationDetails: GetJobApplicationDetails
) {
    suspend fun perform(jobId: Int): List<ApplicationStage> = withSeekDispatcher {
        val jobDetails = getJobApplicationDetails(jobId)
        return@withSeekDispatcher computeStages(jobDetails)
    }

    private fun computeStages(jobDetails: JobApplicationDetails): List<ApplicationStage> {
        // Stages keep insertion order: documents, optional role requirements, profile, review. So
        // three stages without questions, four with any.
        return buildList {
            add(ApplicationStage.DOCUMENTS)

            // A null roleRequirements, null questions or an empty list all mean no extra stage.
            val hasAdditionalRequirements = !jobDetails.roleRequirements.questionnaire.isNullOrEmpty()

            if (hasAdditionalRequirements) {
                add(ApplicationStage.ROLE_REQUIREMENTS)
            }

            add(ApplicationStage.PROFILE)
            add(ApplicationStage.REVIEW)
        }
    }
}
