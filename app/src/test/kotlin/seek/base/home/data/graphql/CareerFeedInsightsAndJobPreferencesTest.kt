/*
 * Runs the app's own GraphQL client, taken from Koin once Robolectric has started the app, against
 * the server's market insight and job preference operations. The insights helper queries
 * CareerFeedInsights for one role and location and unwraps the first response, so a missing data
 * or insight fails the test with a null pointer. The preference test needs a signed-in client and
 * keeps a fixed order: save a role title, see it listed, delete it, then see it gone.
 */
package seek.base.home.data.graphql

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.DeleteJobPreferencesInput
import seek.base.graphql.data.type.SaveJobPreferencesInput
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The market insight of a role in a place counts the stand-in's ads per listing day; a hidden role
 * saved as a job preference is removed again by DeleteJobPreferences.
 */
@RunWith(RobolectricTestRunner::class)
class CareerFeedInsightsAndJobPreferencesTest {

    /**
     * Blocks on the query and takes only the first response of its flow; visitor, zone and locale
     * are fixed, so two calls differ only by role and location.
     */
    private fun insights(roleTitleId: String, locationId: String) = runBlocking {
        GlobalContext.get().get<GraphqlClient>().query(
            CareerFeedInsightsQuery(roleTitleId = roleTitleId, locationId = locationId, visitorId = "visitor-1", zone = "anz-1", locale = "en-AU")
        ).first().data!!.careerFeedInsights!!
    }

    @Test
    fun insightsCountTheAdsOfTheRoleInThePlacePerListingDay() {
        val insights = insights("rt-android-dev", "1000")

        // Two ads in all, one on each listing day, so both data points count one and the y axis
        // tops out at 1.0.
        assertEquals(2, insights.adVolumeShift!!.count)
        val points = insights.adVolumeData!!.dataPoints
        assertEquals(listOf(1, 1), points.map { it.adsPostedCount })
        assertEquals("9 Dec 2026", points.first().startDateLabel.shortAbsoluteLabel)
        assertEquals(1.0, insights.adVolumeData!!.yAxis.max, 0.0)
    }

    @Test
    fun aRoleWithNoAdsInThePlaceHasNoChart() {
        val insights = insights("rt-android-dev", "3000")

        assertEquals(0, insights.adVolumeShift!!.count)
        // With a count of zero the server sends no ad volume data at all, not an empty chart.
        assertNull(insights.adVolumeData)
    }

    @Test
    fun aDeletedJobPreferenceLeavesTheCandidatesPreferences() = runBlocking {
        val client = signIn()
        client.mutate(SaveJobPreferencesMutation(listOf(SaveJobPreferencesInput("ROLE_TITLE", "rt-android-dev")), "en-AU")).first()
        val saved = client.query(CandidateJobPreferencesQuery("en-AU")).first().data!!.viewer!!.candidateJobPreferences!!
        // An item's typeId holds the saved id, here the role title id; matching the reason too
        // ties it to the group it was saved in.
        assertTrue(saved.any { group -> group.reason == "ROLE_TITLE" && group.items!!.any { it.typeId == "rt-android-dev" } })

        val deleted = client.mutate(
            DeleteJobPreferencesMutation(listOf(DeleteJobPreferencesInput("ROLE_TITLE", "rt-android-dev")), "en-AU")
        ).first().data!!.deleteJobPreferences!!

        // The delete's result is checked by its GraphQL __typename, so any other result type fails
        // here.
        assertEquals("DeleteJobPreferencesSuccess", deleted.__typename)
        val left = client.query(CandidateJobPreferencesQuery("en-AU")).first().data!!.viewer!!.candidateJobPreferences!!
        // Every group is searched, not only ROLE_TITLE, so the item must be gone from all of them.
        assertTrue(left.none { group -> group.items!!.any { it.typeId == "rt-android-dev" } })
    }
}
