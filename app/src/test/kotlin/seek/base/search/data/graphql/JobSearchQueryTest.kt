/*
 * Sends one JobSearchQuery through the GraphqlClient from the started app's Koin graph and checks
 * the typed response field by field. The response flow is read once with first(). Errors are
 * asserted absent before the non-null assertions, so a server error shows up as a failed assertion
 * rather than a null pointer.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.JobSearchV6QueryInput

/**
 * The older (V6) job search, sent by the started app's GraphQL client, finds the stand-in's jobs by
 * keywords and place.
 */
@RunWith(RobolectricTestRunner::class)
class JobSearchQueryTest {

    @Test
    fun keywordsAndPlaceGiveTheMatchingJobCards() = runBlocking {
        val client = GlobalContext.get().get<GraphqlClient>()
        // keywords and where are Optional inputs, so they are wrapped in Optional.Present to be
        // sent, while locale and siteKey are passed as plain values.
        val params = JobSearchV6QueryInput(keywords = Optional.Present("android"), where = Optional.Present("Melbourne"),
            locale = "en-AU", siteKey = "AU-Main")

        val response = client.query(JobSearchQuery(params = params, locale = "en-AU", timezone = "Australia/Melbourne")).first()

        assertNull(response.errors)
        val result = response.data!!.jobSearchV6!!
        assertEquals(2, result.totalCount)
        // The ids are sorted before comparing, so the test does not depend on the order in which
        // the server returns the cards.
        assertEquals(listOf("70000001", "70000002"), result.data.map { it.id }.sorted())
        val card = result.data.first { it.id == "70000001" }
        assertEquals("Senior Android Developer", card.title)
        assertEquals("Melbourne VIC", card.locations.single().label)
        assertEquals("Melbourne", result.location!!.description)
    }
}
