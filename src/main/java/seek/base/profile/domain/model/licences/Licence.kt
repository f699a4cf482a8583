package seek.base.profile.domain.model.licences

import seek.base.common.time.SeekYearMonth
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.profile.domain.model.verification.Credential

/**
 * A licence or certification on the profile. formattedDate is the server's text of its dates;
 * credential is set when it was verified.
 */
data class Licence(
    val id: String,
    val name: OntologyStructuredData,
    val issuingOrganisation: String?,
    val issueDate: SeekYearMonth?,
    val expiryDate: SeekYearMonth?,
    val isNoExpiry: Boolean,
    val description: String?,
    val formattedDate: String?,
    val status: LicenceStatus?,
    val verificationUrl: String?,
    val verificationMessage: String?,
    val credential: Credential?,
)

/**
 * The state of a licence the server reports: newly added, expiring soon or expired.
 */
enum class LicenceStatus {
    NEW,
    EXPIRES_SOON,
    EXPIRED
}
