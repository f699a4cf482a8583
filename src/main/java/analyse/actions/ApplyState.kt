/*
 * Models the states of an apply flow (loading, loaded data, error, not eligible, expired match and
 * exhausted allocation) as a sealed set of MviComponent2 subtypes that can be saved to and rebuilt
 * from an Android Parcel. Each subtype pairs writeToParcel with a CREATOR whose createFromParcel
 * reads the same fields in the same order, so the two sides must always change together. Only the
 * field layout travels through the parcel, and no type tag is written, so whoever reads a parcel
 * must already know which subtype it holds.
 */
package analyse.actions

import android.os.Parcel
import android.os.Parcelable
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class ApplyState : MviComponent2 {
    /**
     * Holds no fields, yet still writes one marker int, which createFromParcel reads and discards
     * before returning the same singleton, so a restored loading state is the same instance as the
     * original.
     */
    data object IsLoading : ApplyState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * The JvmField annotation exposes CREATOR as a static field, which is where Android looks
         * up a Parcelable's creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IsLoading> = object : Parcelable.Creator<IsLoading> {
            override fun createFromParcel(parcel: Parcel): IsLoading {
                parcel.readInt()
                return IsLoading
            }

            override fun newArray(size: Int): Array<IsLoading?> = arrayOfNulls(size)
        }
    }

    data class Data(
        val shouldApply: Boolean,
        val shouldApplyMessage: String?,
        val recommendations: List<String>,
        val recommendationsCopyVersion: String,
    ) : ApplyState(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in declaration order, and the Boolean is stored as 1 or 0 because a
         * Parcel is written here with writeInt rather than as a Boolean.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (shouldApply) 1 else 0)
            parcel.writeString(shouldApplyMessage)
            parcel.writeStringList(recommendations)
            parcel.writeString(recommendationsCopyVersion)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                // Reads mirror writeToParcel: any nonzero int becomes true, and the message may
                // come back null. The list and copy version are asserted non-null, which throws
                // only if the parcel does not hold what writeToParcel wrote.
                override fun createFromParcel(parcel: Parcel): Data = Data(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    data class Error(val error: ErrorReason) : ApplyState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // ErrorReason travels through Java serialization, so it, and everything it holds, must
            // be Serializable. createFromParcel casts the object it reads back.
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error = Error(
                error = parcel.readSerializable() as ErrorReason
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    data class NotEligible(val message: String, val qualifier: List<String>) : ApplyState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes message first and then the qualifier list, which is the order
            // createFromParcel reads them in.
            parcel.writeString(message)
            parcel.writeStringList(qualifier)
        }

        companion object CREATOR : Parcelable.Creator<NotEligible> {
            override fun createFromParcel(parcel: Parcel): NotEligible = NotEligible(
                message = parcel.readString()!!,
                qualifier = parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<NotEligible?> = arrayOfNulls(size)
        }
    }

    data class MatchExpired(val message: String) : ApplyState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<MatchExpired> {
            override fun createFromParcel(parcel: Parcel): MatchExpired = MatchExpired(
                message = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<MatchExpired?> = arrayOfNulls(size)
        }
    }

    data class AllocationExhausted(val retryAfter: Int, val message: String) : ApplyState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the int before the string. Swapping the order on only one side would make the
            // reader take string bytes as retryAfter.
            parcel.writeInt(retryAfter)
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<AllocationExhausted> {
            override fun createFromParcel(parcel: Parcel): AllocationExhausted = AllocationExhausted(
                retryAfter = parcel.readInt(),
                message = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<AllocationExhausted?> = arrayOfNulls(size)
        }
    }
}
