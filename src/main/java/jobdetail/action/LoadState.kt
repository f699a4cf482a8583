/*
 * Parcelable loading states, so they survive being saved and restored as Android state.
 */
package jobdetail.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LoadState : Parcelable {
    @Parcelize
    data object Pending : LoadState()

    @Parcelize
    data object Loading : LoadState()
}
