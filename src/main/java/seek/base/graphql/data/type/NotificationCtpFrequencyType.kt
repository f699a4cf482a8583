/*
 * Maps the three NotificationCtpFrequencyType GraphQL values, daily, weekly and dynamic, to
 * constants named after their raw strings, plus UNKNOWN__.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationCtpFrequencyType(val rawValue: String) {
    daily("daily"),
    weekly("weekly"),
    dynamic("dynamic"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "NotificationCtpFrequencyType",
            listOf(
                "daily",
                "weekly",
                "dynamic"
            )
        )

        /**
         * Builds a new array on each call and leaves out UNKNOWN__.
         */
        fun knownValues() = arrayOf(
            daily,
            weekly,
            dynamic
        )

        /**
         * An unlisted frequency such as "monthly" comes back as UNKNOWN__ rather than as an
         * exception.
         */
        fun safeValueOf(rawValue: String): NotificationCtpFrequencyType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
