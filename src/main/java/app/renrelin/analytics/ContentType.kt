package app.renrelin.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of career hub card a tracking event is about.
 */
@Parcelize
enum class ContentType(private val trackingValue: String) : Parcelable {
    Module("module"),
    Video("video"),
    Thread("thread");

    fun toTrackingValue(): String = trackingValue
}
