/*
 * Holds whether a qualification is completed, its optional completion date, and one error slot per
 * completion mode, which the validation extensions fill or clear; it is parcelable so it can be
 * saved and restored.
 */
package education.qualification.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import model.CompletionDate

@Parcelize
data class EducationCompletionUiState(
    val isCompleted: Boolean,
    val completionDate: CompletionDate?,
    val completionDateForCompletedError: StringOrRes? = null,
    val completionDateForUncompletedError: StringOrRes? = null
) : MviComponent2, Parcelable
