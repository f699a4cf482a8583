/*
 * Writes the company profile query's variables as JSON, under the names the query's selections
 * bind as arguments: companyId through StringAdapter and zone through AnyAdapter. Variables are
 * only ever written, never read back, so fromJson only throws.
 */
package seek.base.companyprofile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.companyprofile.data.graphql.CompanyProfileQuery

public object CompanyProfileQuery_VariablesAdapter : Adapter<CompanyProfileQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery) {
    writer.name("companyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyId)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}
