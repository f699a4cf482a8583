package seek.base.apply.domain.model.appliedjobs

import seek.base.common.time.SeekDateTime

/**
 * A status an application reached ([status] is an [AppliedStatusType] name), with its display
 * [label] and when it happened.
 */
data class StatusEvent(
    val status: String,
    val label: String,
    val timestamp: SeekDateTime,
)
