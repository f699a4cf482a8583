package profile.ui

import app.taltatia.TaltaTiaItem
import app.education.ui.EducationItemUiState
import licence.ui.LicenceItemUiState

sealed class ProfileSection2 {
    /**
     * Each subclass narrows items to its own element type. The base type exposes them as
     * List<Any>.
     */
    abstract val items: List<Any>

    data class Licences(override val items: List<LicenceItemUiState>) : ProfileSection2()

    data class Education(override val items: List<EducationItemUiState.Confirmed>) : ProfileSection2()

    data class TaltaTia(override val items: List<TaltaTiaItem.Confirmed>) : ProfileSection2()
}
