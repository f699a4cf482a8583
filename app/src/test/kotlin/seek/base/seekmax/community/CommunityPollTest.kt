package seek.base.seekmax.community

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.SetSeekMaxThreadPollStatusInput
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.seekmax.data.graphql.SetSeekMaxThreadPollStatusMutation

/**
 * A thread's poll in the Career tab's community, signed in, against the stand-in: a vote is
 * counted in the poll's counts and shares and stored; the poll's votes used (two, one of them
 * seeded), the stand-in turns another down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the threads below the hub's toolbar and tabs
class CommunityPollTest {

    @After
    fun tearDown() = settle()

    @Test
    fun aVoteIsCountedAndStored_andASecondIsTurnedDown() {
        val community = openCommunity()
        awaitText(community, "41 votes")
        assertTrue(texts(community).toString(), texts(community).containsAll(listOf("Startup · 61%", "Bank · 39%")))

        click(community, "Bank · 39%")
        awaitText(community, "42 votes")
        assertTrue(texts(community).toString(), texts(community).containsAll(listOf("Startup · 60%", "Bank · 40%")))

        val again = openCommunity()
        awaitText(again, "42 votes")
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("Startup · 60%", "Bank · 40%")))
        val second = runBlocking {
            GlobalContext.get().get<GraphqlClient>().mutate(
                SetSeekMaxThreadPollStatusMutation(SetSeekMaxThreadPollStatusInput("anz-1", "poll-1", "po-1", voted = true), "en-AU")
            ).first().data!!.setSeekMaxThreadPollStatus
        }
        assertEquals("You have already voted in this poll.", second.onSeekMaxThreadPollStatusFailure!!.errors.single().message)
    }
}
