package seek.base.home.presentation.compose.screen.preferences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.template.RouteArgs
import navresult.PickerResultBase

/**
 * The role and location of the job preferences screen: what it opens with and what it hands
 * back to the screen that opened it.
 */
@Parcelize
data class JobPreferencesNavigationData(
    val roleId: String,
    val roleName: String,
    val locationId: String,
    val location: String,
) : PickerResultBase, RouteArgs, Parcelable
