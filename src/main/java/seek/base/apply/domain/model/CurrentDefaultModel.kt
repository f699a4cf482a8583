package seek.base.apply.domain.model

/**
 * A setting as the application sends it ([current]) beside the profile's own value ([default]).
 */
data class CurrentDefaultModel<T>(
    val current: T?,
    val default: T?,
)
