package seek.base.core.presentation.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The tracking values a screen passes on to the screens it opens; each with-call returns a copy.
 * Feature data is a free-form map kept under [TrackingContextItem.FeatureData]. Screens pass it in
 * bundles and route arguments, so the values must be ones a Parcel can write.
 */
@Parcelize
data class TrackingContext(
    private val items: @RawValue Map<TrackingContextItem, Any?> = emptyMap(),
) : Parcelable {

    val featureData: Map<String, Any>
        get() {
            @Suppress("UNCHECKED_CAST")
            return items[TrackingContextItem.FeatureData] as? Map<String, Any> ?: emptyMap()
        }

    fun getItem(item: TrackingContextItem): Any? = items[item]

    @Suppress("UNCHECKED_CAST")
    fun <T> get(item: TrackingContextItem): T? = items[item] as T?

    fun withItem(trackingItem: TrackingContextItem, value: Any?): TrackingContext =
        copy(items = items + (trackingItem to value))

    /** Adds [data] to the feature data, replacing values under the same keys. */
    fun withFeatureData(data: Map<String, Any?>): TrackingContext =
        withItem(TrackingContextItem.FeatureData, featureData + data)

    /** Adds each of [items], replacing the values held under the same items. */
    fun withAdditionalContext(items: Map<TrackingContextItem, Any?>): TrackingContext =
        copy(items = this.items + items)
}
