package seek.base.profile.data.publicprofile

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
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.PublicProfileViewInput
import seek.base.graphql.data.type.UpdateProfileVisibility2Input
import seek.base.profile.data.graphql.PublicProfileViewQuery
import seek.base.profile.data.graphql.UpdateProfileVisibility2Mutation
import seek.base.profile.domain.model.publicprofile.Education
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails

/**
 * The public view of a profile read from the stand-in server with the app's query and mapped to
 * the domain model; the owner's visibility setting decides what others see.
 */
class PublicProfileViewJobTest {

    companion object {
        private const val SLUG = "alex-taylor-2001"
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = AppServer.start(0)
        }
    }

    private fun client(signedIn: Boolean): GraphqlClient {
        val builder = OkHttpClient.Builder()
        if (signedIn) {
            val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app")
                .add("username", "alex.taylor@mail.example").add("password", "Passw0rd!").build()
            val body = OkHttpClient().newCall(Request.Builder().url("$base/oauth/token").post(form).build())
                .execute().use { it.body!!.string() }
            val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
            builder.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        }
        val okHttp = builder.build()
        return GraphqlClient(ApolloClient.Builder().serverUrl("$base/graphql").okHttpClient(okHttp).build(), okHttp)
    }

    private suspend fun GraphqlClient.view(): PublicProfileViewQuery.Data =
        query(PublicProfileViewQuery(PublicProfileViewInput(slug = SLUG), locale = "en-AU")).first().data!!

    private suspend fun GraphqlClient.setVisibility(id: String) {
        mutate(UpdateProfileVisibility2Mutation(UpdateProfileVisibility2Input(id = id), locale = "en-AU", zone = "anz-1")).first()
    }

    @Test
    fun ownerSeesTheFullProfile() = runBlocking<Unit> {
        val profile = client(signedIn = true).view().toPublicProfileDetails() as PublicProfileDetails.Unrestricted

        assertTrue(profile.isViewerProfileOwner)
        assertEquals("Melbourne VIC", profile.homeLocationLabel)
        assertEquals(listOf("Android Developer", "Junior Mobile Developer"), profile.workHistories.map { it.roleTitle })
        assertEquals("3 yrs 2 mos", profile.workHistories.first().durationLabel)
        val degree = profile.education.first() as Education.UnverifiedEducation
        assertEquals("University of Melbourne", degree.institute)
        assertEquals(listOf("English", "Spanish"), profile.languages)
    }

    @Test
    fun limitedProfileIsRestrictedAndHiddenProfileIsNotShownToOthers() = runBlocking<Unit> {
        val owner = client(signedIn = true)
        val visitor = client(signedIn = false)
        try {
            owner.setVisibility("LIMITED")
            val restricted = visitor.view().toPublicProfileDetails() as PublicProfileDetails.Restricted
            assertEquals("Bluegum Apps", restricted.workHistories.first().companyName)
            assertNull(restricted.workHistories.first().durationLabel)

            owner.setVisibility("HIDDEN")
            val hidden = visitor.view()
            assertNull(hidden.publicProfileView)
            assertThrows(IllegalArgumentException::class.java) { hidden.toPublicProfileDetails() }
        } finally {
            owner.setVisibility("STANDARD")
        }
    }
}
