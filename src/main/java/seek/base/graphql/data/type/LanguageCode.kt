/*
 * Models the six values of the LanguageCode GraphQL enum as lowercase constants whose names equal
 * their raw strings.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class LanguageCode(val rawValue: String) {
    en("en"),
    id("id"),
    ms("ms"),
    th("th"),
    tl("tl"),
    vi("vi"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "LanguageCode",
            listOf(
                "en",
                "id",
                "ms",
                "th",
                "tl",
                "vi"
            )
        )

        /**
         * Leaves out UNKNOWN__, so the array holds exactly the six codes in declaration order.
         */
        fun knownValues() = arrayOf(
            en,
            id,
            ms,
            th,
            tl,
            vi
        )

        /**
         * Matching is case-sensitive: "th" returns th, but "TH" or "fr" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LanguageCode {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
