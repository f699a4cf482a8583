/*
 * Sealed MVI component with one parcelable, payload-free value, Data.
 */
package app.help

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class DataEvent : MviComponent2 {

    @Parcelize
    data object Data : DataEvent()

}
