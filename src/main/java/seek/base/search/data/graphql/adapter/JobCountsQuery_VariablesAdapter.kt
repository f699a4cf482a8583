/*
 * Serializes JobCountsQuery variables as one params key, whose value the imported V6 search-input
 * adapter writes as an object.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.JobSearchV6QueryInput_InputAdapter
import seek.base.search.data.graphql.JobCountsQuery

public object JobCountsQuery_VariablesAdapter : Adapter<JobCountsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobCountsQuery {
    // Reading variables is not supported here, and any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobCountsQuery) {
    // No beginObject happens here, so the writer must already be inside the variables object.
    writer.name("params")
    JobSearchV6QueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
