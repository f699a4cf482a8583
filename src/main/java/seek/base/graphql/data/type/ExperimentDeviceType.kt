/*
 * Holds the PHONE and TABLET values of the ExperimentDeviceType GraphQL enum, plus UNKNOWN__ for
 * strings this enum does not list.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class ExperimentDeviceType(val rawValue: String) {
    PHONE("PHONE"),
    TABLET("TABLET"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "ExperimentDeviceType",
            listOf(
                "PHONE",
                "TABLET"
            )
        )

        fun knownValues() = arrayOf(
            PHONE,
            TABLET
        )

        /**
         * Walks values() in declaration order and returns the first rawValue match; the loop also
         * covers UNKNOWN__, so "UNKNOWN__" maps to itself.
         */
        fun safeValueOf(rawValue: String): ExperimentDeviceType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
