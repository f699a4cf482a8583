/*
 * Converts the rejectUnconfirmedData mutation response between JSON and
 * RejectUnconfirmedDataMutation objects. Data reads the single top-level field and hands its
 * object to the RejectUnconfirmedData adapter, which holds one nullable ref string. Writing walks
 * the same two levels in the same order.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.RejectUnconfirmedDataMutation

public object RejectUnconfirmedDataMutation_ResponseAdapter {
  public object Data : Adapter<RejectUnconfirmedDataMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rejectUnconfirmedData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectUnconfirmedDataMutation.Data {
      var rejectUnconfirmedData: RejectUnconfirmedDataMutation.RejectUnconfirmedData? = null
      // The loop keeps reading while selectName reports index 0 for rejectUnconfirmedData and
      // stops at the first other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rejectUnconfirmedData = RejectUnconfirmedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes rejectUnconfirmedData mandatory: a response without it throws
      // NullPointerException here instead of producing a partial Data.
      return RejectUnconfirmedDataMutation.Data(
        rejectUnconfirmedData = rejectUnconfirmedData!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectUnconfirmedDataMutation.Data,
    ) {
      writer.name("rejectUnconfirmedData")
      RejectUnconfirmedData.obj().toJson(writer, customScalarAdapters, value.rejectUnconfirmedData)
    }
  }

  public object RejectUnconfirmedData : Adapter<RejectUnconfirmedDataMutation.RejectUnconfirmedData> {
    public val RESPONSE_NAMES: List<String> = listOf("ref")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectUnconfirmedDataMutation.RejectUnconfirmedData {
      var ref: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so ref stays null both when the response
          // gives null and when the field never appears.
          0 -> ref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Deprecation warnings from this constructor call are suppressed; the call itself is
      // unaffected.
      @Suppress("DEPRECATION")
      return RejectUnconfirmedDataMutation.RejectUnconfirmedData(
        ref = ref
      )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectUnconfirmedDataMutation.RejectUnconfirmedData,
    ) {
      writer.name("ref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ref)
    }
  }
}
