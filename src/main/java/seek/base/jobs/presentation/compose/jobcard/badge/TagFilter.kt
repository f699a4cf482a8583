/*
 * A filter's appliesTo decides whether it acts on the whole list; transform then keeps only the
 * items that matches accepts.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

internal interface TagFilter {
    fun matches(tagItem: TagItem): Boolean

    fun appliesTo(tags: List<TagItem>): Boolean

    fun transform(tags: List<TagItem>): List<TagItem> = when {
        appliesTo(tags) -> tags.filter { matches(it) }
        else -> tags
    }

}
