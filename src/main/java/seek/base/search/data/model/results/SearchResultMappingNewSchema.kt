package seek.base.search.data.model.results

import metadata.toSolMetadataMap
import app.text.nullIfBlank
import com.apollographql.apollo3.api.Optional
import seek.base.common.configuration.Brand
import seek.base.common.time.SeekDateTime
import seek.base.common.utils.nullIfEmpty
import seek.base.graphql.data.type.JobSearchV7EnrichmentInput
import seek.base.graphql.data.type.JobSearchV7FilterInput
import seek.base.graphql.data.type.JobSearchV7QueryInput
import seek.base.graphql.data.type.JobSearchV7ResponseConfigInput
import seek.base.graphql.data.type.JobSearchV7SearchContextInput
import seek.base.graphql.data.type.JobSearchV7SearchIntentInput
import seek.base.jobs.domain.model.JobSnippetDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.search.data.graphql.JobSearchNewSchemaQuery
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.SortModeDomainModel
import seek.base.search.domain.model.results.CompanySuggestion
import seek.base.search.domain.model.results.IntentSuggestion
import seek.base.search.domain.model.results.Pill
import seek.base.search.domain.model.results.SearchResultsDomainModel
import seek.base.search.domain.model.results.SearchResultsJobListingDomainModel

// ---------------------------------------------------------------------------
// DEFAULT VALUES DOCUMENTATION
// When V7 API does not provide certain fields, these sensible defaults are used:
// ---------------------------------------------------------------------------

/** Default sort mode applied when API doesn't return sort information. */
private fun defaultSortMode() = SortModeDomainModel(
    name = "Relevance",
    rawValue = "KeywordRelevance"
)

/** Default list of supported sort modes for SearchResultsDomainModel. */
private fun defaultSortModes() = listOf(
    SortModeDomainModel(name = "Relevance", rawValue = "KeywordRelevance"),
    SortModeDomainModel(name = "Date", rawValue = "ListedDate")
)

// ---------------------------------------------------------------------------

/**
 * Joins the non-blank values of a list (e.g. IDs) into a comma-separated string
 * for facet display. Returns null when the value is not a list or has no non-blank items.
 */
private fun joinIds(value: Any?): String? =
    (value as? List<*>)
        ?.mapNotNull { it?.toString() }
        ?.filter { it.isNotBlank() }
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString(",")

/**
 * Maps a facet sort mode string (legacy or V7 API value) into [SortModeDomainModel] for the response.
 * Returns null when [sortMode] is null or unknown, so callers can fall back to [defaultSortMode].
 */
private fun mapSortModeToDomain(sortMode: String?): SortModeDomainModel? =
    when (sortMode?.lowercase()) {
        null -> null
        "score", "keywordrelevance" -> SortModeDomainModel(name = "Relevance", rawValue = "KeywordRelevance")
        "createdat", "listeddate" -> SortModeDomainModel(name = "Date", rawValue = "ListedDate")
        else -> null
    }

/**
 * Transform function to convert search parameters map to JobSearchV7QueryInput
 */
