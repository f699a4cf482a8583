/*
 * Serializes the variables of a JobSearchQuery into a JSON object that the caller has already
 * opened: params first as a nested object, then locale and timezone, with no zone field. Parsing
 * variables is refused.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.JobSearchV6QueryInput_InputAdapter
import seek.base.search.data.graphql.JobSearchQuery

object JobSearchQuery_VariablesAdapter : Adapter<JobSearchQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery {
        // Throws on any read, because these variables are only written.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobSearchQuery
    ) {
        writer.name("params")
        // Uses the V6 input adapter wrapped by obj(), so params comes out as a nested object in
        // the V6 input shape.
        JobSearchV6QueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("timezone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
}
