/*
 * Parcelable pair of title and message, each a StringOrRes, describing a saved-search error.
 */
package app.jobs.card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.extension.StringOrRes

@Parcelize
data class SavedThisSearchError(
    val title: StringOrRes,
    val message: StringOrRes,
) : Parcelable