fun Map<String, Any?>.mapToJobSearchQueryNewSchema(
    solId: String,
    siteKey: String,
    isExtendedPills: Boolean,
    locale: String,
    intent: String = "SEARCH",
    resultTypes: List<String> = listOf("jobs", "count")
): JobSearchV7QueryInput {
    // Extract parameters from the map
    val keywords = this["keywords"] as? String
    val where = this["where"] as? String
    // The cast checks only that the value is a List. Element types are erased, so callers must
    // store Int items, or reading them as Int fails later.
    val classification = (this["classification"] as? List<Int>).nullIfEmpty()
    val subClassification = (this["subclassification"] as? List<Int>).nullIfEmpty()
    val broadCategory = (this["category"] as? List<Int>).nullIfEmpty()
    val salaryRange = (this["salaryRange"] as? String)?.nullIfBlank()
    // page and pageSize must be Strings. A numeric value fails the cast and is silently left out
    // of the request.
    val page = this["page"] as? String
    val pageSize = this["pageSize"] as? String
    val companyId = this["companyId"] as? List<Int>
    // newSince must be an Int. Any other type leaves dateListed absent.
    val newSince = this["newSince"] as? Int
    val queryHints = this["queryHints"] as? List<String>
    val include = this["include"] as? List<String>
    val salaryType = this["salaryType"] as? String
    val companyName = this["companyName"] as? String
    // The entry "0" and blank entries are dropped before the list reaches the filter.
    val workType = (this["workType"] as? List<String>)?.filter { it != "0" && it.isNotBlank() }.nullIfEmpty()
    val distance = (this["distance"] as? Number)?.toDouble()
    val workArrangement = (this["workArrangement"] as? List<String>)?.filter { it != "0" && it.isNotBlank() }.nullIfEmpty()
    val tags = (this["tags"] as? List<String>).nullIfEmpty()
    val source = this["source"] as? String
    // Legacy and V7 spellings match case-insensitively and are sent in V7 form. Unknown values
    // pass through unchanged.
    val sortMode = normalizeSortMode(this["sortMode"] as? String)

    // Handle queryHints and include for enrichment
    val queryHintsMapped = queryHints?.map { if (it == "spellingCorrection") "spellingCorrectionV1" else it } ?: emptyList()
    // Each include entry yields exactly one tag. "asyncpills" gives pillsV1 only when extended
    // pills are off, and every other entry, whatever its value, gives pillsV2.
    val asyncPills = include?.map { if (it == "asyncpills" && !isExtendedPills) "pillsV1" else "pillsV2" } ?: emptyList()

    val enrichmentTags = (queryHintsMapped + asyncPills).nullIfEmpty()
    // With no tags, enrichment stays null, so it is sent as absent rather than as an empty list.
    val enrichment = if (!enrichmentTags.isNullOrEmpty()) {
        JobSearchV7EnrichmentInput(
            suggestions = Optional.presentIfNotNull(enrichmentTags)
        )
    } else null

    val normalizedSalaryType = normalizeSalaryType(salaryType)
    val salaryCompanyId = companyId?.map { it.toString() }
    // Parse salary range if present
    val (effectiveSalaryMin, effectiveSalaryMax) = salaryRange?.let {
        // Parsing uses the normalised type, since the suffix lookup knows only annual, hourly and
        // monthly.
        parseSalaryRange(it, normalizedSalaryType)
    } ?: Pair(null, null)

    val resolvedCategoryIds = resolveCategoryIdsForV7(categoryFromFacets = broadCategory, classification = classification, subclassification = subClassification)
    val categoryIdsForV7 = resolvedCategoryIds?.map { it.toString() }
    // Build filter input for search intent
    val filter = JobSearchV7FilterInput(
        category = Optional.presentIfNotNull(categoryIdsForV7),
        organisationId = Optional.presentIfNotNull(salaryCompanyId),
        organisationName = Optional.presentIfNotNull(companyName?.let { listOf(it) }),
        newSince = Optional.presentIfNotNull(newSince),
        salaryMin = Optional.presentIfNotNull(effectiveSalaryMin),
        salaryMax = Optional.presentIfNotNull(effectiveSalaryMax),
        tags = Optional.presentIfNotNull(tags),
        workType = Optional.presentIfNotNull(workType),
        workArrangement = Optional.presentIfNotNull(workArrangement)
    )

    // Build search intent input
    val searchIntent = JobSearchV7SearchIntentInput(
        country = siteKey,
        locale = locale,
        text = Optional.presentIfNotNull(keywords),
        where = Optional.presentIfNotNull(where),
        distanceKms = Optional.presentIfNotNull(distance),
        filter = Optional.presentIfNotNull(filter),
        sort = Optional.presentIfNotNull(sortMode)
    )

    // With no source in the map, the request is attributed to the Serp search type.
    val searchContextSource = source ?: SearchType.Serp.source
    val brand = Brand.fromKey("beldanor").name.lowercase()

    // Build search context input
    val searchContext = JobSearchV7SearchContextInput(
        brand = brand,
        solVisitorId = Optional.presentIfNotNull(solId),
        intent = intent,
        source = searchContextSource
    )

    // Build response config input
    val responseConfig = JobSearchV7ResponseConfigInput(
        enrichment = Optional.presentIfNotNull(enrichment),
        results = Optional.presentIfNotNull(resultTypes.toList()),
        representations = listOf("uiV1"),
        page = Optional.presentIfNotNull(page),
        pageSize = Optional.presentIfNotNull(pageSize)
    )

    // Build the final query input
    return JobSearchV7QueryInput(
        searchIntent = Optional.presentIfNotNull(searchIntent),
        searchContext = searchContext,
        responseConfig = Optional.presentIfNotNull(responseConfig),
        sessionId = solId
    )
}

