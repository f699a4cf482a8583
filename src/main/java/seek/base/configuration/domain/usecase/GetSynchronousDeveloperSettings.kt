package seek.base.configuration.domain.usecase

import seek.base.configuration.domain.model.DeveloperSettings

/**
 * Reads the developer settings at once, for callers that cannot suspend.
 */
class GetSynchronousDeveloperSettings(private val readSettings: () -> DeveloperSettings) {
    operator fun invoke(): DeveloperSettings = readSettings()
}
