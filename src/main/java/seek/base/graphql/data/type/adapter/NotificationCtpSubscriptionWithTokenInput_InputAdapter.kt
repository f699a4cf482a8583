/*
 * Writes a notification subscription input that carries a token as GraphQL request JSON, and it
 * rejects reading. token and subscribe are always written. locale is written through
 * NullableAnyAdapter only when its Optional is Present, so no type check is made here on whatever
 * value the model holds.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.NotificationCtpSubscriptionWithTokenInput

public object NotificationCtpSubscriptionWithTokenInput_InputAdapter : Adapter<NotificationCtpSubscriptionWithTokenInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationCtpSubscriptionWithTokenInput {
    // An input object has no response form, so reading throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCtpSubscriptionWithTokenInput,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("subscribe")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribe)

    // An Absent locale is left out, while Present(null) sends a JSON null.
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
  }
}
