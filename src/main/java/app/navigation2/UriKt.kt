/*
 * Reads path segments of a URI by position while optionally skipping a language code, which may
 * sit in the host or the first path segment. It also tests whether a path looks like a jobs
 * listing. Positions are 1-based in the public getters and become 0-based indexes in
 * getPathSegmentAt. For the ixdaro scheme, the host itself fills position 1 unless it is a
 * language code that is being ignored.
 */
package app.navigation2

import android.net.Uri

fun Uri.hasLanguageHost(languageCodes: List<String>): Boolean {
    // Matching is on the lowercased host, so codes in languageCodes must be lowercase; a null host
    // never matches.
    return languageCodes.contains(host?.lowercase())
}

fun Uri.hasLanguageFirstSegment(languageCodes: List<String>): Boolean {
    return languageCodes.contains(pathSegments.firstOrNull()?.lowercase())
}

fun Uri.getFirstPathSegment(
    ignoreLanguageInPath: Boolean,
    languageCodes: List<String>
) = getPathSegmentAt(1, ignoreLanguageInPath, languageCodes)

private fun Uri.getPathSegmentAt(
    nth: Int,
    ignoreLanguageInPath: Boolean,
    languageCodes: List<String>
): String? {
    var index = nth - 1

    return when (scheme) {
        "ixdaro" -> {
            if (hasLanguageHost(languageCodes) && ignoreLanguageInPath) {
                // The host is a language code, so path segments are counted from the start
                segmentOrHost(index)
            } else {
                // The host counts as the first segment
                segmentOrHost(index - 1)
            }
        }

        else -> {
            // A leading language segment is skipped when requested
            index = adjustIndexForLanguage(index, ignoreLanguageInPath, languageCodes)
            // For the path /en/jobs with "en" listed and ignoreLanguageInPath set, position 1
            // gives index 0, which is shifted to 1 and returns "jobs".
            segmentOrHost(index)
        }
    }
}

/**
 * A negative index selects the host; an index past the last segment gives null.
 */
private fun Uri.segmentOrHost(index: Int) =
    if (index >= 0) pathSegments.getOrNull(index) else host

private fun Uri.adjustIndexForLanguage(
    index: Int,
    ignoreLanguageInPath: Boolean,
    languageCodes: List<String>
): Int = if (hasLanguageFirstSegment(languageCodes) && ignoreLanguageInPath) index + 1 else index

fun Uri.getSecondPathSegment(
    ignoreLanguageInPath: Boolean,
    languageCodes: List<String>
) = getPathSegmentAt(2, ignoreLanguageInPath, languageCodes)

fun Uri.getThirdPathSegment(
    ignoreLanguageInPath: Boolean,
    languageCodes: List<String>
) = getPathSegmentAt(3, ignoreLanguageInPath, languageCodes)

fun Uri.isJobsUrl(languageCodes: List<String>): Boolean {
    val languagePattern = if (hasLanguageFirstSegment(languageCodes)) ".*" else ""
    // Each pattern must match the whole path. With a language segment, the ".*" prefix lets
    // /en/jobs/1 match; without one, the path must start with /jobs/ or /jobs-in-, or contain
    // "-jobs" after the leading slash, as in /sales-jobs.
    val isJobPattern = ("$languagePattern/jobs/.*").toRegex().matches(path.orEmpty())
    val isJobsInPattern = ("$languagePattern/jobs-in-.*").toRegex().matches(path.orEmpty())
    val isPrettyJobsPattern = ("$languagePattern/.*-jobs.*").toRegex().matches(path.orEmpty())

    return isJobPattern || isJobsInPattern || isPrettyJobsPattern
}
