/*
 * Wraps a Joda YearMonth as a comparable, serializable month that knows its start and end instants
 * and can be printed for a locale. Equality compares the toString output, for example "2020-01".
 */
package seek.base.common.time

import java.io.Serializable
import org.joda.time.DateTimeZone
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat

class SeekYearMonth private constructor(private val jodaYearMonth: YearMonth) :
    Comparable<SeekYearMonth>,
    Serializable {

    constructor(year: Int, month: Int) : this(YearMonth(year, month))

    /**
     * Builds a YearMonth from the other value's year and month, so months are ordered by year
     * first and then by month.
     */
    override fun compareTo(other: SeekYearMonth): Int =
        this.jodaYearMonth.compareTo(YearMonth(other.year, other.monthOfYear))

    /**
     * The interval uses Joda's default zone, so both bounds move when SeekTimeZone.setDefault is
     * called. The end is exclusive: it is the first millisecond of the next month.
     */
    val endMillis: Long
        get() = jodaYearMonth.toInterval().endMillis

    val startMillis: Long
        get() = jodaYearMonth.toInterval().startMillis

    fun format(format: SeekDateTimeFormat): String {
        val formatterPattern = DateTimeFormat
            .forPattern(format.format)
            .withLocale(format.locale)
            .withZone(DateTimeZone.forID(format.timeZone.id))

        val formattedText = formatterPattern.print(jodaYearMonth)
        // Drops every "." from the output, the same way SeekDateTime.format does.
        return if (format.format.contains("MMM")) {
            formattedText.replace(".", "")
        } else {
            formattedText
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is SeekYearMonth) {
            return this.toString() == other.toString()
        }
        return false
    }

    val monthOfYear: Int
        get() = jodaYearMonth.monthOfYear

    val year: Int
        get() = jodaYearMonth.year

    override fun hashCode(): Int = jodaYearMonth.hashCode()

    override fun toString(): String {
        return jodaYearMonth.toString()
    }

    companion object
}
