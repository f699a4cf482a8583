/*
 * Carries the same SHORT and LONG values as DateTimeLength but is a distinct type, so the two
 * enums are not interchangeable even though their raw strings match.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class LocationLabelType(val rawValue: String) {
    SHORT("SHORT"),
    LONG("LONG"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "LocationLabelType",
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
         * Falls back to UNKNOWN__ instead of throwing when no rawValue equals the input.
         */
        fun safeValueOf(rawValue: String): LocationLabelType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
