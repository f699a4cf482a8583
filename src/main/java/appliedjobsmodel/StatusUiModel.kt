package appliedjobsmodel

import app.applications.events.AppliedStatus
import seek.base.core.presentation.extension.StringOrRes

/**
 * An application's latest status as its card shows it.
 */
data class StatusUiModel(
    val status: AppliedStatus,
    val statusMessage: StringOrRes,
    val lastUpdated: String,
    val hasActivityStatusUpdate: Boolean,
    val isExternalStatus: Boolean,
)
