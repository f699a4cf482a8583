/*
 * Groups the scroll state of the feed's parent list and each nested section into one object, so
 * the feed view gets them together and they can be restored through Saver. Saver flattens them
 * into 13 ints whose order restore must read back exactly. equals, hashCode and toString all work
 * over the same seven held states.
 */
package seek.base.seekmax.presentation.screen.careerhub.feed.types

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * Six of the fields are lazy list states; learningCategories is a plain ScrollState, so it stores
 * a single scroll value rather than an index and offset.
 */
class FeedListState(
    val parent: LazyListState,
    val featured: LazyListState,
    val topPicksForYou: LazyListState,
    val recentlyAdded: LazyListState,
    val trending: LazyListState,
    val learningCategories: ScrollState,
    val communityGroups: LazyListState
) {
    companion object {
        // Saves index and scroll offset of each list, plus the learning categories scroll value
        val Saver: Saver<FeedListState, *> =
            listSaver<FeedListState, Int>(
                save = {
                    listOf(
                        it.parent.firstVisibleItemIndex,
                        it.parent.firstVisibleItemScrollOffset,
                        it.featured.firstVisibleItemIndex,
                        it.featured.firstVisibleItemScrollOffset,
                        it.topPicksForYou.firstVisibleItemIndex,
                        it.topPicksForYou.firstVisibleItemScrollOffset,
                        it.recentlyAdded.firstVisibleItemIndex,
                        it.recentlyAdded.firstVisibleItemScrollOffset,
                        it.trending.firstVisibleItemIndex,
                        it.trending.firstVisibleItemScrollOffset,
                        it.learningCategories.value,
                        it.communityGroups.firstVisibleItemIndex,
                        it.communityGroups.firstVisibleItemScrollOffset
                    )
                },
                restore = {
                    FeedListState(
                        LazyListState(it[0], it[1]),
                        LazyListState(it[2], it[3]),
                        LazyListState(it[4], it[5]),
                        LazyListState(it[6], it[7]),
                        LazyListState(it[8], it[9]),
                        ScrollState(it[10]),
                        LazyListState(it[11], it[12])
                    )
                }
            )
    }

    /**
     * Two instances are equal only when all seven held states are equal pairwise, each compared by
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedListState) return false

        if (parent != other.parent) return false
        if (featured != other.featured) return false
        if (topPicksForYou != other.topPicksForYou) return false
        if (recentlyAdded != other.recentlyAdded) return false
        if (trending != other.trending) return false
        if (learningCategories != other.learningCategories) return false
        if (communityGroups != other.communityGroups) return false

        return true
    }

    /**
     * Combines the same seven fields in the same order as equals, multiplying by 31 at each step,
     * so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = parent.hashCode()
        result = 31 * result + featured.hashCode()
        result = 31 * result + topPicksForYou.hashCode()
        result = 31 * result + recentlyAdded.hashCode()
        result = 31 * result + trending.hashCode()
        result = 31 * result + learningCategories.hashCode()
        result = 31 * result + communityGroups.hashCode()
        return result
    }

    /**
     * Prints each held state through its own toString.
     */
    override fun toString(): String {
        return "FeedListState(" +
            "parent=$parent, " +
            "featured=$featured, " +
            "topPicksForYou=$topPicksForYou, " +
            "recentlyAdded=$recentlyAdded, " +
            "trending=$trending, " +
            "learningCategories=$learningCategories, " +
            "communityGroups=$communityGroups" +
            ")"
    }
}
