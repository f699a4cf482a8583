/*
 * Reads a SeekMaxVideoState from one JSON string via safeValueOf and writes it back as its
 * rawValue; each call handles a single value and keeps no state.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekMaxVideoState

object SeekMaxVideoState_ResponseAdapter : Adapter<SeekMaxVideoState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxVideoState {
    // The !! rejects a null string from the reader with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SeekMaxVideoState.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxVideoState) {
    writer.value(value.rawValue)
  }
}
