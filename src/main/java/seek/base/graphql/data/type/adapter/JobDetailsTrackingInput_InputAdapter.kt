/*
 * Adapter for JobDetailsTrackingInput whose fromJson throws IllegalStateException and whose toJson
 * body writes no names or values, so the JSON holds only what the calling code writes around it.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.JobDetailsTrackingInput

public object JobDetailsTrackingInput_InputAdapter : Adapter<JobDetailsTrackingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsTrackingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobDetailsTrackingInput,
  ) {
  }
}
