package app.location.validation

/**
 * Result of validating a job location selection.
 */
sealed class ValidationResult {
    data object Valid : ValidationResult()

    data object DuplicateLocation : ValidationResult()

    data object MaxLimitReached : ValidationResult()
}
