/*
 * Serialises a most-recent-role input object for GraphQL requests, and reading one throws.
 * company, title and started are always written. started goes through the month-year input adapter
 * wrapped by obj(), so it appears as a nested JSON object. finished is written only when its
 * Optional is Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.MostRecentRoleInput

public object MostRecentRoleInput_InputAdapter : Adapter<MostRecentRoleInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentRoleInput {
    // Input objects are sent and never received, so reading fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MostRecentRoleInput,
  ) {
    writer.name("company")
    StringAdapter.toJson(writer, customScalarAdapters, value.company)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("started")
    MonthYearInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.started)

    if (value.finished is Optional.Present) {
      writer.name("finished")
      // nullable() writes JSON null for a Present(null) value, and in that case the object adapter
      // is not called.
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.finished)
    }
  }
}