// Maps the legacy "annually" salary type to "annual"; other values pass through.
private fun normalizeSalaryType(salaryType: String?): String? = when (salaryType) {
    null -> null
    "annually" -> "annual"
    "annual" -> "annual"
    "hourly" -> "hourly"
    "monthly" -> "monthly"
    else -> salaryType
}

/**
 * Normalize sort mode from legacy values to V7 API format
 * Converts "keywordrelevance" -> "score" and "listeddate" -> "createdAt"
 */
private fun normalizeSortMode(sortMode: String?): String? = when (sortMode?.lowercase()) {
    null -> null
    "createdat", "listeddate" -> "createdAt"
    "score", "keywordrelevance" -> "score"
    else -> sortMode
}

/**
 * Parse salary range string (e.g., "0-50000" or "50000-") into salaryMin and salaryMax
 */
private fun parseSalaryRange(range: String, salaryType: String?): Pair<String?, String?> {
    // A null or unrecognised salary type drops both bounds, so the salary range is ignored
    // entirely. It receives the already normalised type, so "annually" arrives here as "annual".
    val suffix = when (salaryType?.lowercase()) {
        "annual" -> "y"
        "hourly" -> "h"
        "monthly" -> "m"
        else -> null
    } ?: return Pair(null, null)
    // Splitting on "-" gives the bounds. "-50000" becomes ["", "50000"], so there is no minimum
    // and the maximum is "50000" plus the suffix. Parts after the second are ignored.
    val parts = range.split("-").map { it.trim() }
    // With an annual type, "0-50000" becomes ("0y", "50000y") and "50000-" becomes ("50000y",
    // null).
    val min = parts.getOrNull(0)?.takeIf { it.isNotBlank() }?.let { "$it$suffix" }
    val max = parts.getOrNull(1)?.takeIf { it.isNotBlank() }?.let { "$it$suffix" }
    return Pair(min, max)
}

/**
 * Resolves the category IDs sent as category0: the facet category when present, otherwise the
 * distinct union of classification and subclassification, or whichever of them is non-empty.
 */
private fun resolveCategoryIdsForV7(
    categoryFromFacets: List<Int>?,
    classification: List<Int>?,
    subclassification: List<Int>?
): List<Int>? {
    // A facet category takes precedence, and the classification lists are then not sent at all.
    if (categoryFromFacets != null) return categoryFromFacets
    val hasClassification = !classification.isNullOrEmpty()
    val hasSubClassification = !subclassification.isNullOrEmpty()
    if (!hasClassification && !hasSubClassification) return null
    return when {
        // Classification [1, 2] with subclassification [2, 3] sends [1, 2, 3].
        hasClassification && hasSubClassification -> (classification.orEmpty() + subclassification.orEmpty()).distinct()
        hasClassification -> classification
        else -> subclassification
    }
}

// ============================================================================
// RESPONSE MAPPING FUNCTIONS
// ============================================================================

/**
 * Maps the V7 GraphQL response from [JobSearchNewSchemaQuery.JobSearchV7] to the domain model
 * [SearchResultsDomainModel]. Uses available V7 response data (jobs, pagination, metadata) and
 * applies defaults for fields not present in the V7 response.
 *
 * @param searchFacets Map of the facet values the search was performed with (e.g. keywords, where,
 *   classification, salaryType). Used for the facet fields, sort mode, distance and search params.
 *
 * @return Domain model ready for use by search UI and view models.
 */
