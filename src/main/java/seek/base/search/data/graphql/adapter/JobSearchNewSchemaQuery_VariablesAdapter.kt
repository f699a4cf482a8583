/*
 * Serializes the variables of a JobSearchNewSchemaQuery into a JSON object that the caller has
 * already opened, since no object is begun or ended here; reading variables back is refused. The
 * order is fixed: params as a nested object, then locale, timezone and zone.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.JobSearchV7QueryInput_InputAdapter
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

object JobSearchNewSchemaQuery_VariablesAdapter : Adapter<JobSearchNewSchemaQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery {
        // These variables are only ever written, so any attempt to parse them throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobSearchNewSchemaQuery
    ) {
        writer.name("params")
        // obj() wraps the V7 input adapter, so params is written as its own nested JSON object
        // under the params key.
        JobSearchV7QueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
        writer.name("locale")
        // AnyAdapter writes whatever value locale holds as untyped JSON; timezone and zone below
        // are handled the same way.
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("timezone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
        writer.name("zone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    }
}
