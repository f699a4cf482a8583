/*
 * Writes the paging part of a company search as a GraphQL input object, sending page and pageSize
 * each only when Optional.Present. Reading throws IllegalStateException, because the type is
 * write-only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SearchCompanyDetailsPagingInput

object SearchCompanyDetailsPagingInput_InputAdapter : Adapter<SearchCompanyDetailsPagingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCompanyDetailsPagingInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCompanyDetailsPagingInput) {
    // If both fields are Absent no keys are written, leaving an empty object once the caller
    // closes it, while Present(null) writes an explicit null.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }

    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
