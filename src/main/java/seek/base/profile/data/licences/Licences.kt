package seek.base.profile.data.licences

import androidx.annotation.Keep
import seek.base.common.time.SeekYearMonth
import seek.base.ontology.data.model.OntologyStructuredData
import seek.base.ontology.data.model.convertToDomain
import seek.base.profile.data.common.verification.Credential
import seek.base.profile.data.common.verification.CredentialInfoItem
import seek.base.profile.data.graphql.fragment.LicencesFragment
import seek.base.profile.domain.model.licences.LicenceStatus
import verification.toCommonCredentialExpiryStatus
import verification.toDomainCredential

/**
 * A licence or certification as the profile API returns it.
 */
@Keep
data class Licence(
    val id: String,
    val name: OntologyStructuredData,
    val issuingOrganisation: String?,
    val issueDate: SeekYearMonth?,
    val expiryDate: SeekYearMonth?,
    val noExpiryDate: Boolean,
    val description: String?,
    val formattedDate: String?,
    val status: LicenceStatus?,
    val verificationUrl: String?,
    val verificationMessage: String?,
    val credential: Credential?,
)

/**
 * A fragment date with no month falls back to month 1, so a date given only as a year becomes the
 * first month of that year; a null issueDate or expiryDate stays null.
 */
fun LicencesFragment.Licence.toLicence(): Licence = Licence(
    id = id,
    name = OntologyStructuredData(name.ontologyId, name.text),
    issuingOrganisation = issuingOrganisation,
    issueDate = issueDate?.let { SeekYearMonth(it.year, it.month ?: 1) },
    expiryDate = expiryDate?.let { SeekYearMonth(it.year, it.month ?: 1) },
    noExpiryDate = noExpiryDate,
    description = description,
    formattedDate = formattedDate,
    status = when (status) {
        // Each of the three known GraphQL statuses maps to its domain constant; any other value,
        // or a null status, gives null through the else branch.
        seek.base.graphql.data.type.LicenceStatus.New -> LicenceStatus.NEW
        seek.base.graphql.data.type.LicenceStatus.ExpiresSoon -> LicenceStatus.EXPIRES_SOON
        seek.base.graphql.data.type.LicenceStatus.Expired -> LicenceStatus.EXPIRED
        else -> null
    },
    verificationUrl = verificationUrl,
    verificationMessage = verificationMessage,
    credential = null,
)

fun Licence.toDomainLicence(): seek.base.profile.domain.model.licences.Licence =
    seek.base.profile.domain.model.licences.Licence(
        id = id,
        name = name.convertToDomain(),
        issuingOrganisation = issuingOrganisation,
        issueDate = issueDate,
        expiryDate = expiryDate,
        isNoExpiry = noExpiryDate,
        description = description,
        formattedDate = formattedDate,
        status = status,
        verificationUrl = verificationUrl,
        verificationMessage = verificationMessage,
        credential = credential?.toDomainCredential(),
    )
