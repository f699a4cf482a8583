package seek.base.seekmax.domain.model.skills.module

import seek.base.seekmax.domain.model.common.SeekMaxModuleHome

/**
 * The rail at the top of the learning feed.
 */
interface TopRail

/**
 * The modules recommended to the signed-in user (their top picks), as the top rail.
 */
data class TopPicks(val modules: List<SeekMaxModuleHome>) : TopRail
