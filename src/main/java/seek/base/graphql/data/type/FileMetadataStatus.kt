/*
 * Mirrors the four FileMetadataStatus GraphQL values and adds UNKNOWN__ as the client-side
 * fallback for strings that match none of them.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class FileMetadataStatus(val rawValue: String) {
    Pending("Pending"),
    OK("OK"),
    HasVirus("HasVirus"),
    /**
     * Unknown is a real schema value, listed in the EnumType below, and is distinct from
     * UNKNOWN__: "Unknown" parses to this constant, while an unlisted string such as "Failed"
     * parses to UNKNOWN__.
     */
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "FileMetadataStatus",
            listOf(
                "Pending",
                "OK",
                "HasVirus",
                "Unknown"
            )
        )

        fun knownValues() = arrayOf(
            Pending,
            OK,
            HasVirus,
            Unknown
        )

        fun safeValueOf(rawValue: String): FileMetadataStatus {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
