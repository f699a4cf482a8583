/*
 * Parcelable show/hide flag for a panel, so it can be stored in a Bundle.
 */
package app.thread.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PanelVisibility : Parcelable {
    @Parcelize data object Show : PanelVisibility()
    @Parcelize data object Hide : PanelVisibility()
}
