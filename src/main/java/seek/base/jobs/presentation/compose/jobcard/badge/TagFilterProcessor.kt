/*
 * Suspending contract that turns raw tags and a filter context into a TagsList.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

interface TagFilterProcessor {
    suspend fun processTags(tags: List<TagItem>, filterContext: FilterContext): TagsList
}
