/*
 * Reads and writes the response of a QueryRecommendationsQuery with one adapter per nesting level.
 * Data holds an optional queryRecommendations, which holds a requestId and a list of Item. Each
 * Item holds an optional searchQueryString and a list of Parameter, and each Parameter has a type
 * and a list of string values. Each fromJson matches field names against its RESPONSE_NAMES,
 * stores each hit in a local and builds the result when matching stops. toJson writes the same
 * names in the same order, using obj() for nested objects.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.QueryRecommendationsQuery

object QueryRecommendationsQuery_ResponseAdapter {
    object Data : Adapter<QueryRecommendationsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryRecommendationsQuery.Data {
            var _queryRecommendations: QueryRecommendationsQuery.QueryRecommendations? = null
            while (true) {
                // selectName gives the position of the current field name within RESPONSE_NAMES,
                // so branch 0 must stay paired with the first entry, and any other result ends the
                // loop. For example, {"queryRecommendations": null} takes branch 0 once, and the
                // next call leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets an explicit JSON null be stored as null instead of failing.
                    0 -> _queryRecommendations = QueryRecommendations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If queryRecommendations never appeared, the local is still null, and that is
            // accepted because the field is nullable.
            return QueryRecommendationsQuery.Data(
                queryRecommendations = _queryRecommendations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryRecommendationsQuery.Data) {
            writer.name("queryRecommendations")
            QueryRecommendations.obj().nullable().toJson(writer, customScalarAdapters, value.queryRecommendations)
        }

        /**
         * The index of each name is the branch number used in fromJson, so reordering this list
         * changes which branch handles which field.
         */
        val RESPONSE_NAMES: List<String> = listOf("queryRecommendations")
    }

    object QueryRecommendations : Adapter<QueryRecommendationsQuery.QueryRecommendations> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): QueryRecommendationsQuery.QueryRecommendations {
            var _requestId: String? = null
            var _items: List<QueryRecommendationsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array, and obj() makes each element an Item read as its
                    // own object.
                    1 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: if requestId or items never appeared, !! throws
            // NullPointerException and the whole parse fails.
            return QueryRecommendationsQuery.QueryRecommendations(
                requestId = _requestId!!,
                items = _items!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: QueryRecommendationsQuery.QueryRecommendations
        ) {
            writer.name("requestId")
            StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }

        val RESPONSE_NAMES: List<String> = listOf("requestId", "items")
    }

    object Item : Adapter<QueryRecommendationsQuery.Item> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryRecommendationsQuery.Item {
            // searchQueryString is Any? and is read through NullableAnyAdapter, so it may hold any
            // JSON value, including null, and its absence is not an error.
            var _searchQueryString: Any? = null
            var _parameters: List<QueryRecommendationsQuery.Parameter>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _searchQueryString = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _parameters = Parameter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only parameters is forced with !!, so an Item without it throws, while a missing
            // searchQueryString stays null.
            return QueryRecommendationsQuery.Item(
                searchQueryString = _searchQueryString,
                parameters = _parameters!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryRecommendationsQuery.Item) {
            writer.name("searchQueryString")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.searchQueryString)
            writer.name("parameters")
            Parameter.obj().list().toJson(writer, customScalarAdapters, value.parameters)
        }

        val RESPONSE_NAMES: List<String> = listOf("searchQueryString", "parameters")
    }

    object Parameter : Adapter<QueryRecommendationsQuery.Parameter> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): QueryRecommendationsQuery.Parameter {
            var _type: String? = null
            var _value: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    // value is read as an array of strings; for example, ["a","b"] becomes
                    // listOf("a", "b").
                    1 -> _value = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // type and value must both appear, otherwise !! throws NullPointerException.
            return QueryRecommendationsQuery.Parameter(
                type = _type!!,
                value = _value!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: QueryRecommendationsQuery.Parameter
        ) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("value")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES: List<String> = listOf("type", "value")
    }
}
