/*
 * Represents the LicenceStatus GraphQL enum as the constants New, ExpiresSoon and Expired, plus an
 * UNKNOWN__ fallback for any other string.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class LicenceStatus(val rawValue: String) {
    New("New"),
    ExpiresSoon("ExpiresSoon"),
    Expired("Expired"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "LicenceStatus",
            listOf(
                "New",
                "ExpiresSoon",
                "Expired"
            )
        )

        fun knownValues() = arrayOf(
            New,
            ExpiresSoon,
            Expired
        )

        /**
         * Returns UNKNOWN__ for inputs such as "Expiring" or "expired", because only an exact
         * rawValue match counts.
         */
        fun safeValueOf(rawValue: String): LicenceStatus {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
