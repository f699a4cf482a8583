package seek.braid.compose.theme

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Usages:
 * - Icon for bookmarks
 *
 * Contexts:
 * - Saved items
 * - Bookmarked pages
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data class Bookmark(
    val isFilled: Boolean = false
) : BraidIcon
