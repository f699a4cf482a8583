package seek.base.profile.domain.model

/**
 * The period a salary preference is expressed in.
 */
enum class SalaryType {
    ANNUAL,
    MONTHLY,
    HOURLY
}
