/*
 * Builds CareerFeedQuery response objects by hand and runs them through
 * toHomeFeedRecommendationsItem, the one entry point for both tests, then reads the resulting jobs
 * list. feedJob and node build job edges, while the second test builds profile insight edges
 * inline. No network is involved: each expectation follows only from the objects built here.
 */
package app.homefeed

import app.homefeed.mapping.toHomeFeedRecommendationsItem
import java.util.UUID
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.home.data.graphql.CareerFeedQuery
import seek.base.home.domain.model.homefeed.HomeFeedEmptyReason
import seek.base.home.domain.model.homefeed.HomeFeedProfileInsight
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationDomain

/**
 * A career feed job becomes a home feed job: its selneVio badges are its tags (what New to you
 * filters on), only reasons with display text and save arguments are kept, unknown nodes are
 * dropped, and the empty-jobs reason comes from its typename. A profile insight's activity data
 * says by its typename whether it counts views or searches; other data drops the card.
 */
class CareerFeedMapperTest {

    /**
     * A complete job node in which only the feedback reasons vary. Its badge list holds one NEW
     * badge with the text "New to you", which the mapper turns into the tags map.
     */
    private fun feedJob(reasons: List<CareerFeedQuery.Reason>) = CareerFeedQuery.OnCareerFeedJob(
        id = "feed-1",
        solMetadata = buildJsonObject { put("jobId", JsonPrimitive("1")); put("score", JsonPrimitive(2)) },
        serviceToken = "token",
        job = CareerFeedQuery.Job(
            id = "1", title = "Android Developer", location = CareerFeedQuery.Location2("Sydney NSW"),
            workTypes = CareerFeedQuery.WorkTypes("Full time"), salary = null, createdAt = CareerFeedQuery.CreatedAt("2d ago"),
            advertiser = CareerFeedQuery.Advertiser("Acme"), products = null, listedAt = null,
        ),
        selneVio = CareerFeedQuery.SelneVio("1", listOf("NEW"), listOf(CareerFeedQuery.BadgeDetail("New to you", "NEW"))),
        enrichment = null,
        workArrangements = null,
        feedbackReasons = CareerFeedQuery.FeedbackReasons(reasons),
    )

    /**
     * Wraps a job in an edge under the given typename, with the node's other fragments null. A
     * "SomethingNew" node with no job therefore has nothing to map.
     */
    private fun node(typename: String, job: CareerFeedQuery.OnCareerFeedJob?) =
        CareerFeedQuery.Edge(CareerFeedQuery.Node(typename, null, null, null, null, job))

    @Test
    fun `badges become tags, incomplete reasons and unknown nodes are dropped`() {
        // This reason has both display text and save arguments, so it is the one kept.
        val kept = CareerFeedQuery.Reason("LOCATION", "Location", "Not in Sydney", CareerFeedQuery.SaveJobPreferencesArgs("LOCATION", "5000"))
        // This reason has the same shape but null display text, so it is dropped even though its
        // save arguments are set.
        val noText = CareerFeedQuery.Reason("SALARY", "Salary", null, CareerFeedQuery.SaveJobPreferencesArgs("SALARY", "1"))
        // The empty reason's typename names jobs with preferences, and it is expected to map to
        // HomeFeedEmptyReason.Preference below.
        val data = CareerFeedQuery.Data(viewer = null, careerFeed = CareerFeedQuery.CareerFeed(
            serviceToken = "feed-token", solMetadata = null, pageInfo = null,
            emptyComponentReason = CareerFeedQuery.EmptyComponentReason("CareerFeedEmptyJobsWithPreferencesEmptyComponentReason", null),
            edges = listOf(node("CareerFeedJob", feedJob(listOf(kept, noText))), node("SomethingNew", null)),
        ))

        // A random UUID and an empty experiment value are passed in, and neither is checked here.
        val item = data.toHomeFeedRecommendationsItem(UUID.randomUUID(), jobAISummariesExperiment = "")

        // single() fails if the unknown node had produced an item, so this line also proves that
        // the node was dropped.
        val job = (item.jobs.single() as HomeFeedRecommendationDomain.Job).homeFeedJob
        assertEquals(mapOf("NEW" to "New to you"), job.jobSnippet.tags)
        assertEquals(listOf("Not in Sydney"), job.jobSnippet.feedbackReasons.map { it.displaySubmittedItem })
        // The JSON number 2 comes back as a Long, hence 2L, while the string jobId stays a String.
        assertEquals(mapOf("jobId" to "1", "score" to 2L), job.solMetaData)
        assertEquals(HomeFeedEmptyReason.Preference, item.emptyReason)
    }

    @Test
    fun `a profile insight counts views or searches by its data's typename, other data drops the card`() {
        // Each edge holds an activities item with a count of 7 and a data object whose typename is
        // the only thing that varies; the 30 is a separate field of the item.
        fun insight(dataType: String) = CareerFeedQuery.Edge(CareerFeedQuery.Node("CareerFeedProfilePerformanceInsights",
            CareerFeedQuery.OnCareerFeedProfilePerformanceInsights(CareerFeedQuery.Item("CareerFeedProfilePerformanceInsightsActivitiesItem", "ppi-$dataType",
                CareerFeedQuery.OnCareerFeedProfilePerformanceInsightsActivitiesItem(30, CareerFeedQuery.Data1(dataType, 7), null), null)),
            null, null, null, null))
        // The three data typenames end in ViewsData, SearchesData and OtherData, in that order.
        val data = CareerFeedQuery.Data(viewer = null, careerFeed = CareerFeedQuery.CareerFeed(
            serviceToken = "feed-token", solMetadata = null, pageInfo = null, emptyComponentReason = null,
            edges = listOf("Views", "Searches", "Other").map { insight("CareerFeedProfilePerformanceInsightsActivitiesItem${it}Data") },
        ))

        // The casts fail the test if any card is not an activity insight.
        val cards = data.toHomeFeedRecommendationsItem(UUID.randomUUID(), jobAISummariesExperiment = "").jobs
            .map { ((it as HomeFeedRecommendationDomain.ProfileInsight).profileInsight as HomeFeedProfileInsight.Activity) }
        // Three edges give two cards, because the Other data produced none, and the cards keep the
        // order of the edges.
        assertEquals(listOf(HomeFeedProfileInsight.ActivityType.VIEWS to 7, HomeFeedProfileInsight.ActivityType.SEARCHES to 7),
            cards.map { it.type to it.count })
    }
}
