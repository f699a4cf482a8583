/*
 * Parcelable pair of a numeric rating value and its description text.
 */
package app.review.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarouselRatings(
    val value: Float,
    val description: String
) : Parcelable
