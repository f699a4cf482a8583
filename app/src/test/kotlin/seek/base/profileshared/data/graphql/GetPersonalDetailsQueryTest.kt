package seek.base.profileshared.data.graphql

import appserver.AppServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import seek.base.core.data.network.client.GraphqlClient

/**
 * The signed-in candidate's personal details, read by the app's query (its personalDetailsFragment
 * spread on the viewer) from the stand-in server.
 */
class GetPersonalDetailsQueryTest {

    @Test
    fun signedInCandidateReadsTheirPersonalDetailsAndLocation() = runBlocking<Unit> {
        val base = AppServer.start(0)
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app")
            .add("username", "alex.taylor@mail.example").add("password", "Passw0rd!").build()
        val body = OkHttpClient().newCall(Request.Builder().url("$base/oauth/token").post(form).build())
            .execute().use { it.body!!.string() }
        val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val client = GraphqlClient(ApolloClient.Builder().serverUrl("$base/graphql").okHttpClient(okHttp).build(), okHttp)

        val response = client.query(GetPersonalDetailsQuery(countryCode = "AU", languageCode = "en", zone = "anz-1")).first()

        assertNull(response.errors)
        val details = response.data!!.viewer!!.personalDetailsFragment
        assertEquals("alex.taylor@mail.example", details.emailAddress)
        assertEquals("Alex", details.personalDetails.firstName)
        assertEquals("+61", details.personalDetails.countryCallingCode!!.countryCallingCode)
        assertEquals("Melbourne VIC", details.currentLocation2!!.shortDescription)
    }
}
