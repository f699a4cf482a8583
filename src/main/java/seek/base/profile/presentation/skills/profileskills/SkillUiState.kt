/*
 * Holds one skill's id, text and chip state as shown in the editor, and is Parcelable so it can be
 * stored in a Bundle.
 */
package seek.base.profile.presentation.skills.profileskills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.profile.presentation.common.constants.SkillChipState

@Parcelize
internal data class SkillsUiState(
    val skillsId: String?,
    val skill: String,
    val chipType: SkillChipState
) : Parcelable
