package seek.base.configuration.domain.model

/**
 * The choices of the developer options screen, kept between runs.
 */
data class DeveloperSettings(
    val selectedEnvironment: Environment,
    val customEndpoint: String,
    val isMaintenanceMode: Boolean,
)
