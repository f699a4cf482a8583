/*
 * The single action on the soft-upgrade toast: opening the store.
 */
package seek.base.configuration.presentation.softUpgrade

sealed class SoftUpgradeAction {
    data object OpenPlaystore : SoftUpgradeAction()
}
