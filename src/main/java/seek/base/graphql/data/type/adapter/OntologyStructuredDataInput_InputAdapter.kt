package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import i0.d_2
import seek.base.graphql.data.type.OntologyStructuredDataInput

/**
 * Serialises OntologyStructuredDataInput for requests only. "text" is always written, while
 * "ontologyId" is written only when its Optional is Present.
 */
object OntologyStructuredDataInput_InputAdapter : Adapter<OntologyStructuredDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologyStructuredDataInput {
    // Input types are only sent and never parsed from a response, so reading one always fails.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OntologyStructuredDataInput
  ) {
    writer.m0("text")
    Adapters.a.toJson(writer, customScalarAdapters, value.text)
    // An Absent ontologyId leaves the key out of the object entirely instead of writing it.
    if (value.ontologyId is Optional.Present) {
      writer.m0("ontologyId")
      Adapters.e(Adapters.b(Adapters.a)).toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }
}
