package seek.base.home.presentation.compose.screen

/**
 * The recommended-jobs filter of the home feed. A filter with tags keeps the jobs carrying at
 * least one of them (tag keys as the server sends them, e.g. "NEW"); All keeps every job.
 */
enum class HomeRecsFilter(private val tags: Set<String>) {
    All(emptySet()),
    NewToYou(setOf("NEW"));

    fun containsTags(jobTags: Map<String, String>?): Boolean =
        tags.isEmpty() || jobTags.orEmpty().keys.any { it in tags }
}
