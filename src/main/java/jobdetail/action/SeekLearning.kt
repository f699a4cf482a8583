/*
 * Carries a job ad's learning promotion across Android parcels. writeToParcel writes the fields in
 * a fixed order, and CREATOR's createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package jobdetail.action

import android.os.Parcel
import android.os.Parcelable

/**
 * The learning promotion shown on a job ad; pressing it opens [onClickAction].
 */
data class SeekLearning(
    val jobId: Int,
    val html: String,
    val onClickAction: String,
    val onClickText: String,
    val seekLearningTrackingContext: Map<String, String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobId)
        dest.writeString(html)
        dest.writeString(onClickAction)
        dest.writeString(onClickText)
        // A presence flag goes before the map so that null and an empty map stay distinct. Null
        // writes only 0; an empty map writes 1, then size 0.
        dest.writeInt(if (seekLearningTrackingContext == null) 0 else 1)
        seekLearningTrackingContext?.let { context ->
            dest.writeInt(context.size)
            // Each entry is written key first, then value. The reader builds each Pair left to
            // right, which gives it the same key-then-value order.
            context.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SeekLearning> {
        /**
         * The !! calls hold because writeToParcel only writes non-null strings. If keys were ever
         * repeated, associate keeps the last value.
         */
        override fun createFromParcel(parcel: Parcel) = SeekLearning(
            jobId = parcel.readInt(),
            html = parcel.readString()!!,
            onClickAction = parcel.readString()!!,
            onClickText = parcel.readString()!!,
            seekLearningTrackingContext = if (parcel.readInt() == 0) {
                null
            } else {
                (0 until parcel.readInt()).associate { parcel.readString()!! to parcel.readString()!! }
            }
        )

        override fun newArray(size: Int): Array<SeekLearning?> = arrayOfNulls(size)
    }
}
