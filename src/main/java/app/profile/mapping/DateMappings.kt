/*
 * Copies a SeekYearMonth's month and year into a GraphQL MonthYearInput.
 */
package app.profile.mapping

import seek.base.common.time.SeekYearMonth
import seek.base.graphql.data.type.MonthYearInput

internal fun SeekYearMonth.toMonthYearInput(): MonthYearInput = MonthYearInput(
    month = monthOfYear,
    year = year
)
