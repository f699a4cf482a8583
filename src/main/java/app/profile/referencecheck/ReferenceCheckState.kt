/*
 * Models three MVI states, Loading, Data and Error, and each one writes itself to a Parcel by
 * hand. Loading writes one marker int and always restores the same singleton, and Error stores its
 * ErrorReason through Java serialization. Data writes its fields in a fixed sequence, and its
 * CREATOR reads them back in exactly that order. If Data's fields change, both methods must change
 * together, or later fields are read from the wrong positions.
 */
package app.profile.referencecheck

import android.os.Parcel
import android.os.Parcelable
import app.result.Result2
import licence.ui.LicenceItemUiState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class ReferenceCheckState : MviState {

    data object Loading : ReferenceCheckState(), Parcelable {
        // Only a marker value; reading always yields the singleton
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // The marker int must still be consumed so the parcel position matches what
                // writeToParcel wrote.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Data(
        val jobId: String,
        val taltaTia: TaltaTia,
        val education: Education2,
        val licences: List<LicenceItemUiState>,
        val skills: List<String>,
        val referenceCheck: Result2<ReferenceCheckData>,
        val validationErrors: List<MisspelledKeyword.ValidationError> = listOf(),
        val trackingContext: TrackingContext,
        val profileDialogDetails: ProfileDialogDetails? = null
    ) : ReferenceCheckState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(jobId)
            // TaltaTia and Education2 write their fields inline with no class header, so reading
            // calls their CREATORs directly in this same order.
            taltaTia.writeToParcel(dest, flags)
            education.writeToParcel(dest, flags)
            // Licences go as a count followed by each item through writeParcelable, which also
            // records the class name, and an empty list writes only 0.
            dest.writeInt(licences.size)
            for (licence in licences) dest.writeParcelable(licence, flags)
            dest.writeStringList(skills)
            // writeValue records a type tag, so readValue can restore whichever Result2 subtype
            // was stored, given the class loader.
            dest.writeValue(referenceCheck)
            // Unlike licences, validation errors are written inline, so reading must use
            // ValidationError.CREATOR rather than readParcelable.
            dest.writeInt(validationErrors.size)
            for (error in validationErrors) error.writeToParcel(dest, flags)
            dest.writeParcelable(trackingContext, flags)
            // profileDialogDetails may be null, in which case writeParcelable writes a null marker
            // and readParcelable returns null on the way back.
            dest.writeParcelable(profileDialogDetails, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                // The !! on jobId, skills and trackingContext throws if those read back as null,
                // and the nullable results of readParcelable are cast unchecked into a non-null
                // licence list.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Data =
                    Data(
                        parcel.readString()!!,
                        TaltaTia.CREATOR.createFromParcel(parcel),
                        Education2.CREATOR.createFromParcel(parcel),
                        List(parcel.readInt()) { parcel.readParcelable<LicenceItemUiState>(Data::class.java.classLoader) } as List<LicenceItemUiState>,
                        parcel.createStringArrayList()!!,
                        parcel.readValue(Data::class.java.classLoader) as Result2<ReferenceCheckData>,
                        List(parcel.readInt()) { MisspelledKeyword.ValidationError.CREATOR.createFromParcel(parcel) },
                        parcel.readParcelable<TrackingContext>(Data::class.java.classLoader)!!,
                        parcel.readParcelable<ProfileDialogDetails>(Data::class.java.classLoader)
                    )

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    data class Error(val errorReason: ErrorReason) : ReferenceCheckState(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * writeSerializable requires a Serializable, so readSerializable restores the value and a
         * cast gives back the ErrorReason type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorReason)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readSerializable() as ErrorReason)

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
