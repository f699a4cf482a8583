/*
 * Drives the home feed reducers directly, with no screen. ChangeReducer applies HomeChange values,
 * and ReducerPipeline.reduceAction and ActionReducer apply UserAction values, each returning a new
 * HomeRecsState. Every test chains calls, passing each returned state into the next, and casts to
 * HasDataState where a field or a change needs that type.
 */
package seek.base.home

import app.feed.items.RecsHomeFeedItem
import home.recs.reducer.ActionReducer
import home.recs.reducer.ChangeReducer
import home.recs.reducer.HomeChange
import home.recs.reducer.ReducerPipeline
import home.recs.reducer.UserAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.home.presentation.compose.screen.HomeRecsState
import seek.base.jobs.presentation.JobProductType

/**
 * How the recommended-jobs feed's state moves: the All / New-to-you filter survives a reload,
 * hiding the counts is sticky until a warm start, which goes back to All; a job hidden from the
 * feedback sheet is marked hidden and offers a refresh (signed in only), a dismissed sheet changes
 * nothing.
 */
class HomeFeedReducerTest {

    private val reducer = ChangeReducer()
    /**
     * A signed-in data state with no items; the tests copy it to add a job or to change the
     * sign-in.
     */
    private val loaded = HomeRecsState.HasDataState(welcomeMessage = null, searchPlaceholder = SimpleString("Search"), isSignedIn = true)

    @Test
    fun `the New-to-you filter survives a reload and a warm start goes back to All`() {
        val filtered = reducer.reduce(loaded, HomeChange.RecsFilterChanged(loaded, HomeRecsFilter.NewToYou, forceHideCount = true))
        val reloading = reducer.reduce(filtered, HomeChange.LoadingShown(HomeRecsState.LoadingState()))
        // DataLoaded carries the base state, which was built without a filter argument, yet the
        // filter chosen before the reload is the one that stays.
        val reloaded = reducer.reduce(reloading, HomeChange.DataLoaded(loaded))

        assertEquals(HomeRecsFilter.NewToYou, reloaded.recsFilter)
        assertTrue(reloaded.hideCount)
        // Hiding is sticky: a later filter change without forcing keeps the counts hidden.
        assertTrue(reducer.reduce(reloaded, HomeChange.RecsFilterChanged(loaded, HomeRecsFilter.All, forceHideCount = false)).hideCount)

        // reduce returns the general HomeRecsState, so the cast gives WarmStart the HasDataState
        // it takes.
        val warm = reducer.reduce(reloaded, HomeChange.WarmStart(reloaded as HomeRecsState.HasDataState, SeekDateTime.now()))
        assertEquals(HomeRecsFilter.All, warm.recsFilter)
        assertFalse(warm.hideCount)
    }

    @Test
    fun `a job hidden from the sheet is marked and offers a refresh signed in, a dismissed sheet changes nothing`() {
        val job = RecsHomeFeedItem(
            id = "1", trackingName = "recs", trackingCardType = "job", trackingExtra = null, trackingContext = TrackingContext(),
            jobId = "1", title = "Designer", location = "Sydney", salary = null, workType = "Full time",
            productType = JobProductType.RECOMMENDED_JOBS_ON_HOME_FULLCARD, tags = null,
        )
        val pipeline = ReducerPipeline()
        // Hides the job in two actions through one pipeline: ShowFeedbackReason opens the sheet
        // for it, then SubmitFeedbackReason submits the reason for the job the sheet holds.
        fun hidden(signedIn: Boolean): HomeRecsState.HasDataState {
            val asked = pipeline.reduceAction(loaded.copy(listItems = listOf(job), isSignedIn = signedIn), UserAction.ShowFeedbackReason(job, true))
            return pipeline.reduceAction(asked, UserAction.SubmitFeedbackReason) as HomeRecsState.HasDataState
        }

        with(hidden(signedIn = true)) {
            assertTrue((listItems.single() as RecsHomeFeedItem).isFeedbackReasonSubmitted)
            assertEquals(null, feedbackReasonJobItem)
            assertTrue(showRefreshButton)
            assertFalse(isFirstTimeFeedbackLoop)
        }
        // The same two actions on a signed-out state leave the refresh button off.
        assertFalse(hidden(signedIn = false).showRefreshButton)

        // ActionReducer is called directly here, with false as ShowFeedbackReason's second
        // argument, unlike the pipeline path above.
        val asked = ActionReducer().reduce(loaded.copy(listItems = listOf(job)), UserAction.ShowFeedbackReason(job, false))
        val dismissed = ActionReducer().reduce(asked, UserAction.DismissFeedbackReason) as HomeRecsState.HasDataState
        // Dismissing leaves the list equal to the one item it started with and clears the sheet's
        // job.
        assertEquals(listOf(job), dismissed.listItems)
        assertEquals(null, dismissed.feedbackReasonJobItem)
        assertFalse(dismissed.showRefreshButton)
    }
}
