/*
 * Converts a loosely typed map into PublicProfileSearchParams, trimming text, dropping blanks and
 * defaulting absent or mistyped entries, failing only when the query is missing.
 */
package seek.base.profile.data.profilesearch

fun Map<String, Any?>.toPublicProfileSearchParams(): PublicProfileSearchParams {
    // " Sydney " gives "Sydney"; "   " gives null.
    fun String.nonBlankOrNull(): String? = trim().takeIf { it.isNotEmpty() }

    // Keeps only the non-blank, trimmed text entries of a list value.
    fun parseStringList(key: String): List<String> {
        val raw = this[key] ?: return emptyList()
        // A non-list value, such as a single string, yields an empty list.
        if (raw !is List<*>) return emptyList()
        return raw.mapNotNull { (it as? CharSequence)?.toString()?.nonBlankOrNull() }
    }

    return PublicProfileSearchParams(
        searchQuery = requireNotNull((this["query"] as? CharSequence)?.toString()?.nonBlankOrNull()) {
            "Missing or blank 'query' in profile search map"
        },
        countryCode = (this["countryCode"] as? CharSequence)?.toString()?.nonBlankOrNull(),
        roleTitles = parseStringList("roleTitles"),
        matchLatestRole = this["matchLatestRole"] as? Boolean ?: false,
        companies = parseStringList("companies"),
        matchLatestCompany = this["matchLatestCompany"] as? Boolean ?: false,
        locationValues = parseStringList("locations"),
        pageNumber = (this["pageNumber"] as? Number)?.toInt(),
        pageSize = (this["pageSize"] as? Number)?.toInt(),
        visitorId = (this["visitorId"] as? CharSequence)?.toString()?.nonBlankOrNull(),
    )
}
