/*
 * Writes a lite profile update input object as GraphQL request JSON and refuses to read one. The
 * four string fields aboutYouName, aboutYouEmail, organisationName and accountPrimaryContact are
 * written on every call. brandId, which sits between them in the output, is written only when its
 * Optional is Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.LiteProfileUpdateInput

public object LiteProfileUpdateInput_InputAdapter : Adapter<LiteProfileUpdateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiteProfileUpdateInput {
    // Parsing is not supported because input objects appear only in requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiteProfileUpdateInput,
  ) {
    writer.name("aboutYouName")
    StringAdapter.toJson(writer, customScalarAdapters, value.aboutYouName)

    writer.name("aboutYouEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.aboutYouEmail)

    writer.name("organisationName")
    StringAdapter.toJson(writer, customScalarAdapters, value.organisationName)

    // An Absent brandId leaves the key out entirely, while Present(null) sends an explicit JSON
    // null.
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }

    writer.name("accountPrimaryContact")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountPrimaryContact)
  }
}
