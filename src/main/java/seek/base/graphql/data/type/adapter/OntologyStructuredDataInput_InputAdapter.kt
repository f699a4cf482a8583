/*
 * Serializes an OntologyStructuredDataInput for a GraphQL request by writing its name/value pairs
 * into a JSON object that the caller has already opened. Reading one back is rejected with an
 * error, because this is an input-only type.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.OntologyStructuredDataInput

object OntologyStructuredDataInput_InputAdapter : Adapter<OntologyStructuredDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologyStructuredDataInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OntologyStructuredDataInput
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    // An Absent ontologyId writes no key at all. Optional.Present(null) writes "ontologyId": null
    // through the nullable wrapper, while text is always written.
    if (value.ontologyId is Optional.Present) {
      writer.name("ontologyId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }
}
