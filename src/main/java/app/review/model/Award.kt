/*
 * Parcelable award holding an optional image URL and description text.
 */
package app.review.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Award(
    val imageUrl: String?,
    val description: String
) : Parcelable
