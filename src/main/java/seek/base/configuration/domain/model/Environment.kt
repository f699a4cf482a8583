package seek.base.configuration.domain.model

/**
 * The server environment a build talks to; only dev builds may pick one in the developer settings.
 */
enum class Environment {
    PRODUCTION,
    STAGING
}
