package app.salary.mapping

import app.navigation2.groupDigits
import app.onboarding2.SalaryEntryUi
import java.text.DecimalFormatSymbols
import onboarding.OnboardingSalaryPreference
import seek.base.profile.domain.model.SalaryType

/**
 * Returns the grouping separator of the default locale.
 */
private val thousandsSeparator: Char
    get() = DecimalFormatSymbols.getInstance().groupingSeparator

/**
 * Maps a SalaryEntryUi to an OnboardingSalaryPreference.
 * Only the digits of the amount text are kept.
 */
fun SalaryEntryUi.toDisplayModel() =
    OnboardingSalaryPreference(
        id = id,
        countryCode = countryCode,
        countryName = countryName,
        currencyCode = currencyCode,
        amount = amountText
            .filter { it.isDigit() }   // strip any stored grouping separators first
            .toLongOrNull(),
        salaryType = salaryType.name.lowercase().replaceFirstChar { it.uppercase() }
    )

/**
 * Maps a list of SalaryEntryUi to a list of OnboardingSalaryPreference.
 */
fun List<SalaryEntryUi>.toDisplayModels(): List<OnboardingSalaryPreference> {
    // Order and size are kept; an entry whose amount text has no digits, or too many to fit a
    // Long, gets a null amount.
    return map { it.toDisplayModel() }
}

/**
 * Maps the onboarding list back to a list of SalaryEntryUi.
 */
fun List<OnboardingSalaryPreference>.toProfileModels():List<SalaryEntryUi> {
    // Order and size are kept; a null amount becomes an empty amount text and a null currency an
    // empty code.
    return map { it.toProfile() }
}

/**
 * Maps an OnboardingSalaryPreference to a SalaryEntryUi,
 * grouping the amount digits with the locale's separator.
 */
fun OnboardingSalaryPreference.toProfile() =
    SalaryEntryUi(
        id = id,
        countryCode = countryCode,
        countryName = countryName,
        currencyCode = currencyCode ?: "",
        amountText = amount?.toString()?.groupDigits(thousandsSeparator) ?: "",
        salaryType = salaryType.parseSalaryType()
    )

/**
 * Parses salary type string to SalaryType enum.
 * Defaults to ANNUAL if parsing fails.
 */
private fun String.parseSalaryType(): SalaryType {
    // Case is ignored, so the "Annual" form written by toDisplayModel maps back; an unknown or
    // empty string falls back to ANNUAL.
    return SalaryType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: SalaryType.ANNUAL
}
