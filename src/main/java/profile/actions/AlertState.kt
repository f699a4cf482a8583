/*
 * Alert state is either Loading or Data holding a title, and each case is made Parcelable through
 * @Parcelize.
 */
package profile.actions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class AlertState : MviComponent2 {
    @Parcelize
    data object Loading : AlertState(), Parcelable

    @Parcelize
    data class Data(val alertTitle: String) : AlertState(), Parcelable
}
