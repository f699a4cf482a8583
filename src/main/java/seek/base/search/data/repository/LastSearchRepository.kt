/*
 * Persists one SearchParamsDomainModel as a URL query string and mirrors it in a MutableStateFlow.
 * The stored string is decoded once, when the repository is built. update writes the encoded form
 * and then sets the flow, while get and stream read only the flow. encode and decode must keep the
 * same keys, or a field written by one is lost when read by the other.
 */
package seek.base.search.data.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.repository.MutableRepository
import seek.base.common.utils.UrlQueryCodec
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * The last search run on this device, kept in the app's preferences as a query string (the keys
 * saved searches use), so it outlives the process; null until a search has run.
 */
internal class LastSearchRepository(
    context: Context,
) : MutableRepository<SearchParamsDomainModel?, SearchParamsDomainModel> {

    private val preferences = context.getSharedPreferences("seek-app-preferences", Context.MODE_PRIVATE)

    /**
     * Read synchronously at construction. A missing key leaves the flow at null, so stream first
     * emits null.
     */
    private val lastSearch = MutableStateFlow(preferences.getString(KEY, null)?.let(::decode))

    override suspend fun get(): SearchParamsDomainModel? = lastSearch.value

    override suspend fun stream(): Flow<SearchParamsDomainModel?> = lastSearch

    override suspend fun update(delta: SearchParamsDomainModel?) {
        // A null delta changes nothing, so a stored search cannot be cleared through update.
        if (delta == null) return
        // apply() writes to disk asynchronously while the flow is set at once, so stream
        // collectors see the new search before the write has finished.
        preferences.edit().putString(KEY, encode(delta)).apply()
        lastSearch.value = delta
    }

    /**
     * Lists are comma-joined and null fields are dropped. For example, classification [1, 6] with
     * no distance gives a classification entry of "1,6" and no distance entry.
     */
    private fun encode(params: SearchParamsDomainModel): String = UrlQueryCodec.encode(
        mapOf(
            "keywords" to params.keywords,
            "where" to params.where,
            "classification" to params.classification?.joinToString(","),
            "subclassification" to params.subClassification?.joinToString(","),
            "category" to params.category?.joinToString(","),
            "worktype" to params.workType?.joinToString(","),
            "workarrangement" to params.workArrangement?.joinToString(","),
            "salaryrange" to params.salaryrange,
            "salarytype" to params.salarytype,
            "sitekey" to params.sitekey,
            "sortmode" to params.sortMode,
            "distance" to params.distance?.toString(),
        ).filterValues { it != null },
    )

    private fun decode(query: String): SearchParamsDomainModel {
        val map = UrlQueryCodec.decode(query)
        // Pieces that are not integers are dropped, so "1,x,6" decodes to [1, 6]. worktype and
        // workarrangement keep their pieces as strings, unchecked.
        fun ints(key: String) = map[key]?.split(",")?.mapNotNull { it.toIntOrNull() }
        // distance "5.0" decodes to 5.0f, and text that is not a number decodes to null.
        return SearchParamsDomainModel(
            keywords = map["keywords"],
            where = map["where"],
            classification = ints("classification"),
            subClassification = ints("subclassification"),
            category = ints("category"),
            workType = map["worktype"]?.split(","),
            workArrangement = map["workarrangement"]?.split(","),
            salaryrange = map["salaryrange"],
            salarytype = map["salarytype"],
            sitekey = map["sitekey"],
            sortMode = map["sortmode"],
            distance = map["distance"]?.toFloatOrNull(),
        )
    }

    private companion object {
        const val KEY = "search-last-search"
    }
}
