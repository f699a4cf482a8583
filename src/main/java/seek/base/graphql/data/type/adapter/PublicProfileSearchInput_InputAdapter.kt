/*
 * Serializes a PublicProfileSearchInput as fields of a request JSON object whose braces the caller
 * writes. searchQuery, market and locations are required and always written. roleTitles,
 * companies, pageNumber, pageSize and visitorId are written only when Optional.Present. Keys come
 * out in a fixed order, with locations between companies and pageNumber, and the nested role
 * titles, companies and locations objects are delegated to their own input adapters.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.PublicProfileSearchInput

object PublicProfileSearchInput_InputAdapter : Adapter<PublicProfileSearchInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchInput {
    // Only serialization is supported, so reading this input type throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicProfileSearchInput,
  ) {
    writer.name("searchQuery")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchQuery)
    writer.name("market")
    StringAdapter.toJson(writer, customScalarAdapters, value.market)
    if (value.roleTitles is Optional.Present) {
      writer.name("roleTitles")
      // obj() writes the nested object, nullable() lets Present(null) produce a JSON null, and
      // present() unwraps the Optional before writing.
      PublicProfileRoleTitlesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.roleTitles as Optional.Present)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      PublicProfileCompaniesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.companies as Optional.Present)
    }
    writer.name("locations")
    // locations has no Optional wrapper and no nullable adapter, so it is always written as a
    // non-null object.
    PublicProfileLocationsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.locations)
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pageNumber as Optional.Present)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pageSize as Optional.Present)
    }
    if (value.visitorId is Optional.Present) {
      writer.name("visitorId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.visitorId as Optional.Present)
    }
  }
}
