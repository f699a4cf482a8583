/*
 * Loads a public profile through the app's GetPublicProfileUseCase, taken from Koin, once as the
 * signed-in owner and once signed out after the owner changes the visibility. The owner gets the
 * unrestricted details. With Limited, a signed-out viewer gets a restricted view with no duration
 * labels. With Hidden, the use case returns Result2.Empty. The visibility is kept by the server
 * across tests, so the second test puts Standard back in finally.
 */
package seek.base.profile.data.publicprofile

import app.result.Result2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.UpdateProfileVisibility2Input
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.profile.data.graphql.UpdateProfileVisibility2Mutation
import seek.base.profile.domain.model.publicprofile.Education
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails
import seek.base.profile.domain.usecase.publicprofile.GetPublicProfileUseCase

/**
 * The public view of a profile loaded by the started app's use case from the stand-in; the
 * owner's visibility setting decides what others (signed out) see.
 */
@RunWith(RobolectricTestRunner::class)
class PublicProfileViewJobTest {

    private val slug = "alex-taylor-2001"

    private fun getPublicProfile(): GetPublicProfileUseCase = KoinJavaComponent.get(GetPublicProfileUseCase::class.java)

    /**
     * Sends the visibility mutation with the given option id and blocks until its first response
     * arrives. The receiver is the client that signIn returns, so the change is made as the
     * signed-in owner.
     */
    private fun GraphqlClient.setVisibility(id: String) = runBlocking {
        mutate(UpdateProfileVisibility2Mutation(UpdateProfileVisibility2Input(id = id), locale = "en-AU", zone = "anz-1")).first()
    }

    @Test
    fun ownerSeesTheFullProfile() = runBlocking<Unit> {
        signIn()
        val profile = getPublicProfile()(slug).value as PublicProfileDetails.Unrestricted

        assertTrue(profile.isViewerProfileOwner)
        assertEquals("Melbourne VIC", profile.homeLocationLabel)
        assertEquals("3 yrs 2 mos", profile.workHistories.first().durationLabel)
        assertEquals("University of Melbourne", (profile.education.first() as Education.UnverifiedEducation).institute)
    }

    @Test
    fun limitedProfileIsRestrictedAndHiddenProfileIsNotShownToOthers() = runBlocking<Unit> {
        val owner = signIn()
        val credentials = KoinJavaComponent.get<SeekAuth0Api>(SeekAuth0Api::class.java)

        try {
            owner.setVisibility("Limited")
            // Clearing the stored credentials makes the next load anonymous, so the rule for other
            // viewers applies rather than the owner's full view.
            credentials.clearStoredCredentials()
            val restricted = getPublicProfile()(slug).value as PublicProfileDetails.Restricted
            assertEquals("Bluegum Apps", restricted.workHistories.first().companyName)
            assertNull(restricted.workHistories.first().durationLabel)

            signIn().setVisibility("Hidden")
            credentials.clearStoredCredentials()
            assertSame(Result2.Empty, getPublicProfile()(slug))
        } finally {
            // Runs even when an assertion fails. It signs in again because the credentials were
            // cleared, so later tests find the profile at Standard.
            signIn().setVisibility("Standard")
        }
    }
}
