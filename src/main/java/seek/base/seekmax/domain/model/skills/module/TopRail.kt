package seek.base.seekmax.domain.model.skills.module

/**
 * The rail at the top of the learning feed.
 */
interface TopRail