fun JobSearchNewSchemaQuery.JobSearchV7.toDomainTypeNewSchema(
    searchFacets: Map<String, Any?>
): SearchResultsDomainModel {
    val searchParams = searchFacets.toSearchParamsMap()
    // Both legacy and V7 spellings are accepted here. A missing or unknown value falls back to
    // Relevance.
    val sortMode = mapSortModeToDomain(searchFacets["sortMode"] as? String) ?: defaultSortMode()
    val distanceKm = (searchFacets["distance"] as? Number)?.toDouble()
    // The token comes from the search context, then from the request correlation id, and is empty
    // when both are absent.
    val searchToken = this.context?.searchToken ?: this.metadata?.request?.correlationId ?: ""
    val totalItems = this.results?.pagination?.resultCount ?: 0
    val jobs = this.results?.jobs?.map { it.toSearchResultsJobListingDomainModel() } ?: emptyList()
    // requestTokens is empty when the response carries no correlation id.
    val requestTokens = this.metadata?.request?.correlationId?.let { mapOf("requestToken" to it) } ?: emptyMap()

    // Arguments are positional, so their order must match the constructor parameters exactly.
    return SearchResultsDomainModel(
        totalItems,
        sortMode,
        defaultSortModes(),
        jobs,
        requestTokens,
        false,
        searchFacets["where"] as? String,
        false,
        null,
        searchToken,
        searchFacets["keywords"] as? String,
        joinIds(searchFacets["classification"]),
        joinIds(searchFacets["subclassification"]),
        joinIds(searchFacets["workType"]),
        joinIds(searchFacets["workArrangement"]),
        normalizeSalaryType(searchFacets["salaryType"] as? String),
        searchFacets["salaryRange"] as? String,
        searchParams,
        CompanySuggestion(0, null),
        emptyList<Pill>(),
        null,
        null,
        null,
        emptyList<IntentSuggestion>(),
        false,
        null,
        distanceKm?.toFloat(),
        false
    )
}

private fun Map<String, Any?>.toSearchParamsMap(): Map<String, String> {
    return mapNotNull { (key, value) ->
        when (value) {
            null -> null
            is List<*> -> {
                // Null items are dropped and the rest are joined with commas. classification [1,
                // 2] becomes "1,2", and an empty list is omitted.
                val joined = value.filterNotNull().joinToString(",") { item -> item.toString() }
                if (joined.isBlank()) null else key to joined
            }
            else -> {
                val text = value.toString()
                // Blank scalar values are omitted, so the map holds only non-blank strings.
                if (text.isBlank()) null else key to text
            }
        }
    }.toMap()
}

/**
 * Maps [JobSearchNewSchemaQuery.Job] to [SearchResultsJobListingDomainModel] for use in
 * [SearchResultsDomainModel.jobs].
 */
private fun JobSearchNewSchemaQuery.Job.toSearchResultsJobListingDomainModel(): SearchResultsJobListingDomainModel {
    // Labels are joined with the default ", " separator. The result is null when no arrangement
    // has a non-blank label.
    val workArrangementTypes = workArrangements
        ?.mapNotNull { arrangement -> arrangement.label?.text?.takeIf { it.isNotBlank() } }
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString()
    // Work type names are joined with ", ". A missing cjs yields an empty string below.
    val workTypes = cjs?.workTypes?.joinToString(transform = { it.name })
    return SearchResultsJobListingDomainModel(
        jobSnippet = JobSnippetDomainModel(
            id = this.id,
            isNew = false,
            title = this.title.orEmpty(),
            advertiserName = this.advertiser?.name ?: this.employer?.name ?: "",
            location = this.location?.label ?: "",
            salary = this.cjs?.salary?.displayValue ?: "",
            workType = workTypes ?: "",
            abstract = this.abstract,
            bullets = this.cjs?.product?.bullets ?: emptyList(),
            listedDateFriendly = this.createdAt?.label,
            currencyLabel = cjs?.salary?.currency?.toString(),
            logo = null,
            tags = tags?.associateWith { it.toTagLabel() },
            workArrangementsDisplay = workArrangementTypes,
            listedDate = this.createdAt?.dateTimeUtc?.let { SeekDateTime.parse(it) },
        ),
        solMetaData = toSolMetadataMap(this.solMetadata),
        logo = null,
        jobType = if (this.adDisplay?.name == "PREMIUM") JobType.Premium else JobType.Standard,
    )
}

/**
 * Only the first character is upper-cased after lower-casing everything, so "URGENT" becomes
 * "Urgent".
 */
private fun String.toTagLabel(): String =
    lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
