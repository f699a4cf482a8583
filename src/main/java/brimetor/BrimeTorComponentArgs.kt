package brimetor

import app.apply.question.RoleQuestion
import app.apply.question.RoleRequirementsValidationError
import seek.base.core.presentation.tracking.TrackingContext

/**
 * @property jobId the id of the job posting.
 * @property questions the list of [RoleQuestion]'s relevant to the current job.
 * @property validationErrors a list of validation errors for role requirements (all questions), defaults to empty.
 * @property trackingContext a [TrackingContext] to track analytics events on role requirement list screen.
 */
data class BrimeTorComponentArgs(
    val jobId: String,
    val questions: List<RoleQuestion>,
    val validationErrors: List<RoleRequirementsValidationError> = emptyList(),
    val trackingContext: TrackingContext,
)
