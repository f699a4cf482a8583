package seek.base.profile.domain.model

/**
 * The salary the candidate expects in one country. description is the server's text of it
 * ("$100,000 per year"); a preference without an amount is not specified.
 */
data class SalaryPreference(
    val id: String,
    val description: String?,
    val country: CountryInformation,
    val amount: String?,
    val salaryType: SalaryType,
    val currencyCode: String,
)

fun SalaryPreference.isNotSpecified(): Boolean = amount.isNullOrBlank()
