/*
 * Reads what a job's application asks for and submits finished applications, both through the
 * GraphQL client. get runs GetJobApplicationProcessQuery with the app locale's zone and language
 * tag and maps the data to JobApplicationDetails. update turns a SubmissionDetailsGraph into a
 * SubmitApplicationInput and runs the mutation. Both map network failures to NoNetwork and other
 * Apollo failures or missing data to Errored, and nothing is cached between calls.
 */
package seek.base.apply.data.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import app.apply.mapping.toJobApplicationDetails
import app.apply.mapping.toJobApplicationProcessResponse
import kotlinx.coroutines.flow.first
import seek.base.apply.data.graphql.GetJobApplicationProcessQuery
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.apply.data.graphql.ApplySubmitApplicationMutation
import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.apply.domain.model.JobApplicationDetailsUpdate
import seek.base.apply.domain.model.document.Document
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.document.WrittenDocument
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerValidationError
import seek.base.common.repository.MutableRepository
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.CoverLetterInput
import seek.base.graphql.data.type.MonthYearInput
import seek.base.graphql.data.type.MostRecentRoleInput
import seek.base.graphql.data.type.PriorityApplyInput
import seek.base.graphql.data.type.QuestionnaireAnswerInput
import seek.base.graphql.data.type.ReferenceCheckInput
import seek.base.graphql.data.type.ResumeInput
import seek.base.graphql.data.type.SelectionCriteriaInput
import seek.base.graphql.data.type.SubmitApplicationInput
import seek.base.profile.domain.model.ProfileVisibilityInput

/**
 * What a job's application asks for, and sends the application (ApplySubmitApplication). A refusal comes back as a DomainException
 * whose detail holds the server's messages (ServerValidationError).
 */
internal class JobApplicationProcessRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<JobApplicationDetails, JobApplicationDetailsUpdate> {

    /** What the application of the job of [param]'s id asks for (GetJobApplicationProcess). */
    override suspend fun get(param: RepositoryParam): JobApplicationDetails {
        // The param must be an IntParam with the job id. The query takes the id as a string, while
        // the mapping below receives the int.
        val jobId = (param as RepositoryParam.IntParam).value
        val locale = getAppLocale()
        val response = try {
            // Only the first emitted response is used. ApolloNetworkException is caught before its
            // supertype ApolloException so that it keeps its own reason.
            graphqlClient.query(
                GetJobApplicationProcessQuery(jobId = jobId.toString(), zone = locale.country.seekZone, locale = locale.languageTag)
            ).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        return data.toJobApplicationProcessResponse().toJobApplicationDetails(jobId)
    }

    override suspend fun update(delta: JobApplicationDetailsUpdate?) {
        // A null update, or any update that is not a SubmissionDetailsGraph, returns without
        // sending anything.
        val graph = delta as? JobApplicationDetailsUpdate.SubmissionDetailsGraph ?: return
        val response = try {
            graphqlClient.mutate(ApplySubmitApplicationMutation(input = graph.toInput())).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        // A response without data, or without a submitApplication result, counts as a generic
        // error.
        val result = response.data?.submitApplication ?: throw DomainException(ErrorReason.Errored())
        // The failure branch's messages reach callers inside ServerValidationError. With no
        // failure branch the submission counts as successful and the method returns normally.
        result.onSubmitApplicationFailure?.let { failure ->
            throw DomainException(ErrorReason.Errored(ServerValidationError(failure.errors.map { it.message })))
        }
    }

    /**
     * Optional.presentIfNotNull leaves a null value absent rather than sending an explicit null.
     * Visibility is sent only for a VisibilityOption, and a role without a start date is dropped
     * entirely. The resume uri falls back from blobUri to self and then to an empty string.
     * Answers send only the option ids, and priorityApply is always present.
     */
    private fun JobApplicationDetailsUpdate.SubmissionDetailsGraph.toInput() = SubmitApplicationInput(
        jobId = jobId.toString(),
        correlationId = applicationCorrelationId.toString(),
        profilePrivacyLevel = Optional.presentIfNotNull(
            (profileVisibility as? ProfileVisibilityInput.VisibilityOption)?.profileVisibilityOption?.id
        ),
        mostRecentRole = Optional.presentIfNotNull(
            role?.let { role ->
                role.started?.let { started ->
                    MostRecentRoleInput(
                        company = role.companyName,
                        title = role.jobTitle,
                        started = MonthYearInput(started.monthOfYear, started.year),
                        finished = Optional.presentIfNotNull(role.finished?.let { MonthYearInput(it.monthOfYear, it.year) }),
                    )
                }
            }
        ),
        questionnaireAnswers = Optional.presentIfNotNull(
            questionnaire?.map { answer -> QuestionnaireAnswerInput(answer.questionId, answer.answers.map { it.id }) }
        ),
        resume = Optional.presentIfNotNull(
            resume?.let { ResumeInput(uri = it.blobUri ?: it.self.orEmpty(), id = Optional.presentIfNotNull(it.id)) }
        ),
        coverLetter = Optional.presentIfNotNull(
            coverLetter?.let { CoverLetterInput(id = it.fileId(), uri = it.fileUri(), text = it.text()) }
        ),
        selectionCriteria = Optional.presentIfNotNull(
            selectionCriteria?.let { SelectionCriteriaInput(id = it.fileId(), uri = it.fileUri(), text = it.text()) }
        ),
        referenceCheck = Optional.presentIfNotNull(
            referenceCheck?.let { ReferenceCheckInput(it.referenceCheckId, it.isIncluded) }
        ),
        priorityApply = Optional.present(PriorityApplyInput(priorityApplyState.id)),
    )

    /**
     * A FileDocument gives an id and uri but no text, and a WrittenDocument gives only text. Any
     * other Document leaves all three absent, so a cover letter or selection criteria input
     * carries one kind or the other.
     */
    private fun Document.fileId() = Optional.presentIfNotNull((this as? FileDocument)?.id)

    private fun Document.fileUri() = Optional.presentIfNotNull((this as? FileDocument)?.blobUri)

    private fun Document.text() = Optional.presentIfNotNull((this as? WrittenDocument)?.writtenText)
}
