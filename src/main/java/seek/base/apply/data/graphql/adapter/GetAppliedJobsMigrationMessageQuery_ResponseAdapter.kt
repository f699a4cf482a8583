/*
 * Converts the query's JSON response to and from the Data and Viewer classes. Data reads the
 * viewer field and passes its object to the nested Viewer adapter, wrapped to accept null, and
 * Viewer reads the id and the message. Each fromJson loops on selectName over its RESPONSE_NAMES
 * and stops as soon as selectName returns an index outside that list. Each toJson writes its
 * fields in a fixed order.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.GetAppliedJobsMigrationMessageQuery

object GetAppliedJobsMigrationMessageQuery_ResponseAdapter {
  object Data : Adapter<GetAppliedJobsMigrationMessageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsMigrationMessageQuery.Data {
      // Starts as null, so a response without a viewer field builds Data with viewer null.
      var _viewer: GetAppliedJobsMigrationMessageQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object with the Viewer adapter, and nullable() turns a JSON
          // null into a Kotlin null instead of failing.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAppliedJobsMigrationMessageQuery.Data(
          viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsMigrationMessageQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetAppliedJobsMigrationMessageQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "appliedJobsMigrationMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAppliedJobsMigrationMessageQuery.Viewer {
      var _id: Int? = null
      var _appliedJobsMigrationMessage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _appliedJobsMigrationMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws NullPointerException if the id field never appeared, whereas a missing
      // message simply stays null.
      return GetAppliedJobsMigrationMessageQuery.Viewer(
          id = _id!!,
          appliedJobsMigrationMessage = _appliedJobsMigrationMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAppliedJobsMigrationMessageQuery.Viewer
    ) {
      // Both fields are always written, and a null message is emitted through
      // NullableStringAdapter.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("appliedJobsMigrationMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appliedJobsMigrationMessage)
    }
  }
}
