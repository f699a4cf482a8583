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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import app.result.Result2
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.core.data.network.client.GraphqlClient
import seek.base.profile.domain.usecase.publicprofile.GetPublicProfileUseCase
import seek.base.graphql.data.type.UpdateProfileVisibility2Input
import seek.base.profile.data.graphql.UpdateProfileVisibility2Mutation
import seek.base.profile.domain.model.publicprofile.Education
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails

/**
 * The public view of a profile loaded by the app's use case and repository from the stand-in
 * server; the owner's visibility setting decides what others see.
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

    /** The use case that the app's public profile module registers, over its repository. */
    private fun getPublicProfile(graphqlClient: GraphqlClient): GetPublicProfileUseCase {
        val english = Language("en", "English")
        val koin = koinApplication {
            modules(publicProfileModule() + module {
                single { graphqlClient }
                factory(named("getAppLocale")) {
                    GetAppLocale(
                        GetCountry(object : Repository<Country> {
                            override suspend fun get() = Country("AU", "Australia", "anz-1", english, listOf(english))
                        }),
                        object : Repository<Language> {
                            override suspend fun get(param: RepositoryParam) = english
                        },
                    )
                }
            })
        }.koin
        return koin.get()
    }

    private suspend fun GraphqlClient.setVisibility(id: String) {
        mutate(UpdateProfileVisibility2Mutation(UpdateProfileVisibility2Input(id = id), locale = "en-AU", zone = "anz-1")).first()
    }

    @Test
    fun ownerSeesTheFullProfile() = runBlocking<Unit> {
        val profile = getPublicProfile(client(signedIn = true))(SLUG).value as PublicProfileDetails.Unrestricted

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
        val visitor = getPublicProfile(client(signedIn = false))
        try {
            owner.setVisibility("LIMITED")
            val restricted = visitor(SLUG).value as PublicProfileDetails.Restricted
            assertEquals("Bluegum Apps", restricted.workHistories.first().companyName)
            assertNull(restricted.workHistories.first().durationLabel)

            owner.setVisibility("HIDDEN")
            assertSame(Result2.Empty, visitor(SLUG))
        } finally {
            owner.setVisibility("STANDARD")
        }
    }
}
