/*
 * Gathers the applicant's current choices from several use cases and repositories and submits them
 * as one job application update. buildSubmissionDetailsGraph reads each source flow once with
 * first(), so it uses a snapshot of the selections made so far, and it combines them with the
 * pass-through fields of SubmitApplicationInput into a SubmissionDetailsGraph. perform builds that
 * graph on the dispatcher from withSeekDispatcher and then, inside launchSafely, runs three steps
 * in order: it writes the graph to the process repository, saves any selected reference check back
 * to the profile, and sends the questionnaire answer uris.
 */
package seek.base.apply.domain.usecase

import java.util.UUID
import kotlinx.coroutines.flow.first
import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.apply.domain.model.JobApplicationDetailsUpdate
import seek.base.apply.domain.model.SubmitApplicationInput
import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.apply.domain.model.rolerequirement.QuestionnaireAnswer
import seek.base.apply.domain.usecase.documents.GetCoverLetters
import seek.base.apply.domain.usecase.documents.GetResumes
import seek.base.apply.domain.usecase.documents.GetSelectionCriterias
import seek.base.apply.domain.usecase.mostrecentrole.GetMostRecentRole
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.UpdateProfileReferenceChecks
import seek.base.apply.domain.usecase.profilevisibility.GetProfileApplyVisibility2
import seek.base.apply.domain.usecase.rolerequirements.GetQuestions
import seek.base.common.coroutines.launchSafely
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.repository.toIntParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.ProfileVisibilityInput

class SubmitApplication(
    private val getResumes: GetResumes,
    private val getCoverLetters: GetCoverLetters,
    private val getSelectionCriterias: GetSelectionCriterias,
    private val getMostRecentRole: GetMostRecentRole,
    private val applicationCorrelationRepository: Repository<UUID>,
    private val getQuestions: GetQuestions,
    private val jobApplicationProcessRepository: MutableRepository<JobApplicationDetails, JobApplicationDetailsUpdate>,
    private val getProfileApplyVisibility2: GetProfileApplyVisibility2,
    private val getProfileApplyReferenceChecks: GetProfileApplyReferenceChecks,
    private val updateProfileReferenceChecks: UpdateProfileReferenceChecks,
    private val questionnaireAnswersSubmissionRepository: MutableRepository<List<String>, Pair<String, List<String>>>,
) {
    /**
     * Returns null when the first emission is null or when it has no selected reference check.
     */
    private suspend fun loadApplyReferenceCheck(): ApplyReferenceCheck? {
        return getProfileApplyReferenceChecks.execute().first()?.selectedReferenceCheck
    }

    private suspend fun loadProfileVisibilityInput(): ProfileVisibilityInput? {
        // Wraps the current visibility value in VisibilityOption; yields null when there is no
        // emission or no current value.
        return getProfileApplyVisibility2.streamFlow().first()?.current?.let(ProfileVisibilityInput::VisibilityOption)
    }

    private suspend fun buildSubmissionDetailsGraph(submissionInput: SubmitApplicationInput): JobApplicationDetailsUpdate {
        // applyId is the job id after toIntParam and may be null; getQuestions receives it as it
        // is, and the cover letter lookup below switches on it.
        val applyId = submissionInput.jobId
            .toIntParam()

        val applicationCorrelationId = applicationCorrelationRepository.get()
        val jobId = submissionInput.jobId
        val role = getMostRecentRole.execute().first()?.current
        val profileVisibility = loadProfileVisibilityInput()
        val questionnaire = getQuestions.execute(applyId)
            .first()
            ?.map { item -> QuestionnaireAnswer(item.id, item.answers) }

        // With no applyId the unscoped cover letter selection is used, otherwise the selection for
        // that job.
        val coverLetterSelection = if (applyId == null) {
            getCoverLetters.execute().first()
        } else {
            getCoverLetters.execute(applyId).first()
        }

        // A document is only picked when a selected id is present.
        val coverLetter = coverLetterSelection
            ?.let { (documents, selectedDocumentId) ->
                if (selectedDocumentId != null) {
                    // A selected id that matches no document gives null rather than an error.
                    documents.firstOrNull { document -> document.guid == selectedDocumentId }
                } else {
                    null
                }
            }

        // Resumes and selection criteria follow the same selected-id rule, but they are looked up
        // without the job's applyId.
        val resume = getResumes.execute()
            .first()
            ?.let { (cv, selectedDocumentId) ->
                if (selectedDocumentId != null) {
                    cv.firstOrNull { it.guid == selectedDocumentId }
                } else {
                    null
                }
            }

        val selectedCriteria = getSelectionCriterias.execute()
            .first()
            ?.let { (criteria, selectedDocumentId) ->
                if (selectedDocumentId != null) {
                    criteria.firstOrNull { entry -> entry.guid == selectedDocumentId }
                } else {
                    null
                }
            }

        val referenceCheck = loadApplyReferenceCheck()

        // trackingData, solMetadata, solClientData and priorityApplyState are copied from the
        // input without change; every other field comes from the lookups above and may be null.
        return JobApplicationDetailsUpdate.SubmissionDetailsGraph(
            applicationCorrelationId = applicationCorrelationId,
            jobId = jobId,
            role = role,
            profileVisibility = profileVisibility,
            questionnaire = questionnaire,
            coverLetter = coverLetter,
            resume = resume,
            selectionCriteria = selectedCriteria,
            trackingData = submissionInput.trackingData,
            solMetadata = submissionInput.solMetadata,
            solClientData = submissionInput.solClientData,
            referenceCheck = referenceCheck,
            priorityApplyState = submissionInput.priorityApplyState,
        )
    }

    /**
     * Flattens the uris of every answer across all items and drops answers whose uri is null. For
     * example, items with answer uris [a, null] and [b] give [a, b]. A null questionnaire gives an
     * empty list, so the repository is still updated with the job id.
     */
    private suspend fun submitQuestionnaireAnswers(jobId: String, questionnaire: List<QuestionnaireAnswer>?) {
        val questionnaireAnswers = questionnaire
            ?.flatMap { item ->
                item.answers.mapNotNull { answer ->
                    answer.uri
                }
            }
            .orEmpty()

        questionnaireAnswersSubmissionRepository.update(
            Pair(jobId, questionnaireAnswers)
        )
    }

    /**
     * The whole graph is built before launchSafely starts, so each lookup finishes before any
     * submission step runs.
     */
    suspend fun perform(param: SubmitApplicationInput) {
        withSeekDispatcher {
            val jobDetails = buildSubmissionDetailsGraph(param)

            launchSafely {
                jobApplicationProcessRepository.update(jobDetails)

                // The cast restores the concrete graph type so that referenceCheck and
                // questionnaire can be read for the follow-up steps.
                val graph = jobDetails as? JobApplicationDetailsUpdate.SubmissionDetailsGraph
                    ?: throw NoWhenBranchMatchedException()

                // Runs only when a reference check was selected, and only after the application
                // update. It saves that check to the profile as Saved, with the same id and
                // included flag.
                graph.referenceCheck?.let { referenceCheck ->
                    updateProfileReferenceChecks.execute(
                        ApplyReferenceCheck.Saved(
                            referenceCheckId = referenceCheck.referenceCheckId,
                            isIncluded = referenceCheck.isIncluded,
                        )
                    )
                }

                // The questionnaire answers are sent last, keyed by the string form of the input's
                // jobId.
                submitQuestionnaireAnswers(param.jobId.toString(), graph.questionnaire)
            }
        }
    }
}
