package app.profile.referencecheck

import android.os.Parcel
import android.os.Parcelable
import seek.base.apply.presentation.apply.screen.profile.types.ProfileSection

/**
 * What the profile step flags on its sections.
 */
sealed class MisspelledKeyword {

    /** A section of the profile step ([section]) that keeps the application from going on. */
    data class ValidationError(val section: ProfileSection) : MisspelledKeyword(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(section.name)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ValidationError> = object : Parcelable.Creator<ValidationError> {
                override fun createFromParcel(parcel: Parcel): ValidationError =
                    ValidationError(ProfileSection.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<ValidationError?> = arrayOfNulls(size)
            }
        }
    }
}
