/*
 * Holds one profile section's items, either licence states, confirmed education entries or
 * confirmed TaltaTia entries, behind an untyped items list. Parcelize generates each subclass's
 * parceling, which ListProfileSectionState.Data relies on when writing its content.
 */
package profile.ui

import android.os.Parcelable
import app.taltatia.TaltaTiaItem
import app.education.ui.EducationItemUiState
import kotlinx.parcelize.Parcelize
import licence.ui.LicenceItemUiState

sealed class ProfileSection2 : Parcelable {
    abstract val items: List<Any>

    @Parcelize
    data class Licences(override val items: List<LicenceItemUiState>) : ProfileSection2()

    @Parcelize
    data class Education(override val items: List<EducationItemUiState.Confirmed>) : ProfileSection2()

    @Parcelize
    data class TaltaTia(override val items: List<TaltaTiaItem.Confirmed>) : ProfileSection2()
}
