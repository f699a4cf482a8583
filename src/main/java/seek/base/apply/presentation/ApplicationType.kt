package seek.base.apply.presentation

/**
 * How a job is applied for: in the app, or on the employer's site.
 */
enum class ApplicationType {
    Standard,
    Linkout
}
