/*
 * Holds the screen's one data state: confirmed and unconfirmed items in separate lists, a header
 * flag and an optional dialog that is null when none shows.
 */
package app.taltatia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class TaltaTiaUiState : MviComponent2 {
    @Parcelize
    data class Data(
        val confirmedTaltaTia: List<TaltaTiaItem.Confirmed>,
        val unconfirmedTaltaTia: List<TaltaTiaItem.Unconfirmed>,
        val showHeader: Boolean,
        val dialogUiState: DialogEvent? = null
    ) : TaltaTiaUiState(), Parcelable
}
