package seek.base.apply.domain.model

/**
 * The steps of an application, in the order the apply screen shows them.
 */
enum class ApplicationStage {
    DOCUMENTS,
    ROLE_REQUIREMENTS,
    PROFILE,
    REVIEW,
}
