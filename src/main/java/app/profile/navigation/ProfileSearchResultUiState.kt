/*
 * Holds one profile search result for display and makes it Parcelable by hand. A Parcel carries no
 * field names, so writeToParcel and the parcel constructor must handle the same fields in the same
 * order. CREATOR is the static entry point Android uses to rebuild instances from a parcel.
 */
package app.profile.navigation

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.extension.StringOrRes

public data class ProfileSearchResultUiState(
    public val slug: String,
    public val firstName: String,
    public val lastName: String,
    public val homeLocationLabel: String?,
    public val latestWorkHistory: StringOrRes?,
    public val profileAvatarUrl: String?,
    public val hasVerifiedCredentials: Boolean,
    public val digitalIdentityVerified: Boolean,
) : Parcelable {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProfileSearchResultUiState> = object : Parcelable.Creator<ProfileSearchResultUiState> {
            override fun createFromParcel(parcel: Parcel): ProfileSearchResultUiState {
                return ProfileSearchResultUiState(parcel)
            }
            override fun newArray(size: Int): Array<ProfileSearchResultUiState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The required strings are read with !!, so a malformed parcel with a null in one of those
     * slots throws. The StringOrRes value travels by Java serialization and is cast back here.
     */
    protected constructor(parcel: Parcel) : this(
        slug = parcel.readString()!!,
        firstName = parcel.readString()!!,
        lastName = parcel.readString()!!,
        homeLocationLabel = parcel.readString(),
        latestWorkHistory = parcel.readSerializable() as StringOrRes?,
        profileAvatarUrl = parcel.readString(),
        hasVerifiedCredentials = parcel.readInt() != 0,
        digitalIdentityVerified = parcel.readInt() != 0,
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(homeLocationLabel)
        dest.writeSerializable(latestWorkHistory)
        dest.writeString(profileAvatarUrl)
        // Booleans are written as the ints 1 or 0, and the constructor reads any nonzero value
        // back as true.
        dest.writeInt(if (hasVerifiedCredentials) 1 else 0)
        dest.writeInt(if (digitalIdentityVerified) 1 else 0)
    }

}
