package seek.base.seekmax.presentation.thread.report.screen

import navigation.template.RouteArgs
import seek.base.seekmax.presentation.model.ThreadReportMoreButtonClickSource

/**
 * The arguments of the report screen: the thread, comment or reply reported ([source] says which)
 * by its [id].
 */
data class ThreadReportRouteArgs(
    val id: String,
    val source: ThreadReportMoreButtonClickSource,
) : RouteArgs
