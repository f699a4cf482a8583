/*
 * Runs GetPersonalDetailsQuery through the app's GraphqlClient, taken from Koin after signIn. It
 * checks that the signed-in candidate's email, first name, calling code and current location come
 * back with no errors.
 */
package seek.base.profileshared.data.graphql

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The signed-in candidate's personal details, read by the app's query (its personalDetailsFragment
 * spread on the viewer) through the started app's client from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class GetPersonalDetailsQueryTest {

    @Test
    fun signedInCandidateReadsTheirPersonalDetailsAndLocation() = runBlocking<Unit> {
        signIn()
        val client = KoinJavaComponent.get<GraphqlClient>(GraphqlClient::class.java)

        // The country, language and zone variables choose how the server localises the result,
        // such as the location's short description.
        val response = client.query(GetPersonalDetailsQuery(countryCode = "AU", languageCode = "en", zone = "anz-1")).first()

        assertNull(response.errors)
        // The fields sit in the personalDetailsFragment spread on the viewer. The nullable calling
        // code and location are asserted present with !!.
        val details = response.data!!.viewer!!.personalDetailsFragment
        assertEquals("alex.taylor@mail.example", details.emailAddress)
        assertEquals("Alex", details.personalDetails.firstName)
        assertEquals("+61", details.personalDetails.countryCallingCode!!.countryCallingCode)
        assertEquals("Melbourne VIC", details.currentLocation2!!.shortDescription)
    }
}
