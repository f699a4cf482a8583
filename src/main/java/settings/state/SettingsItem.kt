package settings.state

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.braid.compose.theme.BraidIcon

/**
 * A row of the settings page: its title, an optional description under it, its icon and what a
 * tap does.
 */
@Parcelize
data class SettingsItem(
    @StringRes val titleRes: Int,
    val desc: StringOrRes? = null,
    val onClick: () -> Unit,
    val icon: BraidIcon,
) : Parcelable
