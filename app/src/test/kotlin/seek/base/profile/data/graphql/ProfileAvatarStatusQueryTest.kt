/*
 * Builds the generated avatar-status query and exercises it with no app or network: Apollo's JSON
 * writer turns its variables into JSON, and parseJsonResponse reads response JSON into typed data.
 * One test covers the variables going out, one a typed response body coming in, and one a body
 * that carries only errors.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProfileAvatarStatusQueryTest {
    private val query = ProfileAvatarStatusQuery(avatarId = "av-1", locale = "en-AU")

    @Test
    fun variablesAreWrittenByTheVariablesAdapter() {
        val buffer = Buffer()
        // serializeVariables writes only the fields, so beginObject and endObject supply the
        // braces around them; flush pushes the writer's output into the buffer before readUtf8
        // reads it.
        BufferedSinkJsonWriter(buffer).apply {
            beginObject()
            query.serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
            flush()
        }

        assertEquals("""{"avatarId":"av-1","locale":"en-AU"}""", buffer.readUtf8())
    }

    @Test
    fun responseIsReadIntoTheFragmentNamedByTypename() {
        val response = query.parseJsonResponse(
            """{"data":{"viewer":{"profileAvatarStatus":{"__typename":"ProfileAvatarStatusFailure",""" +
                """"error":{"__typename":"ProfileAvatarStatusHasVirusError","title":"Virus","message":"Upload another photo"}}}}}"""
        )

        // The union is read by __typename: only the inline fragment whose type matches is filled,
        // so the pending and success fragments are null, and inside the failure only the
        // virus-error branch holds the message.
        val status = response.data!!.viewer!!.profileAvatarStatus!!
        assertNull(status.onProfileAvatarStatusPending)
        assertNull(status.onProfileAvatarStatusSuccess)
        val error = status.onProfileAvatarStatusFailure!!.error
        assertNull(error.onProfileAvatarStatusGenericError)
        assertEquals("Upload another photo", error.onProfileAvatarStatusHasVirusError!!.message)
    }

    @Test
    fun errorResponseCarriesTheServerErrorsAndNoData() {
        val response = query.parseJsonResponse(
            """{"errors":[{"message":"Avatar not found","path":["viewer","profileAvatarStatus"]}],"data":null}"""
        )

        assertNull(response.data)
        assertEquals("Avatar not found", response.errors!!.single().message)
    }
}
