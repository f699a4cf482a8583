/*
 * Runs `GraphqlClient` against an in-process JDK HTTP server that returns a canned JSON body with
 * a chosen status. Each test calls `serve` once, which registers the handler, starts the server
 * and points an Apollo client at the server's port. The handler captures the posted body in
 * `requestBody` so tests can inspect the outgoing request after the flow's first emission. Tests
 * cover a parsed success, a 500 ending the flow with an exception, and data that comes with errors
 * turning into a partial success. `stopServer` shuts the server down after every test.
 */
package seek.base.core.data.network.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.okHttpClient
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.base.common.model.ErrorReason
import seek.base.core.data.network.extension.isErrorForPath
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.profile.data.graphql.ProfileAvatarStatusQuery

class GraphqlClientTest {
    /**
     * Port 0 lets the system pick a free port, which is read back from `server.address` when the
     * client URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Written on the server's handler thread and read by the test after `first()` returns, once
     * the request has been answered.
     */
    private var requestBody = ""

    private fun serve(status: Int, body: String): GraphqlClient {
        server.createContext("/graphql") { exchange ->
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The content length is the byte count of the encoded body, which can differ from the
            // string's character count.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val okHttpClient = OkHttpClient()
        val apolloClient = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
            .okHttpClient(okHttpClient)
            .build()
        // The same `OkHttpClient` goes to both Apollo and `GraphqlClient`, so both send over one
        // HTTP client.
        return GraphqlClient(apolloClient, okHttpClient)
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun queryPostsTheOperationAndEmitsTheParsedResponse() = runBlocking {
        val client = serve(
            200,
            """{"data":{"viewer":{"profileAvatarStatus":{"__typename":"ProfileAvatarStatusPending","avatarId":"av-1"}}}}"""
        )

        val response = client.query(ProfileAvatarStatusQuery(avatarId = "av-1", locale = "en-AU")).first()

        assertEquals("av-1", response.data!!.viewer!!.profileAvatarStatus!!.onProfileAvatarStatusPending!!.avatarId)
        // Checks the serialized request rather than the response: the operation name and the
        // variables must appear in the posted JSON exactly as written.
        assertTrue(requestBody.contains(""""operationName":"ProfileAvatarStatus""""))
        assertTrue(requestBody.contains(""""variables":{"avatarId":"av-1","locale":"en-AU"}"""))
    }

    @Test(expected = ApolloHttpException::class)
    fun serverFailureEndsTheFlowWithAnHttpException() {
        val client = serve(500, """{"message":"down"}""")

        // `runBlocking` sits inside the test body so the exception escapes the test method and
        // satisfies `expected`.
        runBlocking { client.query(ProfileAvatarStatusQuery(avatarId = "av-1", locale = "en-AU")).first() }
    }

    @Test
    fun dataWithErrorsIsAPartialSuccessWhoseErrorsMapToReasonsForTheirPath() = runBlocking {
        val client = serve(
            200,
            """{"data":{"viewer":{"profileAvatarStatus":null}},"errors":[{"message":"avatar down","path":["viewer","profileAvatarStatus"]}]}"""
        )

        val result = client.query(ProfileAvatarStatusQuery(avatarId = "av-1", locale = "en-AU")).first().toNetworkResult()

        // The cast fails the test if the mapping yields any result other than a partial success.
        val reasons = (result as NetworkResult.PartialSuccess).errors.toErrorReasons()
        assertTrue(reasons.isErrorForPath("viewer", "profileAvatarStatus"))
        // `single()` also asserts that exactly one reason came from the one GraphQL error.
        assertEquals("avatar down", (reasons.single() as ErrorReason.Errored).detail?.message)
    }
}
