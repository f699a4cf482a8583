package app.profile.referencecheck

import android.os.Parcel
import android.os.Parcelable
import app.education.ui.EducationItemUiState
import app.result.Result2
import app.taltatia.TaltaTiaItem
import licence.ui.LicenceItemUiState

/**
 * The profile sections the apply flow shares with an application: career history, education,
 * licences, skills, and the referees offered, as the profile step lists them and the review sums
 * them up.
 */
data class ProfileState(
    val education: Education2,
    val taltaTia: TaltaTia,
    val licences: List<LicenceItemUiState>,
    val skills: List<String>,
    val referenceChecks: Result2<ReferenceCheckData>,
)

/**
 * The career history section: the confirmed roles and those found to confirm.
 */
data class TaltaTia(
    val shouldDisableAddButton: Boolean,
    val confirmed: List<TaltaTiaItem.Confirmed>,
    val unconfirmed: List<TaltaTiaItem.Unconfirmed>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** The order createFromParcel reads: the flag, then each list as its count and entries. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (shouldDisableAddButton) 1 else 0)
        dest.writeInt(confirmed.size)
        confirmed.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(unconfirmed.size)
        unconfirmed.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TaltaTia> {
        override fun createFromParcel(parcel: Parcel): TaltaTia {
            val loader = TaltaTia::class.java.classLoader
            return TaltaTia(
                parcel.readInt() != 0,
                List(parcel.readInt()) { parcel.readParcelable<TaltaTiaItem.Confirmed>(loader)!! },
                List(parcel.readInt()) { parcel.readParcelable<TaltaTiaItem.Unconfirmed>(loader)!! },
            )
        }

        override fun newArray(size: Int): Array<TaltaTia?> = arrayOfNulls(size)
    }
}

/**
 * The education section: the confirmed qualifications and those found to confirm.
 */
data class Education2(
    val confirmed: List<EducationItemUiState.Confirmed>,
    val unconfirmed: List<EducationItemUiState.Unconfirmed>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** The order createFromParcel reads: each list as its count and entries. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(confirmed.size)
        confirmed.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(unconfirmed.size)
        unconfirmed.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Education2> {
        override fun createFromParcel(parcel: Parcel): Education2 {
            val loader = Education2::class.java.classLoader
            return Education2(
                List(parcel.readInt()) { parcel.readParcelable<EducationItemUiState.Confirmed>(loader)!! },
                List(parcel.readInt()) { parcel.readParcelable<EducationItemUiState.Unconfirmed>(loader)!! },
            )
        }

        override fun newArray(size: Int): Array<Education2?> = arrayOfNulls(size)
    }
}
