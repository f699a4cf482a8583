/*
 * Events passed to the hard-upgrade screen's handler: taps on the store and website buttons, and
 * the screen being displayed.
 */
package seek.base.configuration.presentation.hardUpgrade

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class HardUpgradeEvent: MviEvent{
    data object GoToPlaystore : HardUpgradeEvent()

    data object GoToWebsite : HardUpgradeEvent()

    data object HardUpgradeDisplayed: HardUpgradeEvent()
}
