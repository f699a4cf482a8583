/*
 * Writes the variables of JobCountNewSchemaQuery as a single params key, whose value the imported
 * V7 search-input adapter serializes inside obj() braces.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.JobSearchV7QueryInput_InputAdapter
import seek.base.search.data.graphql.JobCountNewSchemaQuery

public object JobCountNewSchemaQuery_VariablesAdapter : Adapter<JobCountNewSchemaQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountNewSchemaQuery {
    // Parsing variables is unsupported, and any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountNewSchemaQuery) {
    // Only a key is written here, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("params")
    JobSearchV7QueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
