/*
 * Carries the job, question and tracking context for navigating to the answer-question route.
 */
package seek.base.apply.presentation.compose.screen.rolerequirements

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class AnswerQuestionRouteArgs(
    val jobId: String,
    val questionId: String,
    val trackingContext: TrackingContext,
) : RouteArgs
