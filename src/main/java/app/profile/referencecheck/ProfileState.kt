package app.profile.referencecheck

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
)

/**
 * The education section: the confirmed qualifications and those found to confirm.
 */
data class Education2(
    val confirmed: List<EducationItemUiState.Confirmed>,
    val unconfirmed: List<EducationItemUiState.Unconfirmed>,
)
