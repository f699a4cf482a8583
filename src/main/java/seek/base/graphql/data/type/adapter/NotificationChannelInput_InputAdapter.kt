/*
 * Writes a notification channel input object for GraphQL requests by combining three enum adapters
 * and a Boolean. channel, subscribe and reason are always written, and frequency appears only when
 * its Optional is Present. The enum response adapters are reused on the write side, where each one
 * emits the enum's rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.NotificationChannelInput

public object NotificationChannelInput_InputAdapter : Adapter<NotificationChannelInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationChannelInput {
    // Reading is rejected because input objects only go out in requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationChannelInput,
  ) {
    writer.name("channel")
    NotificationCtpChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)

    if (value.frequency is Optional.Present) {
      writer.name("frequency")
      // A Present(null) frequency is written as JSON null, while an Absent one leaves the key out.
      NotificationCtpFrequencyType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.frequency)
    }

    writer.name("subscribe")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribe)

    writer.name("reason")
    NotificationCtpUpdateReasonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
