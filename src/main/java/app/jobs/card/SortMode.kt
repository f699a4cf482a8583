package app.jobs.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sort order the results offer: its name, the value the search sends, and whether it is the one
 * applied.
 */
@Parcelize
data class SortMode(
    val isSelected: Boolean,
    val rawValue: String,
    val name: String,
) : Parcelable
