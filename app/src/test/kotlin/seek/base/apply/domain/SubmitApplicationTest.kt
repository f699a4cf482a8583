package seek.base.apply.domain

import appserver.AppServer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.apply.data.repository.JobApplicationProcessRepository
import seek.base.apply.domain.model.JobApplicationDetailsUpdate
import seek.base.apply.domain.model.SubmitApplicationInput
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.domain.usecase.SubmitApplication
import seek.base.apply.domain.usecase.documents.resumeGuid
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerValidationError
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.documents.domain.model.DocumentType
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The submit the review step runs: the app's SubmitApplication sends the application with the
 * documents chosen and the stand-in keeps it, so sending one again for the job is refused with the server's message (what
 * the review's error dialog shows); an ad no longer advertised is refused the same way, and signed
 * out the send fails without a message of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SubmitApplicationTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    private fun application(jobId: Int) = JobApplicationDetailsUpdate.SubmissionDetailsGraph(
        applicationCorrelationId = UUID.randomUUID(), jobId = jobId, role = null, profileVisibility = null,
        questionnaire = null, coverLetter = null, resume = null, selectionCriteria = null,
        trackingData = emptyMap(), solMetadata = emptyMap(), solClientData = emptyMap(), referenceCheck = null,
        priorityApplyState = PriorityApplyState.NOT_PRIORITIZED,
    )

    private fun refusal(repository: JobApplicationProcessRepository, jobId: Int): ErrorReason =
        assertThrows(DomainException::class.java) { runBlocking { repository.update(application(jobId)) } }.errorReason

    @Test
    fun anApplicationSentIsKept_andTheServersRefusalsComeBackAsItsMessages() {
        val repository = JobApplicationProcessRepository(signIn(), KoinJavaComponent.get(GetAppLocale::class.java))
        runBlocking {
            // the resume chosen in the documents step (not the profile's default) is the one sent
            KoinJavaComponent.get<DocumentProcessor>(DocumentProcessor::class.java).processDocument(resumeGuid("res-2"), DocumentType.RESUME)
            KoinJavaComponent.get<SubmitApplication>(SubmitApplication::class.java).perform(
                SubmitApplicationInput(70000003, PriorityApplyState.NOT_PRIORITIZED, emptyMap(), emptyMap(), emptyMap()),
            )
        }
        assertEquals("res-2", (AppServer.applications().last { it["jobId"] == "70000003" }["resume"] as Map<*, *>)["id"])
        assertEquals(ErrorReason.Errored(ServerValidationError(listOf("You have already applied for this job."))), refusal(repository, 70000003))
        assertEquals(ErrorReason.Errored(ServerValidationError(listOf("This job is no longer advertised."))), refusal(repository, 1))
    }

    @Test
    fun signedOutTheSendFails() {
        val repository = JobApplicationProcessRepository(KoinJavaComponent.get(GraphqlClient::class.java), KoinJavaComponent.get(GetAppLocale::class.java))
        assertEquals(ErrorReason.Errored(), refusal(repository, 70000001))
    }
}
