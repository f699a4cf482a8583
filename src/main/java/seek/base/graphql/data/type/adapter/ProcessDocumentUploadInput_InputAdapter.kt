/*
 * Serializes a ProcessDocumentUploadInput as four required string fields, id, fileName,
 * documentType and link, written in that order on every call; fromJson throws
 * IllegalStateException.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.ProcessDocumentUploadInput

public object ProcessDocumentUploadInput_InputAdapter : Adapter<ProcessDocumentUploadInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessDocumentUploadInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessDocumentUploadInput,
  ) {
    // Each field goes straight to StringAdapter, so none of them is Optional or nullable at the
    // adapter level, and an input cannot omit any of the four keys.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("documentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentType)
    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
