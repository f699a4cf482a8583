/*
 * Reads and writes the mutation's Data as JSON; its single field, registerNotificationToken, is
 * matched by name.
 */
package seek.base.auth.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.auth.data.graphql.RegisterNotificationTokenMutation

object RegisterNotificationTokenMutation_ResponseAdapter {
  object Data : Adapter<RegisterNotificationTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("registerNotificationToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterNotificationTokenMutation.Data {
      var registerNotificationToken: String? = null
      // selectName gives the field's index in RESPONSE_NAMES, and any result other than 0 ends the
      // loop. A response without the field therefore leaves the token null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerNotificationToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterNotificationTokenMutation.Data(registerNotificationToken = registerNotificationToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterNotificationTokenMutation.Data) {
      writer.name("registerNotificationToken")
      // A null token is written as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerNotificationToken)
    }
  }
}
