/*
 * Converts the response of the signed-in unread notifications count query between JSON and its
 * Kotlin model, in both directions. Data reads the single top-level field and hands the nested
 * object to SeekMaxUnreadNotificationsCount, which reads a required count and label. The outer
 * field may be JSON null, while both inner fields must be present.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SignedInSeekMaxUnreadNotificationsCountQuery

public object SignedInSeekMaxUnreadNotificationsCountQuery_ResponseAdapter {
  public object Data : Adapter<SignedInSeekMaxUnreadNotificationsCountQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("seekMaxUnreadNotificationsCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxUnreadNotificationsCountQuery.Data {
      var seekMaxUnreadNotificationsCount: SignedInSeekMaxUnreadNotificationsCountQuery.SeekMaxUnreadNotificationsCount? = null

      while (true) {
        // selectName matches the next field name against RESPONSE_NAMES and returns its position,
        // here only 0; any other result ends the loop, so the object is read through before the
        // model is built.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, and nullable()
          // turns a JSON null into a null property instead of failing.
          0 -> seekMaxUnreadNotificationsCount = SeekMaxUnreadNotificationsCount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignedInSeekMaxUnreadNotificationsCountQuery.Data(
        seekMaxUnreadNotificationsCount = seekMaxUnreadNotificationsCount
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxUnreadNotificationsCountQuery.Data) {
      writer.name("seekMaxUnreadNotificationsCount")
      SeekMaxUnreadNotificationsCount.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxUnreadNotificationsCount)
    }
  }

  public object SeekMaxUnreadNotificationsCount : Adapter<SignedInSeekMaxUnreadNotificationsCountQuery.SeekMaxUnreadNotificationsCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedInSeekMaxUnreadNotificationsCountQuery.SeekMaxUnreadNotificationsCount {
      var count: Int? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking count or label leaves that variable null, and its !! throws a
      // NullPointerException here; for example {"count": 3} fails on label.
      return SignedInSeekMaxUnreadNotificationsCountQuery.SeekMaxUnreadNotificationsCount(
        count = count!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignedInSeekMaxUnreadNotificationsCountQuery.SeekMaxUnreadNotificationsCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
