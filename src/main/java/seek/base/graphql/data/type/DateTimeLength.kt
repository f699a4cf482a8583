/*
 * Maps the GraphQL DateTimeLength enum onto Kotlin constants, with UNKNOWN__ catching any string
 * that matches neither SHORT nor LONG.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class DateTimeLength(val rawValue: String) {
    SHORT("SHORT"),
    LONG("LONG"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "DateTimeLength",
            listOf(
                "SHORT",
                "LONG"
            )
        )

        fun knownValues() = arrayOf(
            SHORT,
            LONG
        )

        /**
         * The scan is exact and case-sensitive, so "short" returns UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): DateTimeLength {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
