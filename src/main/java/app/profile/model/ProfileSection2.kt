package app.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile section a suggestion opens; only career history names an item (the role to
 * complete). Parcelable, as the suggestion's state is.
 */
sealed class ProfileSection2 : Parcelable {
    @Parcelize
    data object PersonalSummary : ProfileSection2()

    @Parcelize
    data object Resume2 : ProfileSection2()

    @Parcelize
    data object WorkType2 : ProfileSection2()

    @Parcelize
    data object Classification2 : ProfileSection2()

    @Parcelize
    data object Skills : ProfileSection2()

    @Parcelize
    data class TaltaTia(val itemId: String?) : ProfileSection2()

    @Parcelize
    data object Education2 : ProfileSection2()

    @Parcelize
    data object Licences : ProfileSection2()

    @Parcelize
    data object RightToWork2 : ProfileSection2()

    @Parcelize
    data object Salary2 : ProfileSection2()

    @Parcelize
    data object Languages : ProfileSection2()

    @Parcelize
    data object ProfileVisibility2 : ProfileSection2()

    @Parcelize
    data object PersonalDetails2 : ProfileSection2()

    @Parcelize
    data object Availability2 : ProfileSection2()
}
