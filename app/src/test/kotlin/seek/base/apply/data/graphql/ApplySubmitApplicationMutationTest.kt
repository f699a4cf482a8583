/*
 * Sends ApplySubmitApplicationMutation twice through the signed-in client with the same input for
 * job 70000004 and reads the result union. The first send must take the success branch with an
 * applicationId. The second must take the failure branch, carrying exactly one error.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.graphql.data.type.CoverLetterInput
import seek.base.graphql.data.type.QuestionnaireAnswerInput
import seek.base.graphql.data.type.SubmitApplicationInput
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * An application with its nested inputs (answers, cover letter) reaches the stand-in, which keeps
 * it; a second application for the same job is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class ApplySubmitApplicationMutationTest {

    @Test
    fun anApplicationIsKeptAndASecondOneForTheJobIsRefused() = runBlocking {
        val client = signIn()
        val input = SubmitApplicationInput(
            jobId = "70000004", correlationId = "corr-1",
            questionnaireAnswers = Optional.Present(listOf(QuestionnaireAnswerInput("q-1", listOf("a-2")))),
            coverLetter = Optional.Present(CoverLetterInput(text = Optional.Present("I'd love to join."))),
        )
        // submit blocks on the first emission of the mutation's flow and uses data!!, so a
        // response without data fails with a null pointer rather than an assertion.
        fun submit() = runBlocking { client.mutate(ApplySubmitApplicationMutation(input, Optional.Present("en-AU"))).first().data!!.submitApplication }

        // The order matters: the refusal below only happens because this first application was
        // kept.
        assertNotNull(submit().onSubmitApplicationSuccess!!.applicationId)
        assertEquals("You have already applied for this job.", submit().onSubmitApplicationFailure!!.errors.single().message)
    }
}
