/*
 * Models the insight screen as Loading, HasData or Error, each carrying the role and location ids
 * and names. Each variant is made Parcelable by hand so the state can be saved and restored.
 * writeToParcel and the Parcel constructor must stay in the same field order. HasData leaves
 * insightData out of the parcel, so a restored HasData always shows the no-data description. Error
 * stores its errorReason with Java serialization.
 */
package seek.base.home.presentation.compose.screen.insight

import android.os.Parcel
import android.os.Parcelable
import kotlin.collections.listOf
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.home.domain.model.insight.CareerFeedInsightsData
import seek.base.home.presentation.R

/**
 * The four shared fields are open so each variant can redeclare them as its own constructor
 * properties.
 */
sealed class InsightState(
    open val roleId: String,
    open val roleName: String,
    open val locationId: String,
    open val location: String,
) : MviComponent2, Parcelable {
    /**
     * Loading state; all fields default to empty strings.
     */
    data class Loading(
        override val roleId: String = "",
        override val roleName: String = "",
        override val locationId: String = "",
        override val location: String = "",
    ) : InsightState(roleId, roleName, locationId, location),
        Parcelable {
        /**
         * Reads the four strings in the same order writeToParcel writes them; a null at any
         * position makes !! throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(roleId)
            parcel.writeString(roleName)
            parcel.writeString(locationId)
            parcel.writeString(location)
        }

        /**
         * Returns 0 because no variant writes file descriptors into the parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it unparcels the object.
         */
        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading = Loading(parcel)

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    /**
     * serviceToken is required and is kept across parcelling, while insightData defaults to null
     * and is lost.
     */
    data class HasData(
        override val roleId: String,
        override val roleName: String,
        override val locationId: String,
        override val location: String,
        val insightData: CareerFeedInsightsData? = null,
        val serviceToken: String,
    ) : InsightState(roleId, roleName, locationId, location),
        Parcelable {
        /**
         * Uses the plural text only when insightData is present and its id is not blank. For
         * example, adVolumeShiftCount 3 with roleName "Chef" and location "Sydney" picks quantity
         * 3 with args [3, "Chef", "Sydney"]. A null insightData or an id of "" or "  " gives the
         * no-data text with args [roleName, location].
         */
        val description: StringOrRes
            get() =
                if (insightData != null && insightData.id.isNotBlank()) {
                    ParameterizedPluralStringResource(
                        resId = R.plurals.home_insight_data_description,
                        quantity = insightData.adVolumeShiftCount,
                        args =
                            listOf(
                                insightData.adVolumeShiftCount,
                                roleName,
                                location,
                            ),
                    )
                } else {
                    ParameterizedStringResource(
                        resId = R.string.home_insight_no_data,
                        args =
                            listOf(
                                roleName,
                                location,
                            ),
                    )
                }

        // insightData is not parcelled and is restored as null
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            null,
            parcel.readString()!!,
        )

        /**
         * Writes five strings: serviceToken comes right after location because insightData has no
         * slot, which matches the constructor's fifth read.
         */
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(roleId)
            parcel.writeString(roleName)
            parcel.writeString(locationId)
            parcel.writeString(location)
            parcel.writeString(serviceToken)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<HasData> {
            override fun createFromParcel(parcel: Parcel): HasData = HasData(parcel)

            override fun newArray(size: Int): Array<HasData?> = arrayOfNulls(size)
        }
    }

    /**
     * errorReason is the only field Error adds to the shared four.
     */
    data class Error(
        override val roleId: String,
        override val roleName: String,
        override val locationId: String,
        override val location: String,
        val errorReason: ErrorReason,
    ) : InsightState(roleId, roleName, locationId, location),
        Parcelable {
        /**
         * The cast trusts that the value read last is the ErrorReason written by writeToParcel,
         * and a different object there throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as ErrorReason,
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(roleId)
            parcel.writeString(roleName)
            parcel.writeString(locationId)
            parcel.writeString(location)
            // Works only because ErrorReason is Serializable; it is written last, after the four
            // strings.
            parcel.writeSerializable(errorReason)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error = Error(parcel)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
