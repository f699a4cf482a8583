/*
 * Holds what one resume item row shows, from its menu entries and dialog to snack bar and loading
 * flags, as a Parcelable MVI component state.
 */
package seek.base.profile.presentation.resumes.component.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.documents.domain.model.VirusScanStatus
import seek.braid.compose.components.BraidMenuItem

/**
 * Only id, overflowMenuItems, isDefault, virusScanStatus, name and fileInfo lack defaults, so a
 * new state has no dialog, open menu, sheet or snack bar and is not loading.
 */
@Parcelize
data class ResumeItemComponentUiState(
    val id: String,
    val isOverflowMenuShown: Boolean = false,
    val overflowMenuItems: List<BraidMenuItem>,
    val isDefault: Boolean,
    val virusScanStatus: VirusScanStatus,
    val name: String,
    val fileInfo: String,
    val errorMessage: ResumeItemComponentErrorMessage? = null,
    val isSensitiveInformationSheetOpen: Boolean = false,
    val dialog: ResumeItemDialog? = null,
    val snackBarMessage: Int? = null,
    val hasSensitiveDataInfo: Boolean = false,
    val isLoading: Boolean = false,
    val nextDefaultResume: String? = null
) : MviComponent2, Parcelable
