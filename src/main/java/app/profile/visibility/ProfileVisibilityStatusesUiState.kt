package app.profile.visibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The candidate's chosen visibility option (its id) and approachability, either possibly unset.
 */
@Parcelize
data class ProfileVisibilityStatusesUiState(
    val profileVisibilityOptionId: String?,
    val isApproachable: Boolean?,
) : Parcelable
