package search.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be written into a Bundle; Hide carries no fields.
 */
sealed class VisibilityState(
) : Parcelable {
    @Parcelize
    data class Show(
        val name: String,
        val enabled: Boolean,
    ) : VisibilityState()

    @Parcelize
    data object Hide : VisibilityState()
}
