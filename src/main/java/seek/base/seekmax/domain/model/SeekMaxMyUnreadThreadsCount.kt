package seek.base.seekmax.domain.model

/**
 * How many of the candidate's own community threads have unread replies, and its label.
 */
data class SeekMaxMyUnreadThreadsCount(val count: Int, val label: String)
