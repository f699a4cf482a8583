/*
 * Wraps the list of profile suggestion items to show in a parcelable Data state.
 */
package app.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SuggestionState : MviComponent2 {
    @Parcelize
    data class Data(val suggestions: List<SuggestionItemUiState>) : SuggestionState(), Parcelable
}
