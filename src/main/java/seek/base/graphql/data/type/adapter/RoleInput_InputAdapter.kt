/*
 * Writes a RoleInput's fields into an already opened JSON object for a GraphQL variable, and
 * refuses to read one. jobTitleId, locationId and workType are written every time, while
 * genericTitle, isCurrentEmployee and workHistory are written only when Present. Keys come out in
 * code order, so the required fields are interleaved with the optional ones.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RoleInput

object RoleInput_InputAdapter : Adapter<RoleInput> {
  /**
   * Only the write direction is supported, so reading throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleInput) {
    if (value.genericTitle is Optional.Present) {
      writer.name("genericTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.genericTitle)
    }

    if (value.isCurrentEmployee is Optional.Present) {
      writer.name("isCurrentEmployee")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isCurrentEmployee)
    }

    writer.name("jobTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jobTitleId)

    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

    if (value.workHistory is Optional.Present) {
      writer.name("workHistory")
      // obj() wraps the nested adapter so that it opens and closes its own JSON object, nullable()
      // lets Present(null) write a JSON null, and present() unwraps the Optional.
      JobHistoryInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.workHistory)
    }

    writer.name("workType")
    StringAdapter.toJson(writer, customScalarAdapters, value.workType)
  }
}
