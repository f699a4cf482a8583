/*
 * Holds a nullable url and aspect ratio, and Parcelize generates its Parcel writing and reading.
 */
package app.applications.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cover(
    val url: String?,
    val aspectRatio: Float?
) : Parcelable
