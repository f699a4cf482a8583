/*
 * Pairs a question id with the type of validation error found for it; it is Parcelable so it can
 * sit inside the parcelable screen state.
 */
package app.apply.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.apply.presentation.apply.screen.rolerequirements.types.RoleRequirementsValidationErrorType

@Parcelize
data class RoleRequirementsValidationError(
    val questionId: String,
    val errorType: RoleRequirementsValidationErrorType
) : Parcelable
