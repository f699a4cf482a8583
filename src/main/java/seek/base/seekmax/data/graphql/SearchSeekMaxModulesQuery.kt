/*
 * Describes one paged module search for Apollo. The four constructor values are the query
 * variables. serializeVariables writes them out, the response adapter turns the server's JSON into
 * the nested Data classes, and rootField supplies the selection tree for reading that result. The
 * caller pages by sending cursor and pageSize and reading nextCursor and totalCount back from
 * SearchSeekMaxModules.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SearchSeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SearchSeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SearchSeekMaxModulesQuerySelections

/**
 * A page of the modules whose title, author or tags hold the words searched for.
 */
data class SearchSeekMaxModulesQuery(
    val locale: Any,
    val query: String,
    val pageSize: Int,
    val cursor: Int,
) : Query<SearchSeekMaxModulesQuery.Data> {
    /**
     * Returns the companion constant, so every instance reports the same identifier whatever its
     * variables.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // locale is typed Any because the document declares it as the custom scalar Locale.
        // customScalarAdapters is passed on so such values can be written.
        SearchSeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SearchSeekMaxModulesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SearchSeekMaxModulesQuerySelections.__root)
        .build()

    data class Data(
        val searchSeekMaxModules: SearchSeekMaxModules,
    ) : Query.Data

    /**
     * nextCursor is nullable while the cursor variable is a plain Int, so it must be checked for
     * null before it can build the next page's query.
     */
    data class SearchSeekMaxModules(
        val modules: List<Module>,
        val nextCursor: Int?,
        val totalCount: Int,
    )

    /**
     * thumbnailImageSrc and viewCount may be null. totalDuration carries only a display label, not
     * a number of seconds.
     */
    data class Module(
        val id: String,
        val title: String,
        val author: String,
        val totalDuration: TotalDuration,
        val thumbnailImageSrc: String?,
        val videoCount: Int,
        val viewCount: ViewCount?,
    )

    data class TotalDuration(
        val label: String,
    )

    data class ViewCount(
        val count: Int,
        val label: String,
    )

    companion object {
        const val OPERATION_ID: String = "426186324b346f392d95a08cba5c8c74075a62c032b024228b5b9f74d0db285a"

        const val OPERATION_NAME: String = "SearchSeekMaxModules"

        /**
         * Field arguments appear in a different order than the variable declarations. GraphQL
         * binds them by name, so the order has no effect.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SearchSeekMaxModules(\$locale: Locale!, \$query: String!, \$pageSize: Int!, \$cursor: Int!) { searchSeekMaxModules(query: \$query, locale: \$locale, pageSize: \$pageSize, cursor: \$cursor) { modules { id title author totalDuration { label } thumbnailImageSrc videoCount viewCount { count label } } nextCursor totalCount } }"
    }
}
