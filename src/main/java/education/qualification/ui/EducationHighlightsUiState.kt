/*
 * Holds the free-text course highlights and their validation error, parcelable so both can be
 * saved and restored as one MVI component.
 */
package education.qualification.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class EducationHighlightsUiState(
    val courseHighlights: String?,
    val courseHighlightsError: StringOrRes? = null
) : MviComponent2, Parcelable
