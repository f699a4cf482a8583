package partialdate

import seek.base.common.time.SeekYearMonth

/**
 * A licence's issue or expiry date: the year, and the month when one was given. The same value as
 * the role and qualification dates.
 */
typealias PartialDate = date.CompletionDate2

fun SeekYearMonth.toPartialDate(): PartialDate = PartialDate(year, monthOfYear)
