/*
 * Turns year-month values into display text: a single month as "MMM yyyy" or a present label, and
 * a start-to-end span as a count of years and months built from plural resources.
 */
package app.core.common

import app.time.MonthPeriod
import seek.base.common.time.SeekDateTime
import seek.base.common.time.SeekDateTimeFormat
import seek.base.common.time.SeekTimeZone
import seek.base.common.time.SeekYearMonth
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

object FriendlyDateFormatter {
    private fun createMonthFormatter(): SeekDateTimeFormat = SeekDateTimeFormat("MMM yyyy", SeekTimeZone.UTC)

    /**
     * A null month stands for an open-ended entry and maps to the present label.
     */
    fun formatYearMonth(yearMonth: SeekYearMonth?): StringOrRes {
        return if (yearMonth == null) {
            StringResource(R.string.friendly_date_present)
        } else {
            SimpleString(yearMonth.format(createMonthFormatter()))
        }
    }

    fun formatDateRange(startMonth: SeekYearMonth, endMonth: SeekYearMonth?): StringOrRes {
        val now = SeekDateTime(System.currentTimeMillis()).startOfDay(SeekTimeZone.UTC)
        // A null end month falls back to the current UTC month, so an open range runs up to today.
        val monthPeriod = MonthPeriod(startMonth, endMonth ?: SeekYearMonth(now.year, now.monthOfYear))
        val months = ParameterizedPluralStringResource(
            resId = R.plurals.friendly_date_month,
            quantity = monthPeriod.months,
            args = listOf(monthPeriod.months)
        )
        val years = ParameterizedPluralStringResource(
            resId = R.plurals.friendly_date_year,
            quantity = monthPeriod.years,
            args = listOf(monthPeriod.years)
        )

        // Examples: 0 years and 1 month gives the one-month-or-less text, 0 years and 5 months
        // gives only months, 2 years and 0 months gives only years, and 2 years and 3 months joins
        // both.
        return when {
            monthPeriod.years < 1 && monthPeriod.months < 2 -> StringResource(R.string.friendly_date_one_month_or_less)
            monthPeriod.years < 1 -> months
            monthPeriod.months < 1 -> years
            else -> ParameterizedStringResource(
                resId = R.string.friendly_date_years_months,
                args = listOf(years, months)
            )
        }
    }
}
