package seek.base.profile.domain.model.qualifications

import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.profile.domain.model.verification.Credential

/**
 * A qualification of the candidate's education: confirmed, or read from a resume and still to
 * confirm. formattedCompletion is the server's text of the completion ("Finished 2019").
 */
sealed class Qualification {
    abstract val id: String
    abstract val qualificationName: OntologyStructuredData
    abstract val institute: OntologyStructuredData
    abstract val completed: Boolean
    abstract val completionDate: YearWithNullableMonth?
    abstract val formattedCompletion: String
    abstract val highlights: String?

    data class ConfirmedQualification(
        override val id: String,
        override val qualificationName: OntologyStructuredData,
        override val institute: OntologyStructuredData,
        override val completed: Boolean,
        override val completionDate: YearWithNullableMonth?,
        val experienceId: String = "",
        override val formattedCompletion: String = "",
        override val highlights: String?,
        val credential: Credential? = null,
        val verificationUrl: String? = null,
    ) : Qualification()

    data class UnconfirmedQualification(
        override val id: String,
        override val qualificationName: OntologyStructuredData,
        override val institute: OntologyStructuredData,
        override val completed: Boolean,
        override val completionDate: YearWithNullableMonth?,
        val experienceId: String = "",
        override val formattedCompletion: String = "",
        override val highlights: String?,
    ) : Qualification()

    /**
     * Verified when a credential stands behind it; only a confirmed qualification can have one.
     */
    fun qualificationStatus(): QualificationVerificationStatus =
        if ((this as? ConfirmedQualification)?.credential != null) {
            QualificationVerificationStatus.VERIFIED
        } else {
            QualificationVerificationStatus.UNVERIFIED
        }
}
