/*
 * Writes a SearchCompanyDetailsFilterInput into an already opened JSON object as a GraphQL filter,
 * with every field optional and emitted only when Optional.Present. Values go through per-type
 * adapters: sortBy through SearchCompanyProfileSortBy_ResponseAdapter, which writes the enum's
 * rawValue, zone through the untyped Any adapter, text fields as strings and the location ids as
 * Ints. Reading throws because input types are write-only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SearchCompanyDetailsFilterInput

object SearchCompanyDetailsFilterInput_InputAdapter : Adapter<SearchCompanyDetailsFilterInput> {
  /**
   * Any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCompanyDetailsFilterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCompanyDetailsFilterInput) {
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      // nullable() lets Present(null) write a JSON null instead of passing null to the enum
      // adapter, which takes only a non-null value.
      seek.base.graphql.data.type.adapter.SearchCompanyProfileSortBy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.zone is Optional.Present) {
      writer.name("zone")
      // zone is untyped, so NullableAnyAdapter writes whatever value it holds, such as a string,
      // number, map or list, in the matching JSON shape.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zone)
    }

    if (value.size is Optional.Present) {
      writer.name("size")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }

    if (value.industry is Optional.Present) {
      writer.name("industry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.industry)
    }

    // The five location ids below are written independently, so several may be sent together, and
    // nothing here checks that they agree.
    if (value.seekLocationId is Optional.Present) {
      writer.name("seekLocationId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seekLocationId)
    }

    if (value.seekAreaId is Optional.Present) {
      writer.name("seekAreaId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seekAreaId)
    }

    if (value.stateId is Optional.Present) {
      writer.name("stateId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.stateId)
    }

    if (value.suburbId is Optional.Present) {
      writer.name("suburbId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.suburbId)
    }

    if (value.countryId is Optional.Present) {
      writer.name("countryId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.countryId)
    }
  }
}
