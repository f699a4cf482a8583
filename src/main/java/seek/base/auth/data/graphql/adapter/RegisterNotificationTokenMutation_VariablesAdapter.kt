/*
 * Writes the mutation's variables as JSON; the variables are only sent, never read back.
 */
package seek.base.auth.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.auth.data.graphql.RegisterNotificationTokenMutation

public object RegisterNotificationTokenMutation_VariablesAdapter : Adapter<RegisterNotificationTokenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterNotificationTokenMutation {
    // Variables are never parsed from a response, so reading throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterNotificationTokenMutation) {
    // Only the name and value are written, not an enclosing object. The token cannot be null, so
    // StringAdapter is used.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
