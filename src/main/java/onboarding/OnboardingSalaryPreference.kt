package onboarding

/**
 * Expected salary for one country; salaryType is the raw type name (e.g. "Annual").
 */
data class OnboardingSalaryPreference(
    val id: String,
    val countryCode: String,
    val countryName: String,
    val currencyCode: String?,
    val amount: Long?,
    val salaryType: String,
)
