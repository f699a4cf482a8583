/*
 * Decodes a CredentialExpiryStatus from a JSON string through safeValueOf and encodes it back as
 * the enum's rawValue string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CredentialExpiryStatus

public object CredentialExpiryStatus_ResponseAdapter : Adapter<CredentialExpiryStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CredentialExpiryStatus {
    // nextString() returns a nullable String, and the !! makes a null result fail with a
    // NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return CredentialExpiryStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CredentialExpiryStatus,
  ) {
    writer.value(value.rawValue)
  }
}
