package seek.base.seekmax.presentation.thread.report.screen.types

/**
 * What the user does on the report screen.
 */
sealed interface ThreadReportEvent {
    /** Sends the report to the moderation. */
    data object SendPressed : ThreadReportEvent

    /** System back or the toolbar's back. */
    data object ClosePressed : ThreadReportEvent
}
