/*
 * Represents a profile education entry as one of two closed variants, each with a nullable name.
 */
package seek.base.profile.domain.model.publicprofile

sealed class Education {
    abstract val name: String?

    data class UnverifiedEducation(
        override val name: String?,
        val institute: String?,
        val completionLabel: String?,
        val highlights: String?,
    ) : Education()

    /**
     * Holds only the name, with no institute, completion label or highlights.
     */
    data class VerifiedEducation(
        override val name: String?,
    ) : Education()
}
