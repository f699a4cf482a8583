/*
 * A fluent helper over a list of tags. Each step replaces the list with a filtered or sorted copy
 * and returns the same builder, so calls can be chained. getTags returns a fresh copy, so later
 * steps do not change a list already handed out.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

class TagListBuilder private constructor(
    private var tags: List<TagItem>
) {

    companion object {
        /**
         * A null list becomes empty, so every later step works on an empty list rather than
         * failing.
         */
        fun create(tagsList: List<TagItem>?) = TagListBuilder(tags = tagsList.orEmpty())
    }

    /**
     * APP_FINISHED is not in this group, so removeViewedTags keeps it.
     */
    private val viewedTags = listOf(Tag.VIEWED, Tag.SEEN, Tag.VISITED_APP_SITE, Tag.APP_STARTED)
    private val expiringTags = listOf(Tag.EARLY_APPLICANT, Tag.EXPIRES_SOON)

    fun getTags(): List<TagItem> = tags.toList()

    fun removeViewedTags(): TagListBuilder = apply {
        tags = tags.filterNot { it.tag in viewedTags }
    }

    fun removeExpiringTags(): TagListBuilder = apply {
        tags = tags.filterNot { it.tag in expiringTags }
    }

    fun keepExpiringTags(): TagListBuilder = apply {
        tags = tags.filter { it.tag in expiringTags }
    }

    // Lower priority values come first
    fun sortByPriority(): TagListBuilder = apply {
        // sortedBy is stable, so tags with the same rank keep their input order. For example,
        // [EXPIRES_SOON, UNSEEN, NEW] becomes [UNSEEN, NEW, EXPIRES_SOON].
        tags = tags.sortedBy {
            when (it.tag) {
                Tag.NEW -> 0
                Tag.UNSEEN -> 0
                Tag.TOP_APPLICANT -> 1
                Tag.EARLY_APPLICANT -> 2
                Tag.URGENT -> 3
                Tag.EXPIRES_SOON -> 4
                else -> 5
            }
        }
    }

}
