/*
 * Models the outcomes of the match tab: loading, results, not eligible, allocation exhausted,
 * expired match and error. Each variant is Parcelable, with writeToParcel and a Parcel constructor
 * that handle fields in the same order, and a CREATOR that rebuilds the variant. The data classes
 * get equals, hashCode and toString generated, while IsLoading and ErrorState define them by hand.
 */
package analyse.actions

import android.os.Parcel
import android.os.Parcelable
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SubmitState : MviComponent2 {
    /**
     * A singleton, so the creator returns the same instance and identity checks still hold after a
     * restore.
     */
    object IsLoading : SubmitState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Placeholder value; the singleton carries no data.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IsLoading) return false
            return true
        }

        override fun hashCode(): Int = -497528116

        override fun toString(): String = "IsLoading"

        @JvmField
        val CREATOR: Parcelable.Creator<IsLoading> = object : Parcelable.Creator<IsLoading> {
            override fun createFromParcel(parcel: Parcel): IsLoading {
                // Consumes the placeholder int so the parcel position stays aligned with what was
                // written.
                parcel.readInt()
                return IsLoading
            }

            override fun newArray(size: Int): Array<IsLoading?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only shouldApplyMessage may be null; the list and copy version are required.
     */
    data class Data(
        val shouldApply: Boolean,
        val shouldApplyMessage: String?,
        val summary: List<String>,
        val summaryCopyVersion: String
    ) : SubmitState(), Parcelable {
        /**
         * Any non-zero int is read back as true. createStringArrayList rebuilds the list written
         * by writeStringList, and the !! on it and on the version string depend on the writer
         * having stored non-null values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (shouldApply) 1 else 0)
            // writeString accepts null, so a null message comes back as null through readString.
            parcel.writeString(shouldApplyMessage)
            parcel.writeStringList(summary)
            parcel.writeString(summaryCopyVersion)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NotEligible(
        val message: String,
        val qualifier: List<String>
    ) : SubmitState(), Parcelable {
        /**
         * Reads the message first and then the qualifier list, matching writeToParcel. A missing
         * string or list fails on !!.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.createStringArrayList()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeStringList(qualifier)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NotEligible> {
            override fun createFromParcel(parcel: Parcel): NotEligible {
                return NotEligible(parcel)
            }

            override fun newArray(size: Int): Array<NotEligible?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * retryAfter is written and read as a plain Int, with no unit conversion or range check in
     * this code.
     */
    data class AllocationExhausted(
        val retryAfter: Int,
        val message: String
    ) : SubmitState(), Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(retryAfter)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AllocationExhausted> {
            override fun createFromParcel(parcel: Parcel): AllocationExhausted {
                return AllocationExhausted(parcel)
            }

            override fun newArray(size: Int): Array<AllocationExhausted?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MatchExpired(val message: String) : SubmitState(), Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MatchExpired> {
            override fun createFromParcel(parcel: Parcel): MatchExpired {
                return MatchExpired(parcel)
            }

            override fun newArray(size: Int): Array<MatchExpired?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain class, so equality, hashing and toString are written out below rather than
     * generated.
     */
    class ErrorState(val error: ErrorReason) : SubmitState(), Parcelable {
        /**
         * The cast expects the parcel to hold an ErrorReason. A null or a different serialized
         * type throws at this point instead of producing a state.
         */
        constructor(parcel: Parcel) : this(parcel.readSerializable() as ErrorReason) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(error)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false
            if (error != other.error) return false
            return true
        }

        /**
         * Equal errors give equal hashes, which keeps this consistent with equals.
         */
        override fun hashCode(): Int = error.hashCode()

        /**
         * The text uses the label Error rather than the class name ErrorState.
         */
        override fun toString(): String = "Error(error=$error)"

        companion object CREATOR : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState {
                return ErrorState(parcel)
            }

            override fun newArray(size: Int): Array<ErrorState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
