/*
 * Serialises a job search intent input object into GraphQL request JSON, and it only works in that
 * direction because reading one is rejected. The required fields country and locale are always
 * written. Each remaining field is written only when its Optional is Present, so an Absent field
 * leaves no key at all. Nested values are handed to other adapters, including the filter input
 * adapter, which is wrapped with obj() so that it emits its own object.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7SearchIntentInput

public object JobSearchV7SearchIntentInput_InputAdapter : Adapter<JobSearchV7SearchIntentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchV7SearchIntentInput {
    // Input types only ever travel from client to server, so any attempt to parse one from a
    // response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobSearchV7SearchIntentInput,
  ) {
    // Only field names and values are emitted here, and the surrounding braces come from the
    // caller, as with the obj() wrapper applied to the filter below.
    writer.name("country")
    AnyAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

    // The key is written inside the check because a name must be followed by a value. A
    // Present(null) still writes the key with a JSON null, which is not the same as leaving the
    // key out.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.where)
    }

    if (value.whereId is Optional.Present) {
      writer.name("whereId")
      // whereId is written as a nullable list of non-null strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.whereId)
    }

    if (value.distanceKms is Optional.Present) {
      writer.name("distanceKms")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.distanceKms)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      JobSearchV7FilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    if (value.searchToken is Optional.Present) {
      writer.name("searchToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchToken)
    }

    if (value.sort is Optional.Present) {
      writer.name("sort")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sort)
    }
  }
}
