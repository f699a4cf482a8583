package seek.base.seekmax.community

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.type

/**
 * A new thread started from the Career tab's community, signed in, against the stand-in: posted in
 * the topic chosen on the choose-topic step it shows in the community's threads; an empty one is turned down. (Its own class,
 * so the thread it adds to the stand-in's store leaves CommunityTabTest's list as seeded.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the threads below the hub's toolbar and tabs
class CreateThreadTest {

    @After
    fun tearDown() = settle()

    @Test
    fun aNewThreadIsPostedInTheChosenTopic_andAppearsInTheFeed_anEmptyOneIsTurnedDown() {
        val create = startThreadIn("Melbourne tech")
        assertTrue(texts(create).toString(), "Melbourne tech" in texts(create))
        click(create, "Post thread")
        awaitText(create, "A thread can't be empty.")

        type(create, "Your thread", "How long should a cover letter be?")
        click(create, "Post thread")
        idleUntil { create.isFinishing }
        val feed = openCommunity()
        awaitText(feed, "How long should a cover letter be?")
        assertTrue(texts(feed).toString(), "How long should a cover letter be?" in texts(feed))
    }
}
