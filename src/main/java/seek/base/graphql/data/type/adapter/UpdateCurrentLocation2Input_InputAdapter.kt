/*
 * Writes an UpdateCurrentLocation2Input whose single field, currentLocation, is a nested input
 * object serialized by CurrentLocation2Input_InputAdapter.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CurrentLocation2Input
import seek.base.graphql.data.type.UpdateCurrentLocation2Input
import seek.base.graphql.data.type.adapter.CurrentLocation2Input_InputAdapter

public object UpdateCurrentLocation2Input_InputAdapter : Adapter<UpdateCurrentLocation2Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCurrentLocation2Input =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCurrentLocation2Input,
  ) {
    writer.name("currentLocation")
    // obj() makes the nested adapter emit its own braces, so the output is "currentLocation": {
    // ... }; without it the inner fields would land directly in this object.
    CurrentLocation2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.currentLocation)
  }
}
