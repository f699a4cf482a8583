/*
 * Parses the response of the saved-search email alert mutation and writes it back. Data reads the
 * single subscribeApacSavedEmailAlert field, which may be null. SubscribeApacSavedEmailAlert reads
 * only the payload's __typename. Both fromJson methods gather fields in a selectName loop before
 * building the model.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.UpdateSavedSearchEmailAlertMutation

public object UpdateSavedSearchEmailAlertMutation_ResponseAdapter {
  public object Data : Adapter<UpdateSavedSearchEmailAlertMutation.Data> {
    /**
     * Index 0 in the when below refers to this single name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("subscribeApacSavedEmailAlert")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchEmailAlertMutation.Data {
      var _subscribeApacSavedEmailAlert: UpdateSavedSearchEmailAlertMutation.SubscribeApacSavedEmailAlert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null payload into a null field instead of an error, and obj()
          // opens and closes the payload object around the inner adapter.
          0 -> _subscribeApacSavedEmailAlert = SubscribeApacSavedEmailAlert.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the required fields elsewhere, there is no !! here. A response that omits the
      // field, or sends null, yields Data with a null payload.
      return UpdateSavedSearchEmailAlertMutation.Data(
        subscribeApacSavedEmailAlert = _subscribeApacSavedEmailAlert
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchEmailAlertMutation.Data) {
      writer.name("subscribeApacSavedEmailAlert")
      // When the payload is null, nullable() writes JSON null under the field name.
      SubscribeApacSavedEmailAlert.obj().nullable().toJson(writer, customScalarAdapters, value.subscribeApacSavedEmailAlert)
    }
  }

  public object SubscribeApacSavedEmailAlert : Adapter<UpdateSavedSearchEmailAlertMutation.SubscribeApacSavedEmailAlert> {
    /**
     * The payload selects nothing but its typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchEmailAlertMutation.SubscribeApacSavedEmailAlert {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload object without __typename throws a NullPointerException. The typename is the
      // only data a caller can inspect.
      return UpdateSavedSearchEmailAlertMutation.SubscribeApacSavedEmailAlert(
        __typename = ___typename!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchEmailAlertMutation.SubscribeApacSavedEmailAlert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

}
