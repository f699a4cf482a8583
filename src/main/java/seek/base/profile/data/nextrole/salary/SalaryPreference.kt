/*
 * Maps the salary the candidate expects from the GraphQL fragment into a data class, then into the
 * domain model. Only the salary type is converted on the way in. Every other field passes through
 * unchanged, including a null description or amount.
 */
package seek.base.profile.data.nextrole.salary

import androidx.annotation.Keep
import seek.base.graphql.data.type.SalaryType2
import seek.base.profile.data.common.CountryInformation
import seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment
import seek.base.profile.domain.model.SalaryType

/**
 * The salary the candidate expects in one country, as the profile API returns it.
 */
@Keep
data class SalaryPreference(
    val id: String,
    val description: String?,
    val country: CountryInformation,
    val amount: String?,
    val salaryType: SalaryType,
    val currencyCode: String,
)

/**
 * The country is copied into the shared data-layer CountryInformation, and the salary type goes
 * through the private converter below.
 */
fun NextRoleSalaryExpectationFragment.SalaryPreferences2.toSalaryPreference(): SalaryPreference = SalaryPreference(
    id = id,
    description = description,
    country = CountryInformation(country.countryCode, country.name),
    amount = amount,
    salaryType = salaryType.toSalaryType(),
    currencyCode = currencyCode,
)

/**
 * A salary type the app does not know counts as annual.
 */
private fun SalaryType2.toSalaryType(): SalaryType = when (this) {
    SalaryType2.MONTHLY -> SalaryType.MONTHLY
    SalaryType2.HOURLY -> SalaryType.HOURLY
    else -> SalaryType.ANNUAL
}

/**
 * The salary type is already the domain enum, so only the country has to be rebuilt.
 */
fun SalaryPreference.toDomainSalaryPreference(): seek.base.profile.domain.model.SalaryPreference =
    seek.base.profile.domain.model.SalaryPreference(
        id = id,
        description = description,
        country = seek.base.profile.domain.model.CountryInformation(country.countryCode, country.name),
        amount = amount,
        salaryType = salaryType,
        currencyCode = currencyCode,
    )
