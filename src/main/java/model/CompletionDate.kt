package model

/**
 * A qualification's completion: the year, and the month when one was given. The same value as the
 * role and licence dates.
 */
typealias CompletionDate = date.CompletionDate2
