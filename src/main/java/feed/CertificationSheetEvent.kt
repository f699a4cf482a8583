/*
 * Models the commands that show or hide the certification sheet: show the certification sheet,
 * show a quiz sheet for a URI, or hide. Each subtype carries its own static CREATOR, which Android
 * finds from the parcelled class name. Because of that, no shared type tag is written. The two
 * objects have no state and parcel only a placeholder int.
 */
package feed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.net.URI

@StabilityInferred(parameters = 1)
sealed class CertificationSheetEvent : Parcelable {

    @StabilityInferred(parameters = 0)
    data object ShowCertificationBottomSheet : CertificationSheetEvent() {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowCertificationBottomSheet> = ParcelCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int that createFromParcel reads and discards, so the read
            // position stays matched with what was written.
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<ShowCertificationBottomSheet> {
            override fun createFromParcel(parcel: Parcel): ShowCertificationBottomSheet {
                parcel.readInt()
                // Returns the existing singleton instead of a new instance, so equality and
                // when-branches still match after unparcelling.
                return ShowCertificationBottomSheet
            }

            override fun newArray(size: Int): Array<ShowCertificationBottomSheet?> {
                return arrayOfNulls(size)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data class ShowQuizBottomSheet(val uri: URI) : CertificationSheetEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowQuizBottomSheet> = ParcelCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The URI is written with Java serialization; createFromParcel casts it back to URI
            // and throws ClassCastException if something else was stored.
            dest.writeSerializable(uri)
        }

        class ParcelCreator : Parcelable.Creator<ShowQuizBottomSheet> {
            override fun createFromParcel(parcel: Parcel): ShowQuizBottomSheet {
                return ShowQuizBottomSheet(
                    uri = parcel.readSerializable() as URI
                )
            }

            override fun newArray(size: Int): Array<ShowQuizBottomSheet?> {
                return arrayOfNulls(size)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data object Hide : CertificationSheetEvent() {
        @JvmField
        val CREATOR: Parcelable.Creator<Hide> = ParcelCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same placeholder scheme as ShowCertificationBottomSheet: one int out, one int read
            // and ignored.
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
