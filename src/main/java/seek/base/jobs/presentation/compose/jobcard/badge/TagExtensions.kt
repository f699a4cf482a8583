/*
 * Turns tag lists into names, or into name-to-value maps where a later duplicate name overwrites
 * an earlier one.
 */
package seek.base.jobs.presentation.compose.jobcard.badge

fun List<TagItem>.toNames(): List<String> = map { it.tag.name }

fun List<TagItem>.toNameMap(): Map<String, String> =
    associate { it.tag.name to it.value }
