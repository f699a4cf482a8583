/*
 * Checks that a similar-jobs data model maps through toSimilarJobs into its domain form, and then
 * through toJobCardDomainModel into job cards. The request's id and metadata, and each job's own
 * fields and order, must survive both steps. It also checks the AttributionSource name mappings in
 * both directions.
 */
package app.recommendations.mapping

import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.jobs.domain.model.toJobCardDomainModel
import seek.base.recommendations.data.model.AttributionSource
import seek.base.recommendations.data.model.Recommendation
import seek.base.recommendations.data.model.SimilarJobsDataModel

class SimilarJobsMappingsTest {

    /**
     * Only job "2" is new, so the isNew list shows that each card kept its own flag. solMetadata
     * carries the job's own id, so per-job metadata can be told apart from the request's.
     */
    private fun job(id: String) = Recommendation.JobData(
        id = id,
        isNew = id == "2",
        title = "Developer $id",
        advertiserName = "Acme",
        location = "Melbourne",
        salary = "\$90k",
        listedDateFriendly = "2d ago",
        logo = "https://img/$id.png",
        workType = "Full time",
        currencyLabel = "AUD",
        abstract = "Build things",
        bullets = listOf("Remote", "Equity"),
        tags = mapOf("NEW" to "New"),
        solMetadata = mapOf("jobId" to id),
    )

    @Test
    fun similarJobsOfAJobBecomeJobCardsWithTheirOwnMetadata() {
        val similar = SimilarJobsDataModel(
            id = "request-7",
            jobs = listOf(job("1"), job("2")),
            solMetadata = mapOf("requestToken" to "t"),
        ).toSimilarJobs()

        // The request id and metadata sit on the list as a whole, not on its jobs.
        assertEquals("request-7", similar.id)
        assertEquals(mapOf("requestToken" to "t"), similar.solMetadata)
        val cards = similar.jobs.map { it.toJobCardDomainModel() }
        assertEquals(listOf("1", "2"), cards.map { it.id })
        assertEquals(listOf(false, true), cards.map { it.isNew })
        assertEquals("Acme", cards[0].advertiserName)
        assertEquals(listOf("Remote", "Equity"), cards[0].bulletPoints)
        // Per-job metadata is checked at both stages, on the domain job and on its card.
        assertEquals(mapOf("jobId" to "2"), similar.jobs[1].solMetaData)
        assertEquals(mapOf("jobId" to "2"), cards[1].solMetaData)
    }

    @Test
    fun attributionSourcesMapByName() {
        // Each data-layer value must map to the GraphQL value with the same name, compared through
        // rawValue.
        AttributionSource.entries.forEach {
            assertEquals(it.name, it.toGraphqlAttributionSource().rawValue)
        }
        // The domain enum has the same simple name as the imported one, hence the full package.
        // Each of its values must map to the data value of the same name.
        seek.base.recommendations.domain.model.AttributionSource.entries.forEach {
            assertEquals(it.name, it.toDataAttributionSource().name)
        }
    }
}
