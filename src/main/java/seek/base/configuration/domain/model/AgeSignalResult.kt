package seek.base.configuration.domain.model

/**
 * What the store's age signals say about the user: the age verification gate opens for
 * NOT_ALLOWED and UNKNOWN.
 */
enum class AgeSignalResult {
    VERIFIED,
    NOT_ALLOWED,
    UNKNOWN,
    NOT_APPLICABLE
}
