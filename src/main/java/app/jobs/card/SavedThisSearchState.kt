/*
 * Parcelable UI state with loading and success flags plus an optional error; by default both flags
 * are false and there is no error.
 */
package app.jobs.card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedThisSearchState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: SavedThisSearchError? = null,
) : Parcelable
