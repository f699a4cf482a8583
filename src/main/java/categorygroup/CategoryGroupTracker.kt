package categorygroup

/**
 * Tracking of a community group's follow, which the learning screens' trackers pass on by delegation.
 */
interface CategoryGroupTracker
