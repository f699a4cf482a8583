/*
 * Describes the certification state in the feed: hidden, or certifying toward a
 * CertificationTarget, either in progress or completed. InProgress holds a label and a progress
 * value. Each Certifying subclass passes its certifyType up as the base type. Only certifyType is
 * parcelled, and on reading it refills both fields through the constructor.
 */
package feed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class CertificationStatus : Parcelable {
    @StabilityInferred(parameters = 1)
    sealed class Certifying(
        val type: CertificationTarget
    ) : CertificationStatus() {

        @StabilityInferred(parameters = 0)
        data class InProgress(
            val text: String,
            val progress: Float,
            val certifyType: CertificationTarget
        ) : Certifying(certifyType) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InProgress> = ParcelCreator()
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeFloat(progress)
                // The target is Parcelable itself, so it is nested with writeParcelable, which
                // also records its class name so readParcelable can find the right CREATOR.
                dest.writeParcelable(certifyType, flags)
            }

            class ParcelCreator : Parcelable.Creator<InProgress> {
                override fun createFromParcel(parcel: Parcel): InProgress {
                    // Reads follow the write order of text, progress, then target; the !! turn a
                    // null string or target into a NullPointerException.
                    return InProgress(
                        text = parcel.readString()!!,
                        progress = parcel.readFloat(),
                        certifyType = parcel.readParcelable(InProgress::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<InProgress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @StabilityInferred(parameters = 0)
        data class Completed(val certifyType: CertificationTarget) : Certifying(certifyType) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Completed> = ParcelCreator()
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(certifyType, flags)
            }

            class ParcelCreator : Parcelable.Creator<Completed> {
                override fun createFromParcel(parcel: Parcel): Completed {
                    // Mirrors writeToParcel: a single nested parcelable target, required to be
                    // non-null.
                    return Completed(parcel.readParcelable(Completed::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Completed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data object Hide : CertificationStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<Hide> = ParcelCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Stateless object: a placeholder int is written and discarded on reading, and the
            // singleton is returned.
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                parcel.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> {
                return arrayOfNulls(size)
            }
        }
    }
}
