/*
 * Models the role requirements screen state as either `Empty` or a `Data` snapshot; both are
 * Parcelable, so the state can be written to a `Bundle` and restored.
 */
package app.apply.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class RoleRequirementsState : MviState {

    /**
     * A new `Data` starts with no validation errors and no dialog details unless they are passed
     * in.
     */
    @Parcelize
    data class Data(
        val jobId: String,
        val questions: List<RoleQuestion>,
        val validationErrors: List<RoleRequirementsValidationError> = listOf(),
        val roleRequirementsDialogDetails: RoleRequirementsValidationError? = null,
        val trackingContext: TrackingContext,
    ) : RoleRequirementsState(), Parcelable

    @Parcelize
    object Empty : RoleRequirementsState(), Parcelable
}
