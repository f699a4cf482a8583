/*
 * Identifies what a certification step points at: the certification itself, or a quiz at a URI.
 * Certification is a stateless singleton that parcels only a placeholder int. Quiz serializes its
 * URI. Both are nested inside CertificationStatus parcels.
 */
package feed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import java.net.URI

@StabilityInferred(parameters = 1)
sealed class CertificationTarget : Parcelable {

    @StabilityInferred(parameters = 0)
    data object Certification : CertificationTarget() {
        @JvmField
        val CREATOR: Parcelable.Creator<Certification> = ParcelCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int only; the matching readInt in createFromParcel keeps the parcel
            // read position in step.
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Certification> {
            override fun createFromParcel(parcel: Parcel): Certification {
                parcel.readInt()
                // Returns the singleton itself, so identity and equality checks still hold after
                // unparcelling.
                return Certification
            }

            override fun newArray(size: Int): Array<Certification?> {
                return arrayOfNulls(size)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data class Quiz(val uri: URI) : CertificationTarget() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Quiz> = ParcelCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The URI is written through Java serialization, since Parcel has no URI writer.
            dest.writeSerializable(uri)
        }

        class ParcelCreator : Parcelable.Creator<Quiz> {
            override fun createFromParcel(parcel: Parcel): Quiz {
                return Quiz(
                    uri = parcel.readSerializable() as URI
                )
            }

            override fun newArray(size: Int): Array<Quiz?> {
                return arrayOfNulls(size)
            }
        }
    }
}
