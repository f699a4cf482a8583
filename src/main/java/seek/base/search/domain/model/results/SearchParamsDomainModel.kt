/*
 * Carries a job search's filter values and turns them into a string-keyed map of only the values
 * that are set, for use as request parameters. Some values are converted on the way: page numbers
 * become strings, true flags become one-element lists, and distances go through the Float
 * extension below.
 */
package seek.base.search.domain.model.results

import seek.base.search.domain.model.SearchType

/**
 * Every field is optional, so an instance built with no arguments maps to an empty map.
 */
data class SearchParamsDomainModel(
    val keywords: String? = null,
    val where: String? = null,
    val classification: List<Int>? = null,
    val subClassification: List<Int>? = null,
    val category: List<Int>? = null,
    val workType: List<String>? = null,
    val workArrangement: List<String>? = null,
    val salaryrange: String? = null,
    val salarytype: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val companyName: String? = null,
    val sitekey: String? = null,
    val tags: List<String>? = null,
    val source: SearchType? = null,
    val encodedUrl: String? = null,
    val queryHints: Boolean = false,
    val isIncludeDynamicPills: Boolean = false,
    val stateToken: String? = null,
    val sortMode: String? = null,
    val newSince: Int? = null,
    val distance: Float? = null,
    val baseKeywords: String? = null,
    val companyId: List<Int>? = null,
    val isIncludeSabFilter: Boolean = false,
) {
    companion object {
        const val TAGS_NEW = "new"
        const val TAGS_STRONG_APPLICANT_BADGE = "sab"
        /**
         * These are the single values sent under "queryHints" and "include" when their flags are
         * true.
         */
        const val SPELLING_CORRECTION_HINT = "spellingCorrection"
        const val ASYNC_PILLS = "asyncpills"
    }

    /**
     * Each false flag or null field becomes a null value, and mapNotNull drops it. Two keys differ
     * from their field names: subClassification is sent as "subclassification", and salaryrange as
     * "salaryRange". baseKeywords is left out whenever the source is Saved or Recent.
     */
    fun toMap(): Map<String, Any> {
        return listOf(
            "keywords" to keywords,
            "where" to where,
            "classification" to classification,
            "subclassification" to subClassification,
            "category" to category,
            "workType" to workType,
            "workArrangement" to workArrangement,
            "salaryRange" to salaryrange,
            "salaryType" to salarytype,
            "page" to page?.toString(),
            "pageSize" to pageSize?.toString(),
            "companyName" to companyName,
            "tags" to tags,
            "encodedUrl" to encodedUrl,
            "source" to source?.source,
            "queryHints" to if (queryHints) listOf(SPELLING_CORRECTION_HINT) else null,
            "include" to if (isIncludeDynamicPills) listOf(ASYNC_PILLS) else null,
            "stateToken" to stateToken,
            "sortMode" to sortMode,
            "newSince" to newSince,
            "distance" to distance?.toIntOrFloat(),
            "baseKeywords" to if (source == SearchType.Saved || source == SearchType.Recent) null else baseKeywords,
            "companyId" to companyId,
        ).mapNotNull { pair -> pair.second?.let { pair.first to it } }.toMap()
    }
}

/**
 * The remainder after dividing by 1 decides the result: 5.0f gives the Int 5, while 2.5f leaves a
 * remainder of 0.5 and stays a Float.
 */
fun Float.toIntOrFloat(): Number {
    return if (this % 1f == 0f) this.toInt() else this
}
