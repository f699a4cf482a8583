package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

import json.JsonOutputWriter

import seek.base.graphql.data.type.adapter.JobSearchV7QueryInput_InputAdapter
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

/**
 * Writes the variables as one JSON object. Each name is written just before its value, so every
 * name/value pair must stay adjacent and in this order.
 */
object JobSearchNewSchemaQuery_VariablesAdapter : Adapter<JobSearchNewSchemaQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery {
        // Variables are only ever written, so any attempt to read them back throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonOutputWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobSearchNewSchemaQuery
    ) {
        writer.name("params")
        Adapters.obj(JobSearchV7QueryInput_InputAdapter).toJson(writer, customScalarAdapters, value.params)
        writer.name("locale")
        Adapters.g.toJson(writer, customScalarAdapters, value.locale)
        writer.name("timezone")
        Adapters.g.toJson(writer, customScalarAdapters, value.timezone)
        writer.name("zone")
        Adapters.g.toJson(writer, customScalarAdapters, value.zone)
    }
}
