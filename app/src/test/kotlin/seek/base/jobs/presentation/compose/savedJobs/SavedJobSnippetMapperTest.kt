/*
 * Maps a saved-job snippet whose optional fields are all null into a tracked job card and checks
 * the defaults. Null text becomes an empty string, while salary and listing date stay null. The
 * numeric id 42 becomes the string "42", the expired flag is kept, and the tracking context passed
 * in is the very same instance.
 */
package seek.base.jobs.presentation.compose.savedJobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

class SavedJobSnippetMapperTest {

    @Test
    fun savedJobWhoseAdIsGoneKeepsACardWithEmptyTextAndNoSalary() {
        // The list-item index only makes the context distinct; assertSame below checks identity,
        // not equality.
        val context = TrackingContext().withItem(TrackingContextItem.ListItemIndex, 3)
        val tracked = toTrackedJobCard(
            SavedJobSnippetDomainModel(
                jobId = 42,
                title = null,
                advertiser = null,
                location = null,
                isExpired = true,
                listedDateShortLabel = null,
                salary = null,
                currencyLabel = null,
            ),
            context,
        )

        val card = tracked.jobCardDomainModel
        assertEquals("42", card.id)
        assertEquals("", card.title)
        assertEquals("", card.advertiserName)
        assertEquals("", card.location)
        assertNull(card.salary)
        assertNull(card.listedDateFriendly)
        assertEquals(true, card.isExpired)
        assertSame(context, tracked.trackingContext)
    }
}
