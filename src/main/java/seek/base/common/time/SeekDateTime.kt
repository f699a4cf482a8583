/*
 * Wraps a Joda DateTime as a comparable, serializable instant that can be parsed, printed, moved
 * back by a TimeSpan and moved into another zone. The wrapped zone comes from how an instance is
 * built: the Joda default zone for now() and the millis constructor, UTC for format parsing,
 * utcEpochInstant and parseDate, and the given zone for withTimeZone and startOfDay. Ordering uses
 * millis, while equality and hashing use the UTC toString, so the same instant in two zones
 * compares and tests equal.
 */
package seek.base.common.time

import app.time.TimeSpan
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

open class SeekDateTime private constructor(private val jodaDateTime: DateTime) :
    Comparable<SeekDateTime>,
    Serializable {

    /**
     * Uses Joda's default zone, which SeekTimeZone.setDefault changes, so hourOfDay, monthOfYear
     * and year can differ for equal instants.
     */
    constructor(millis: Long) : this(DateTime(millis))

    override fun compareTo(other: SeekDateTime): Int =
        this.millis.compareTo(other.millis)

    fun isOnOrBefore(other: SeekDateTime) = this.millis <= other.millis

    /**
     * Keeps only the epoch millis, so the result is in the default zone whatever the original zone
     * was; for example 10000 minus a 3000 ms span gives 7000.
     */
    operator fun minus(duration: TimeSpan): SeekDateTime {
        return SeekDateTime(this.millis - duration.millis)
    }

    companion object {
        fun now(): SeekDateTime = SeekDateTime(DateTime.now())

        fun parse(dateTimeString: String): SeekDateTime {
            val dateTime = DateTime.parse(dateTimeString)
            return SeekDateTime(dateTime)
        }

        fun parse(dateTimeString: String, format: SeekDateTimeFormat): SeekDateTime {
            val dateTimeFormat = DateTimeFormat.forPattern(format.format)
                .withZone(DateTimeZone.forID(format.timeZone.id))
                .withLocale(format.locale)
            // Converted to UTC after parsing in the format's zone, so hourOfDay and similar fields
            // read as UTC.
            val dateTime = dateTimeFormat.parseDateTime(dateTimeString).toDateTime(DateTimeZone.UTC)
            return SeekDateTime(dateTime)
        }

        /**
         * Reads the date part ("2020-01-02") alone, as the start of that day in UTC.
         */
        /**
         * The instant a UTC date-time string ("2020-01-02T03:04:05Z") names; an empty string is the
         * epoch.
         */
        fun utcEpochInstant(dateTimeUtc: String): SeekDateTime =
            SeekDateTime(if (dateTimeUtc.isEmpty()) DateTime(0L, DateTimeZone.UTC) else DateTime.parse(dateTimeUtc).toDateTime(DateTimeZone.UTC))

        /**
         * Only the first ten characters are read, so "2020-01-02T03:04:05Z" gives
         * 2020-01-02T00:00:00.000Z, and the time part is never checked.
         */
        fun parseDate(dateString: String): SeekDateTime =
            SeekDateTime(LocalDate.parse(dateString.take(10)).toDateTimeAtStartOfDay(DateTimeZone.UTC))
    }

    /**
     * For example "2020-01-02T03:04:05Z", with no fractional seconds.
     */
    fun formatUtcNoMillis(): String {
        return ISODateTimeFormat.dateTimeNoMillis().print(jodaDateTime.toDateTime(DateTimeZone.UTC))
    }

    override fun equals(other: Any?): Boolean {
        if (other is SeekDateTime) {
            return this.toString() == other.toString()
        }
        return false
    }

    fun startOfDay(timeZone: SeekTimeZone): SeekDateTime {
        // The date is taken in timeZone, and midnight is placed in the same zone.
        val zone = DateTimeZone.forID(timeZone.id)
        // The result keeps the zone, so its hourOfDay reads as that zone's start of day.
        val dateTime = LocalDate(this.millis, zone).toDateTimeAtStartOfDay(zone)
        return SeekDateTime(dateTime)
    }

    fun format(format: SeekDateTimeFormat): String {
        val formatterPattern = DateTimeFormat
            .forPattern(format.format)
            .withLocale(format.locale)
            .withZone(DateTimeZone.forID(format.timeZone.id))

        val formattedText = formatterPattern.print(jodaDateTime)
        // Every "." in the output is dropped, including any that the pattern itself put there, not
        // only the ones after an abbreviated month.
        return if (format.format.contains("MMM")) {
            formattedText.replace(".", "")
        } else {
            formattedText
        }
    }

    /**
     * Read in the wrapped zone, not UTC.
     */
    val hourOfDay: Int
        get() = jodaDateTime.hourOfDay

    val millis: Long
        get() = jodaDateTime.millis

    val monthOfYear: Int
        get() = jodaDateTime.monthOfYear

    val year: Int
        get() = jodaDateTime.year

    // Equality is based on the UTC string, so the hash must be as well
    override fun hashCode(): Int = toString().hashCode()

    /**
     * Same instant in a new zone, so it stays equal to this one.
     */
    fun withTimeZone(zone: SeekTimeZone): SeekDateTime {
        return SeekDateTime(DateTime(this.millis, DateTimeZone.forID(zone.id)))
    }

    /**
     * Prints with milliseconds, for example "2020-01-02T03:04:05.000Z".
     */
    override fun toString(): String {
        return ISODateTimeFormat.dateTime().print(jodaDateTime.toDateTime(DateTimeZone.UTC))
    }
}
