/*
 * Collects the feed's sections: a top rail, community threads, recently added modules and a
 * trending collection.
 */
package feed

import androidx.compose.runtime.internal.StabilityInferred
import app.social.thread.ThreadPost
import seek.base.seekmax.domain.model.common.ModuleSummary
import seek.base.seekmax.domain.model.SeekMaxModulesHomeCollection as SeekMaxModuleHomeCollection
import seek.base.seekmax.domain.model.skills.module.TopRail

@StabilityInferred(parameters = 0)
data class FeedModel(
    val topRail: TopRail?,
    val topCommunityThreads: List<ThreadPost>,
    val recentlyAddedModules: List<ModuleSummary>,
    val trendingModuleCollection: SeekMaxModuleHomeCollection?
) {
    /**
     * True only when all four sections are absent. A null trending collection and one with a null
     * or empty module list both count as empty, because the safe call yields null for
     * isNullOrEmpty.
     */
    fun isEmpty() = topRail == null &&
            topCommunityThreads.isEmpty() &&
            recentlyAddedModules.isEmpty() &&
            trendingModuleCollection?.modules.isNullOrEmpty()
}
