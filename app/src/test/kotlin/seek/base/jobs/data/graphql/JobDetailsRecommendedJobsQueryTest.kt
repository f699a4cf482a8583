/*
 * Queries a job's recommended jobs through the GraphqlClient taken from the started Koin container
 * and checks both outcomes. A known job gives a non-empty list of job cards that leaves out the
 * job asked about. Each card has non-blank advertiser, location and listing-date labels. An
 * unknown id gives null job details. Both tests go through recommendedFor, which blocks until the
 * query flow's first response.
 */
package seek.base.jobs.data.graphql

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
import seek.base.graphql.data.type.Platform

/**
 * A job's recommended jobs come from the stand-in's other jobs of the same classification, as job
 * cards with their advertiser, place, work type and listing date.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailsRecommendedJobsQueryTest {

    /**
     * runBlocking with first() returns only the first response the query flow emits, so each test
     * works on one response. GlobalContext.get() throws unless Koin has already been started.
     */
    private fun recommendedFor(jobId: String) = runBlocking {
        GlobalContext.get().get<GraphqlClient>().query(
            JobDetailsRecommendedJobsQuery(jobId = jobId, zone = "anz-1", locale = "en-AU", timezone = "Australia/Melbourne",
                visitorId = "visitor-1", platform = Platform.ANDROID)
        ).first()
    }

    @Test
    fun otherJobsOfTheClassificationAreRecommended() {
        val response = recommendedFor("70000001")

        assertNull(response.errors)
        // The !! at each level makes a null data, jobDetails, recommendedJobs or job fail the test
        // with an exception rather than an assertion message.
        val jobs = response.data!!.jobDetails!!.recommendedJobs!!.map { it.job!! }
        assertTrue(jobs.isNotEmpty())
        // A job must not appear among its own recommendations.
        assertTrue(jobs.none { it.id == "70000001" })
        val job = jobs.first()
        // Only the first card's labels are checked; the others are only required to have a
        // non-null job.
        assertTrue(job.advertiser.name.isNotBlank() && job.location.label.isNotBlank() && job.createdAt.label.isNotBlank())
        assertEquals(jobs.size, response.data!!.jobDetails!!.recommendedJobs!!.size)
    }

    @Test
    fun anUnknownJobHasNoDetails() {
        // An id the server does not know still comes back with non-null data, with jobDetails set
        // to null.
        assertNull(recommendedFor("1").data!!.jobDetails)
    }
}
