/*
 * Parcelable single culture value entry made of a title and description.
 */
package app.review.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CultureAndValuesList(
    val title: String,
    val description: String
) : Parcelable
