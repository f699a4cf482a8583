/*
 * Represents a profile licence as one of two closed variants sharing a nullable name.
 */
package seek.base.profile.domain.model.publicprofile

sealed class Licence {
    abstract val name: String?

    data class UnverifiedLicence(
        override val name: String?,
        val description: String?,
        val issuingOrganisation: String?,
    ) : Licence()

    /**
     * Carries no description or issuing organisation.
     */
    data class VerifiedLicence(
        override val name: String?,
    ) : Licence()
}
