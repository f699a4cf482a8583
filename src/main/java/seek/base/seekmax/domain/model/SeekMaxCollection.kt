package seek.base.seekmax.domain.model

import seek.base.seekmax.domain.model.common.ModuleSummary
import seek.base.seekmax.domain.model.skills.module.TopRail

/**
 * The featured collection of learning modules, the feed's top rail for a signed-out user.
 */
data class SeekMaxCollection(
    val modules: List<ModuleSummary>,
) : TopRail
