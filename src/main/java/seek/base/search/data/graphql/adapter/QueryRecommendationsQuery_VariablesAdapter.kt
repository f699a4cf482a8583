package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader

import json.JsonOutputWriter

import seek.base.search.data.graphql.QueryRecommendationsQuery

/**
 * siteKey and locale are always written. solVisitorId and channel are written only when they are
 * set.
 */
object QueryRecommendationsQuery_VariablesAdapter : Adapter<QueryRecommendationsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryRecommendationsQuery {
        // Variables are only written, so reading them always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonOutputWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QueryRecommendationsQuery
    ) {
        writer.name("siteKey")
        Adapters.a.toJson(writer, customScalarAdapters, value.siteKey)
        writer.name("locale")
        Adapters.g.toJson(writer, customScalarAdapters, value.locale)
        // Optional variables are only written when a value is present
        if (value.solVisitorId is Optional.Present) {
            writer.name("solVisitorId")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.solVisitorId)
        }
        if (value.channel is Optional.Present) {
            writer.name("channel")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.channel)
        }
    }
}
