package config

import app.configuration.LegacyAppConfigProvider

/**
 * The app config repository's contract: the config, read synchronously.
 */
@Suppress("DEPRECATION")
interface ConfigRepositoryContract : LegacyAppConfigProvider
