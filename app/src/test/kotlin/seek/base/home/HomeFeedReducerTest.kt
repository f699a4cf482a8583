package seek.base.home

import home.recs.reducer.ChangeReducer
import home.recs.reducer.HomeChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.base.common.time.SeekDateTime
import seek.base.core.presentation.extension.SimpleString
import seek.base.home.presentation.compose.screen.HomeRecsFilter
import seek.base.home.presentation.compose.screen.HomeRecsState

/**
 * How the recommended-jobs feed's state moves: the All / New-to-you filter survives a reload,
 * hiding the counts is sticky until a warm start, which goes back to All.
 */
class HomeFeedReducerTest {

    private val reducer = ChangeReducer()
    private val loaded = HomeRecsState.HasDataState(welcomeMessage = null, searchPlaceholder = SimpleString("Search"), isSignedIn = true)

    @Test
    fun `the New-to-you filter survives a reload and a warm start goes back to All`() {
        val filtered = reducer.reduce(loaded, HomeChange.RecsFilterChanged(loaded, HomeRecsFilter.NewToYou, forceHideCount = true))
        val reloading = reducer.reduce(filtered, HomeChange.LoadingShown(HomeRecsState.LoadingState()))
        val reloaded = reducer.reduce(reloading, HomeChange.DataLoaded(loaded))

        assertEquals(HomeRecsFilter.NewToYou, reloaded.recsFilter)
        assertTrue(reloaded.hideCount)
        // Hiding is sticky: a later filter change without forcing keeps the counts hidden.
        assertTrue(reducer.reduce(reloaded, HomeChange.RecsFilterChanged(loaded, HomeRecsFilter.All, forceHideCount = false)).hideCount)

        val warm = reducer.reduce(reloaded, HomeChange.WarmStart(reloaded as HomeRecsState.HasDataState, SeekDateTime.now()))
        assertEquals(HomeRecsFilter.All, warm.recsFilter)
        assertFalse(warm.hideCount)
    }
}
