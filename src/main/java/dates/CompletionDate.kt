package dates

import date.CompletionDate2
import seek.base.profile.domain.model.qualifications.YearWithNullableMonth

/**
 * A qualification's completion: the year, and the month when one was given (the education form's
 * [CompletionDate2]).
 */
typealias CompletionDate = CompletionDate2

fun toCompletionDate(date: YearWithNullableMonth): CompletionDate = CompletionDate(year = date.year, month = date.month)
