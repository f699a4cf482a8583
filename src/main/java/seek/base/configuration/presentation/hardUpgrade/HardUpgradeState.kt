/*
 * Parcelable screen state with an optional title and message; the view falls back to defaults when
 * either is missing.
 */
package seek.base.configuration.presentation.hardUpgrade

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviState

internal sealed class HardUpgradeState: MviState {
    @Parcelize
    data class Page(val upgradeTitle: String?, val upgradeMessage: String?): HardUpgradeState()
}
