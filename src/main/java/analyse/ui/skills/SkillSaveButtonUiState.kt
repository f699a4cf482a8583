package analyse.ui.skills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The skills tab's save button: shown once chips can be added to the profile, enabled while some
 * are selected, busy while they are being saved.
 */
@Parcelize
data class SkillSaveButtonUiState(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isSaving: Boolean = false,
) : Parcelable
