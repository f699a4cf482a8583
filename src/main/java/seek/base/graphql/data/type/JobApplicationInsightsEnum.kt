/*
 * Decodes the JobApplicationInsightsEnum GraphQL values into Kotlin constants; safeValueOf returns
 * UNKNOWN__ where the standard valueOf would throw on an unlisted name.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class JobApplicationInsightsEnum(val rawValue: String) {
    ACTIVITY_STATUS_VIEWED("ACTIVITY_STATUS_VIEWED"),
    ACTIVITY_STATUS_NOT_SUITABLE("ACTIVITY_STATUS_NOT_SUITABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema-side description names only the two activity statuses, because UNKNOWN__
         * exists on the client alone.
         */
        val type = EnumType(
            "JobApplicationInsightsEnum",
            listOf(
                "ACTIVITY_STATUS_VIEWED",
                "ACTIVITY_STATUS_NOT_SUITABLE"
            )
        )

        fun knownValues() = arrayOf(
            ACTIVITY_STATUS_VIEWED,
            ACTIVITY_STATUS_NOT_SUITABLE
        )

        fun safeValueOf(rawValue: String): JobApplicationInsightsEnum {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
