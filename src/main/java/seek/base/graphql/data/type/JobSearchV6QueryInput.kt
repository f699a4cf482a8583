/*
 * Holds the input for a job search GraphQL query as an immutable value built on the Apollo Kotlin
 * Optional wrapper. A caller passes named arguments and sets only the filters it needs. Every
 * other field keeps Optional.Absent, which in Apollo marks a field to be left out of the request
 * rather than sent. As a data class it has value equality and copy, so a caller can derive a
 * related search, such as another page, by copying with one field changed.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Only locale and siteKey have no default, so every construction must supply both, and they are
 * plain Any rather than Optional. For the other fields, Optional.Absent and Optional.Present(null)
 * differ: Absent omits the field entirely, while Present(null) sends an explicit null. A caller
 * clearing a filter must therefore choose which of the two it means.
 */
data class JobSearchV6QueryInput(
    val advertiserGroup: Optional<List<String>?> = Optional.Absent,
    val advertiserId: Optional<List<Int>?> = Optional.Absent,
    val baseKeywords: Optional<String?> = Optional.Absent,
    val channel: Optional<Any?> = Optional.Absent,
    val classification: Optional<List<Int>?> = Optional.Absent,
    val companyId: Optional<List<Int>?> = Optional.Absent,
    val companyName: Optional<String?> = Optional.Absent,
    val companyProfileStructuredDataId: Optional<List<Int>?> = Optional.Absent,
    val companySearch: Optional<Boolean?> = Optional.Absent,
    val dateRange: Optional<Int?> = Optional.Absent,
    val distance: Optional<Double?> = Optional.Absent,
    val duplicates: Optional<Any?> = Optional.Absent,
    val encodedUrl: Optional<String?> = Optional.Absent,
    val engineConfig: Optional<String?> = Optional.Absent,
    val eventCaptureSessionId: Optional<String?> = Optional.Absent,
    val eventCaptureUserId: Optional<String?> = Optional.Absent,
    val facets: Optional<List<Any>?> = Optional.Absent,
    val include: Optional<List<Any>?> = Optional.Absent,
    val jobId: Optional<List<Int>?> = Optional.Absent,
    val keywords: Optional<String?> = Optional.Absent,
    val locale: Any,
    val maxListingDate: Optional<String?> = Optional.Absent,
    val minListingDate: Optional<String?> = Optional.Absent,
    val newSince: Optional<Int?> = Optional.Absent,
    val page: Optional<Any?> = Optional.Absent,
    val pageSize: Optional<Any?> = Optional.Absent,
    val queryHints: Optional<List<Any>?> = Optional.Absent,
    val relatedSearchesCount: Optional<Any?> = Optional.Absent,
    val salaryRange: Optional<String?> = Optional.Absent,
    val salaryType: Optional<Any?> = Optional.Absent,
    val savedSearchId: Optional<String?> = Optional.Absent,
    val siteKey: Any,
    val solId: Optional<String?> = Optional.Absent,
    val sortMode: Optional<Any?> = Optional.Absent,
    val source: Optional<Any?> = Optional.Absent,
    val stateToken: Optional<String?> = Optional.Absent,
    val subclassification: Optional<List<Int>?> = Optional.Absent,
    val tags: Optional<List<Any>?> = Optional.Absent,
    val userId: Optional<String?> = Optional.Absent,
    val userQueryId: Optional<String?> = Optional.Absent,
    val userSessionId: Optional<String?> = Optional.Absent,
    val where: Optional<String?> = Optional.Absent,
    val whereId: Optional<Int?> = Optional.Absent,
    val whereIds: Optional<List<Int>?> = Optional.Absent,
    val workArrangement: Optional<List<Any>?> = Optional.Absent,
    val workType: Optional<List<Any>?> = Optional.Absent,
)
