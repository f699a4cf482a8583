/*
 * Wraps the single-value DocumentResourceType GraphQL enum; both knownValues and the EnumType list
 * leave out the UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentResourceType(val rawValue: String) {
    Resume("Resume"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "DocumentResourceType",
            listOf(
                "Resume"
            )
        )

        fun knownValues() = arrayOf(
            Resume
        )

        /**
         * Any raw string other than "Resume" or "UNKNOWN__" yields UNKNOWN__, so an unexpected
         * value never throws.
         */
        fun safeValueOf(rawValue: String): DocumentResourceType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
