/*
 * The toast starts Hidden. A single check in init reads the first value of isUpgradeNeeded and
 * shows the toast with that value's message only when the state is Recommended. The one action
 * hides it and then asks for store navigation.
 */
package seek.base.configuration.presentation.softUpgrade

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.configuration.domain.usecase.IsUpgradeNeeded
import seek.base.configuration.domain.usecase.UpgradeState
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * Shows the recommended-upgrade toast while the app config's soft version requirement asks for an
 * upgrade; its action opens the store and hides it.
 */
class ShowSoftUpgradeViewModel(
    private val isUpgradeNeeded: IsUpgradeNeeded,
) : MviViewModel<SoftUpgradeState, SoftUpgradeAction, SoftUpgradeNavigation>() {

    override val state = MutableStateFlow<SoftUpgradeState>(SoftUpgradeState.Hidden)

    init {
        launchSafely {
            // Only the first emission counts, so later changes neither show nor hide the toast.
            // Any state other than Recommended leaves it Hidden.
            val upgrade = isUpgradeNeeded().first()
            if (upgrade.upgradeState == UpgradeState.Recommended) state.value = SoftUpgradeState.Visible(upgrade.message)
        }
    }

    override fun handleEvent(event: SoftUpgradeAction) {
        when (event) {
            SoftUpgradeAction.OpenPlaystore -> {
                // Nothing in this class shows the toast again after this, because the check runs
                // only in init.
                state.value = SoftUpgradeState.Hidden
                navigate(SoftUpgradeNavigation.OpenPlaystore)
            }
        }
    }
}
