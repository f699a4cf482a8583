/*
 * Carries search parameters as nullable Strings, even page and pagesize, each defaulting to null
 * so callers set only what they need.
 */
package seek.base.search.domain.model.results

data class SearchParams(
    val keywords: String? = null,
    val where: String? = null,
    val classification: String? = null,
    val subclassification: String? = null,
    val worktype: String? = null,
    val workarrangement: String? = null,
    val salaryrange: String? = null,
    val salarytype: String? = null,
    val page: String? = null,
    val pagesize: String? = null,
    val companyname: String? = null,
)
