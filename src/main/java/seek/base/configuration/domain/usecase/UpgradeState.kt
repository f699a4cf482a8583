/*
 * Three upgrade outcomes as singleton objects that callers can match exhaustively.
 */
package seek.base.configuration.domain.usecase

sealed class UpgradeState {
    object Mandatory : UpgradeState()
    object Recommended : UpgradeState()
    object UpToDate : UpgradeState()
}
