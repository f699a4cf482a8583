/*
 * Models the UI state of one profile section as loading, loaded content or error, each tagged with
 * its section type. Every state parcels itself by hand: the section type goes first as its enum
 * name, then the state's own payload, and each CREATOR reads the fields back in the order they
 * were written. Data depends on ProfileSection2 and TrackingContext being Parcelable, and Error on
 * ErrorReason being Serializable.
 */
package profile.ui

import android.os.Parcel
import android.os.Parcelable
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class ListProfileSectionState : MviComponent2 {
    /**
     * The type of this section.
     */
    abstract val listProfileSectionType: ListProfileSectionType

    /**
     * A loading state.
     *
     * @param listProfileSectionType - The type of section this loading state represents.
     */
    data class Loading(override val listProfileSectionType: ListProfileSectionType) : ListProfileSectionState(), Parcelable {
        /**
         * Only the enum name is written, so the parcel holds a single string that createFromParcel
         * must read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(listProfileSectionType.name)
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up by reflection when rebuilding it.
         */
        companion object CREATOR : Parcelable.Creator<Loading> {
            /**
             * valueOf throws IllegalArgumentException if the name matches no constant, and the !!
             * throws if the string read is null.
             */
            override fun createFromParcel(parcel: Parcel) = Loading(ListProfileSectionType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    /**
     * A state that holds the content of a section.
     *
     * @param listProfileSectionType - The type of section this loaded state represents.
     */
    data class Data(
        override val listProfileSectionType: ListProfileSectionType,
        val content: ProfileSection2,
        val trackingContext: TrackingContext
    ) : ListProfileSectionState(), Parcelable {

        /**
         * Write order is type name, content, tracking context; the creator must read in exactly
         * this order or every later field is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(listProfileSectionType.name)
            // writeValue puts a kind tag before the value, so readValue can rebuild the Parcelable
            // ProfileSection2 subclass given a class loader.
            parcel.writeValue(content)
            parcel.writeParcelable(trackingContext, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * The Data class loader lets the section subclasses and TrackingContext be found; a
             * null tracking context fails at the !!.
             */
            override fun createFromParcel(parcel: Parcel) = Data(
                listProfileSectionType = ListProfileSectionType.valueOf(parcel.readString()!!),
                content = parcel.readValue(Data::class.java.classLoader) as ProfileSection2,
                trackingContext = parcel.readParcelable(Data::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    /**
     * An error state.
     *
     * @param listProfileSectionType The type of section this error represents.
     * @param errorReason The reason for this error.
     */
    data class Error(
        override val listProfileSectionType: ListProfileSectionType,
        val errorReason: ErrorReason,
    ) : ListProfileSectionState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(listProfileSectionType.name)
            // ErrorReason travels by Java serialization, so the cast on read only holds while its
            // class stays Serializable and unchanged between write and read.
            parcel.writeSerializable(errorReason)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel) = Error(ListProfileSectionType.valueOf(parcel.readString()!!), parcel.readSerializable() as ErrorReason)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
