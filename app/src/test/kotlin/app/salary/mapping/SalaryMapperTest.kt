package app.salary.mapping

import app.onboarding2.SalaryEntryUi
import java.text.DecimalFormatSymbols
import onboarding.OnboardingSalaryPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.profile.domain.model.SalaryType

/**
 * The onboarding salary step's entries and the saved salary preferences: amounts keep only their
 * digits on the way out and come back grouped; the salary type goes out as "Hourly" and comes back
 * ignoring case, an unknown type falling back to annual.
 */
class SalaryMapperTest {

    private val separator = DecimalFormatSymbols.getInstance().groupingSeparator

    @Test
    fun entriesRoundTripThroughTheSavedPreferences() {
        val entry = SalaryEntryUi("1", "AU", "Australia", "AUD", "12${separator}500", SalaryType.HOURLY)
        val saved = listOf(entry, entry.copy(id = "2", amountText = "")).toDisplayModels()

        assertEquals(listOf(12500L, null), saved.map { it.amount })
        assertEquals("Hourly", saved[0].salaryType)
        assertEquals(entry, saved.toProfileModels()[0])

        val unknown = OnboardingSalaryPreference("3", "NZ", "New Zealand", null, 1234567, "weekly").toProfile()
        assertEquals(SalaryType.ANNUAL, unknown.salaryType)
        assertEquals("1${separator}234${separator}567", unknown.amountText)
        assertEquals("", unknown.currencyCode)
    }
}
