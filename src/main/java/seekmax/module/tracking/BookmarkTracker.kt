package seekmax.module.tracking

/**
 * Tracking of a module's bookmark, which the learning screens' trackers pass on by delegation.
 */
interface BookmarkTracker
