package seek.base.apply.domain.model

import java.util.UUID
import seek.base.apply.domain.model.document.Document
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.apply.domain.model.profile.MostRecentRole
import seek.base.apply.domain.model.rolerequirement.QuestionnaireAnswer
import seek.base.profile.domain.model.ProfileVisibilityInput

/**
 * A change sent for a job's application.
 */
sealed class JobApplicationDetailsUpdate {

    /**
     * The whole application as it is submitted: the chosen documents, the answers, the candidate's
     * most recent role, visibility and referees, and the tracking it goes with.
     */
    data class SubmissionDetailsGraph(
        val applicationCorrelationId: UUID,
        val jobId: Int,
        val role: MostRecentRole?,
        val profileVisibility: ProfileVisibilityInput?,
        val questionnaire: List<QuestionnaireAnswer>?,
        val coverLetter: Document?,
        val resume: FileDocument?,
        val selectionCriteria: Document?,
        val trackingData: Map<String, Any>,
        val solMetadata: Map<String, Any>,
        val solClientData: Map<String, Any>,
        val referenceCheck: ApplyReferenceCheck?,
        val priorityApplyState: PriorityApplyState,
    ) : JobApplicationDetailsUpdate()
}
