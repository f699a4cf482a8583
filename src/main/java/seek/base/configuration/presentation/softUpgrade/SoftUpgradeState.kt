package seek.base.configuration.presentation.softUpgrade

/**
 * Whether the recommended-upgrade toast shows, with the config's message (null: the bundled one).
 */
sealed class SoftUpgradeState {
    data object Hidden : SoftUpgradeState()
    data class Visible(val message: String?) : SoftUpgradeState()
}
