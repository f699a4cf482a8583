/*
 * Tests the `logGraphqlResponse` flow operator on hand-built Apollo responses. A response without
 * errors is passed on unchanged. A response with GraphQL errors ends the flow with a
 * `DomainException` whose reason carries the first error's message and path.
 */
package seek.base.core.data.network.extension

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import java.util.UUID
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.profile.data.graphql.ProfileAvatarStatusQuery

class ResponseLoggingTest {
    private val query = ProfileAvatarStatusQuery(avatarId = "av-1", locale = "en-AU")

    /**
     * The request id is random because no assertion reads it.
     */
    private fun response(data: ProfileAvatarStatusQuery.Data?, errors: List<Error>? = null) =
        ApolloResponse.Builder(query, UUID.randomUUID(), data).errors(errors).build()

    @Test
    fun responsesWithoutErrorsPassOn() = runBlocking {
        val ok = response(ProfileAvatarStatusQuery.Data(viewer = null))

        val out = flowOf(ok).logGraphqlResponse(ProfileAvatarStatusQuery.Data::class) { it.viewer }.toList()

        assertEquals(listOf(ok), out)
    }

    @Test
    fun graphqlErrorsEndTheFlowWithTheFirstErrorAndItsPath() = runBlocking {
        val errors = listOf(
            Error("avatar failed", null, listOf("getProfileApply", "profileAvatar", 0), null, null),
            Error("other", null, null, null, null),
        )
        try {
            flowOf(response(null, errors)).logGraphqlResponse(ProfileAvatarStatusQuery.Data::class) { it }.toList()
            // Reached only if collecting the flow completes without throwing.
            fail("expected a DomainException")
        } catch (e: DomainException) {
            val reasons = listOf(e.errorReason)
            assertEquals("avatar failed", ((e.errorReason as ErrorReason.Errored).detail as GraphqlErrorDetail).message)
            // The error's path ends with the list index 0, yet matching on its first two segments
            // still succeeds.
            assertTrue(reasons.isErrorForPath("getProfileApply", "profileAvatar"))
            // A different second segment does not match, so the check compares segments and is not
            // a loose prefix test on the first one.
            assertFalse(reasons.isErrorForPath("getProfileApply", "resumes"))
        }
    }
}
