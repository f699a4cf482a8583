/*
 * One row of the account settings list: a string-resource title, an optional subtitle, an icon,
 * and the handler that runs when the row is tapped.
 */
package seek.base.configuration.presentation.settings.compose.account

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import seek.braid.compose.theme.BraidIcon

@Parcelize
data class AccountItem(
    @StringRes val title: Int,
    val subTitle: String?,
    val onClick: () -> Unit,
    val icon: BraidIcon,
) : Parcelable
