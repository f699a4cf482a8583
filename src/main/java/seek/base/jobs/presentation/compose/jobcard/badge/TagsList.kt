/*
 * Holds the filtered tags to show (display) next to the unfiltered input (all). Every helper below
 * reads only display.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagsList(
    val display: List<TagItem>,
    val all: List<TagItem>,
) : Parcelable {

    /**
     * Removes both the viewed group and the expiring group; getExpiringTags returns the expiring
     * ones separately.
     */
    fun getVisibleTags(): List<TagItem> {
        return TagListBuilder.create(display).removeViewedTags().removeExpiringTags().getTags()
    }

    fun getExpiringTags(): List<TagItem> {
        return TagListBuilder.create(display).keepExpiringTags().getTags()
    }

    fun containsTag(tag: Tag): Boolean {
        return display.any { it.tag == tag }
    }

    /**
     * first throws NoSuchElementException when no tag matches, so check containsTag beforehand.
     */
    fun findByTag(tag: Tag): TagItem {
        return display.first { it.tag == tag }
    }
}
