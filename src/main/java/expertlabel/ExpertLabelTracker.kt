package expertlabel

/**
 * Tracking of the expert label on a learning or community author, which the career hub's trackers
 * pass on by delegation.
 */
interface ExpertLabelTracker
