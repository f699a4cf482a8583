/*
 * Measures the span between two year-months as whole years plus remaining months, counting both
 * ends, so January 2020 to March 2021 gives 1 year and 3 months.
 */
package app.time

import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.YearMonth

import seek.base.common.time.SeekYearMonth

class MonthPeriod private constructor(private val period: Period) {

    // The end month is counted in full, hence the extra month.
    constructor(start: SeekYearMonth, end: SeekYearMonth) : this(
        Period(
            YearMonth(start.year, start.monthOfYear),
            YearMonth(end.year, end.monthOfYear).plusMonths(1),
            PeriodType.yearMonthDayTime()
        )
    )

    /**
     * Whole years go to the years field, so this value stays below 12.
     */
    val months: Int
        get() = period.months

    val years: Int
        get() = period.years

    companion object Factory
}
