/*
 * Writes the query's three variables into the request as JSON; it only serialises, so reading
 * always throws IllegalStateException.
 */
package seek.base.ontology.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.adapter.OntologyType_ResponseAdapter
import seek.base.ontology.data.graphql.OntologySuggestQuery

public object OntologySuggestQuery_VariablesAdapter : Adapter<OntologySuggestQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OntologySuggestQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes type, query and count in that order, under the names the query text declares. type goes
   * through the enum's adapter and count is written as a JSON number.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OntologySuggestQuery) {
    writer.name("type")
    OntologyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
