/*
 * Represents the education status as one of four parcelable cases: loading, not applicable,
 * placeholder, or an error carrying its ErrorReason.
 */
package education.qualification.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.common.model.ErrorReason

sealed class EducationStatusUiState : Parcelable {
  @Parcelize
  object Loading : EducationStatusUiState()

  @Parcelize
  object NotApplicable : EducationStatusUiState()

  @Parcelize
  data class Error(val errorReason: ErrorReason) : EducationStatusUiState()

  @Parcelize
  object Placeholder : EducationStatusUiState()
}
