package seek.base.profile.data.nextrole.rightstowork

import androidx.annotation.Keep
import seek.base.profile.data.common.CountryInformation
import seek.base.profile.data.common.verification.Credential
import seek.base.profile.data.common.verification.CredentialInfoItem
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment
import seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment
import seek.base.profile.domain.model.RightToWorkOption
import seek.base.profile.domain.model.RightToWorkType
import verification.toCommonCredentialExpiryStatus
import verification.toDomainCredential

/**
 * The candidate's right to work in one country as the profile API returns it.
 */
@Keep
data class RightToWork(
    val id: String,
    val country: CountryInformation,
    val type: RightToWorkTypeData?,
    val credential: Credential?,
    val expiryDate: String?,
    val isExpired: Boolean,
    val verificationUrl: String?,
    val isDeprecated: Boolean,
)

/**
 * The kind of right to work held, with a plain and a formatted description.
 */
@Keep
data class RightToWorkTypeData(
    val id: String,
    val description: String,
    val formattedDescription: String,
)

/**
 * The kinds of right to work offered for one country.
 */
@Keep
data class RightToWorkCountryOptions(
    val country: CountryInformation,
    val options: List<RightToWorkOptionData>,
)

/**
 * One offered kind of right to work; verificationUrl is null when the option has none.
 */
@Keep
data class RightToWorkOptionData(
    val id: String,
    val description: String,
    val formattedDescription: String,
    val verificationUrl: String?,
)

/**
 * Type and credential stay null when the fragment has none. A null isDeprecated becomes false, so
 * the data record always holds a definite flag.
 */
fun NextRoleRightsToWorkFragment.RightsToWork.toRightToWork(): RightToWork = RightToWork(
    id = id,
    country = CountryInformation(country.countryCode, country.name),
    type = type?.let { RightToWorkTypeData(it.id, it.description, it.formattedDescription) },
    credential = credential?.let { c ->
        Credential(
            deleteVerificationUrl = c.deleteVerificationUrl,
            manageVerificationUrl = c.manageVerificationUrl,
            credentialInfo = c.credentialInfo.map { CredentialInfoItem(it.name, it.values) },
            expiryStatus = c.expiryStatus?.toCommonCredentialExpiryStatus(),
        )
    },
    expiryDate = expiryDate,
    isExpired = isExpired,
    verificationUrl = verificationUrl,
    isDeprecated = isDeprecated == true,
)

/**
 * Keeps each country's options in the order the fragment lists them.
 */
fun ConstantsNextRoleRightToWorkOptionsFragment.RightToWorkCountryOption.toRightToWorkCountryOptions(): RightToWorkCountryOptions =
    RightToWorkCountryOptions(
        country = CountryInformation(country.countryCode, country.name),
        options = options.map { RightToWorkOptionData(it.id, it.description, it.formattedDescription, it.verificationUrl) },
    )

/**
 * Copies field for field; a null type or credential stays null, and the country is rebuilt as the
 * domain CountryInformation.
 */
fun RightToWork.toDomainRightToWork(): seek.base.profile.domain.model.RightToWork = seek.base.profile.domain.model.RightToWork(
    id = id,
    country = seek.base.profile.domain.model.CountryInformation(country.countryCode, country.name),
    type = type?.let { RightToWorkType(it.id, it.description, it.formattedDescription) },
    credential = credential?.toDomainCredential(),
    expiryDate = expiryDate,
    isExpired = isExpired,
    verificationUrl = verificationUrl,
    isDeprecated = isDeprecated,
)

/**
 * One entry per country, keeping the countries' order.
 */
fun List<RightToWorkCountryOptions>.toDomainRightToWorkOptions():
    Map<seek.base.profile.domain.model.CountryInformation, List<RightToWorkOption>> =
    associate { options ->
        seek.base.profile.domain.model.CountryInformation(options.country.countryCode, options.country.name) to
            options.options.map { RightToWorkOption(it.id, it.description, it.formattedDescription, it.verificationUrl) }
    }
