package seek.base.seekmax.presentation.thread.report.screen.types

import seek.base.seekmax.presentation.model.ThreadReportMoreButtonClickSource

/**
 * The report screen: what it reports; [reported] once the moderation took the report, [refusal]
 * the moderation's reason for turning it down.
 */
data class ThreadReportState(
    val source: ThreadReportMoreButtonClickSource,
    val reported: Boolean = false,
    val refusal: String? = null,
)
