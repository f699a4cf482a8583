/*
 * Turns the OntologySuggest JSON response into OntologySuggestQuery.Data and back. Data reads the
 * ontologySuggest array by handing each element to OntologySuggest. OntologySuggest fills its
 * three fields in whatever order they arrive and builds the entry once the object yields no more
 * known names.
 */
package seek.base.ontology.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.ontology.data.graphql.OntologySuggestQuery

object OntologySuggestQuery_ResponseAdapter {
  object Data : Adapter<OntologySuggestQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ontologySuggest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologySuggestQuery.Data {
      var ontologySuggest: List<OntologySuggestQuery.OntologySuggest>? = null
      // selectName gives the index of the name in RESPONSE_NAMES, and any other result ends the
      // loop, so the fields may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologySuggest = OntologySuggest.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without ontologySuggest leaves the variable null, and this throws
      // NullPointerException.
      return OntologySuggestQuery.Data(ontologySuggest = ontologySuggest!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OntologySuggestQuery.Data) {
      writer.name("ontologySuggest")
      OntologySuggest.obj().list().toJson(writer, customScalarAdapters, value.ontologySuggest)
    }
  }

  object OntologySuggest : Adapter<OntologySuggestQuery.OntologySuggest> {
    val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text", "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologySuggestQuery.OntologySuggest {
      var ontologyId: String? = null
      var text: String? = null
      var countryCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // countryCode goes through NullableStringAdapter, so a JSON null stays null, while
          // ontologyId and text must be strings.
          2 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if ontologyId or text never appeared; a missing countryCode
      // just stays null.
      return OntologySuggestQuery.OntologySuggest(ontologyId = ontologyId!!, text = text!!, countryCode = countryCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OntologySuggestQuery.OntologySuggest) {
      writer.name("ontologyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      // countryCode is always written, as JSON null when absent, so the name is present even when
      // there is no value.
      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
