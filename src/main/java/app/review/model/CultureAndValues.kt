/*
 * Parcelable culture section with a title, description, image URL and list of value entries.
 */
package app.review.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CultureAndValues(
    val title: String,
    val description: String,
    val imageUrl: String,
    val values: List<CultureAndValuesList>
) : Parcelable
