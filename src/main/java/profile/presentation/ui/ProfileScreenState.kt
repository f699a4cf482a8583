/*
 * Models profile screen state as a sealed hierarchy whose Data case carries header text,
 * visibility, avatar state and menu flags, and is Parcelable so it can be saved with Android
 * state.
 */
package profile.presentation.ui

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.braid.compose.components.BraidMenuItem

@StabilityInferred(parameters = 1)
sealed class ProfileScreenState : MviComponent2 {

  /**
   * The avatar state and the three flags default to null or false, so a new Data starts with no
   * menu or dialog open.
   */
  @Parcelize
  @StabilityInferred(parameters = 0)
  data class Data(
    val approachable: Boolean?,
    val fullName: String?,
    val location: StringOrRes?,
    val visibility: ProfileVisibilityOption?,
    val publicProfileUrl: String?,
    val avatarUiState: AvatarUiState? = null,
    val isAvatarMenuVisible: Boolean = false,
    val overflowMenuItems: List<BraidMenuItem>,
    val isMenuExpanded: Boolean = false,
    val deleteAvatarConfirmationVisible: Boolean = false,
  ) : ProfileScreenState(), Parcelable
}
