package seek.base.apply.presentation.compose.appliedjobs.application

import navigation.template.RouteArgs

/**
 * Opens the application for the job of [jobId].
 */
data class ApplicationRouteArgs(val jobId: String) : RouteArgs
