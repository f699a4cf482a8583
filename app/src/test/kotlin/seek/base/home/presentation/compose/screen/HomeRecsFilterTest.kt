/*
 * Checks the recommendation filters by their tag check alone: All accepts every tag map, even
 * empty or null, while NewToYou accepts only the map keyed NEW.
 */
package seek.base.home.presentation.compose.screen

import org.junit.Assert.assertEquals
import org.junit.Test

class HomeRecsFilterTest {

    private val jobTags = listOf(
        mapOf("NEW" to "New to you"),
        mapOf("EARLY_APPLICANT" to "Be an early applicant"),
        emptyMap(),
        null
    )

    @Test
    fun `All keeps every recommended job, New to you only those tagged NEW`() {
        assertEquals(4, jobTags.count { HomeRecsFilter.All.containsTags(it) })
        assertEquals(listOf(mapOf("NEW" to "New to you")), jobTags.filter { HomeRecsFilter.NewToYou.containsTags(it) })
    }
}
