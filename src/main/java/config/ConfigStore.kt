package config

/**
 * Where the configuration module keeps the app's config store; no call of the app reads it.
 */
interface ConfigStore
