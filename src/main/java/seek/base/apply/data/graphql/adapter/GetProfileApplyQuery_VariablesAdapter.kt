/*
 * Writes the GetProfileApplyQuery variables as JSON fields for the request, and refuses to read
 * them back. The required and nullable variables are always written. The two Optional ones are
 * written only when present, with a false fallback for the boolean when the adapter context asks
 * for default boolean values.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.apply.data.graphql.GetProfileApplyQuery

public object GetProfileApplyQuery_VariablesAdapter : Adapter<GetProfileApplyQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileApplyQuery {
    // Always throws, so this adapter can only serialize variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProfileApplyQuery,
  ) {
    // Writes into an object the caller has opened; countryCode is a non-null string, while the
    // next three may be written as JSON null.
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("languageCode")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.name("locale")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("zone")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    // Optional.Absent leaves the key out entirely, which differs from Present(null), which writes
    // platform: null.
    if (value.platform is Optional.Present) {
      writer.name("platform")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.platform)
    }
    // Example: Absent with serializeVariablesWithDefaultBooleanValues true writes
    // isApplyProfileAvatarEnabled: false, and with that flag false the key is left out.
    if (value.isApplyProfileAvatarEnabled is Optional.Present) {
      writer.name("isApplyProfileAvatarEnabled")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.isApplyProfileAvatarEnabled)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      // An absent boolean variable is sent as false when default values are requested.
      writer.name("isApplyProfileAvatarEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
