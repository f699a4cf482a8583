/*
 * Parcelable holder for the saved-search id that a delete sheet targets.
 */
package seek.base.search.presentation.savedSearches.compose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SheetDeleteItem(val id: String) : Parcelable
