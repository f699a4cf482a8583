/*
 * Holds the counts and type lists gathered for verification tracking and carries them through
 * Android Parcels by hand. writeToParcel and createFromParcel must handle the fields in the same
 * order, because a Parcel is read back sequentially. The creator reads the fields in the order of
 * its named arguments, which Kotlin evaluates as written.
 */
package profile.verifications

import android.os.Parcel
import android.os.Parcelable

data class VerificationsTrackingData(
    val credentialsNotVerifiedTotal: Int? = null,
    val credentialsNotVerifiedType: List<String>? = null,
    val credentialsVerifiedTotal: Int? = null,
    val credentialsVerifiedType: List<String>? = null,
    val profileTaltaTiaCount: Int? = null,
    val licencesVerifiedTotal: Int? = null,
    val licencesUnverifiedTotal: Int? = null,
    val licencesUnverifiableTotal: Int? = null,
    val licencesExpiredVerifiedTotal: Int? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Each nullable Int is written as a presence flag followed by the value. Null writes only
        // 0, while 5 writes 1 then 5. The reader checks the flag before reading a value.
        if (credentialsNotVerifiedTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(credentialsNotVerifiedTotal)
        }
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // returns null for it on the read side.
        dest.writeStringList(credentialsNotVerifiedType)
        if (credentialsVerifiedTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(credentialsVerifiedTotal)
        }
        dest.writeStringList(credentialsVerifiedType)
        if (profileTaltaTiaCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(profileTaltaTiaCount)
        }
        if (licencesVerifiedTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(licencesVerifiedTotal)
        }
        if (licencesUnverifiedTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(licencesUnverifiedTotal)
        }
        if (licencesUnverifiableTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(licencesUnverifiableTotal)
        }
        if (licencesExpiredVerifiedTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(licencesExpiredVerifiedTotal)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationsTrackingData> = VerificationsTrackingDataCreator()
    }

    class VerificationsTrackingDataCreator : Parcelable.Creator<VerificationsTrackingData> {
        override fun createFromParcel(parcel: Parcel): VerificationsTrackingData {
            // Moving a field here or in writeToParcel without moving it in the other shifts every
            // later read onto the wrong data.
            return VerificationsTrackingData(
                credentialsNotVerifiedTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                credentialsNotVerifiedType = parcel.createStringArrayList(),
                credentialsVerifiedTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                credentialsVerifiedType = parcel.createStringArrayList(),
                profileTaltaTiaCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                licencesVerifiedTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                licencesUnverifiedTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                licencesUnverifiableTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                licencesExpiredVerifiedTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Used for typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<VerificationsTrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
