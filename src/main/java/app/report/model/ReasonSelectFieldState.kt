/*
 * Holds a reason's key, description and validation status, and derives from the status the message
 * and tone shown for the field.
 */
package app.report.model

import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.navigation2.resolve
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.braid.compose.components.FieldTone
import validation.FormValidators
import validation.ValidationOptions

/**
 * Field state for selecting a report reason, with its error message and tone.
 */
@Parcelize
data class ReasonSelectFieldState(
  val key: String,
  val description: String,
  private val errorStatus: InputFieldErrorStatus = InputFieldErrorStatus.NO_ERROR,
  private val validationParameters: ValidationOptions = ValidationOptions(),
) : Parcelable {
  /**
   * Must be read in composition because resolve is called here; the result is null whenever
   * toStringOrRes returns null for the status and options.
   */
  val message @Composable get() = FormValidators.toStringOrRes(errorStatus, validationParameters)?.resolve()
  /**
   * Critical when the status reports an error, otherwise Neutral.
   */
  val tone get() = if (errorStatus.isError) FieldTone.Critical else FieldTone.Neutral
}
