package seek.base.apply.domain.model.appliedjobs

/**
 * An application's status as the employer set it; names match the server's status strings.
 */
enum class AppliedStatusType {
    Applied,
    Viewed,
    NotSuitable
}
