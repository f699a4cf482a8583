/*
 * Settings state is either Loading or a Page with sign-in status, header, version and items, and
 * both cases are Parcelable.
 */
package settings.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SettingsState : MviComponent2 {
    @Parcelize
    data object Loading : SettingsState(), Parcelable

    @Parcelize
    data class Page(
        val isSignedIn: Boolean,
        val header: SettingsHeader,
        val version: StringOrRes,
        val settingItems: List<SettingsItem>,
    ) : SettingsState(), Parcelable
}
