package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import i0.d_2
import seek.base.graphql.data.type.SourcrRecruiterDirectorySearchInput

/**
 * Search request input. Every field is optional and is left out unless Present, so a value with
 * nothing Present writes no keys.
 */
public object SourcrRecruiterDirectorySearchInput_InputAdapter :
    Adapter<SourcrRecruiterDirectorySearchInput> {
  /**
   * Always throws. This type is only sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourcrRecruiterDirectorySearchInput = error("Input type used in output position")

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrRecruiterDirectorySearchInput,
  ) {
    if (value.pagination is Optional.Present) {
      writer.m0("pagination")
      // pagination is encoded by SourcrRecruiterDirectoryPaginationInput_InputAdapter, so that
      // adapter's own rules apply inside this object.
      Adapters.e(Adapters.b(Adapters.d(SourcrRecruiterDirectoryPaginationInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.pagination)
    }
    if (value.query is Optional.Present) {
      writer.m0("query")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.query)
    }
    if (value.filters is Optional.Present) {
      writer.m0("filters")
      // Each filter entry is encoded by SourcrRecruiterDirectoryFilterInput_InputAdapter, so its
      // Present checks apply per entry.
      Adapters.e(Adapters.b(Adapters.a(Adapters.b(Adapters.d(SourcrRecruiterDirectoryFilterInput_InputAdapter))))).toJson(writer,
          customScalarAdapters, value.filters)
    }
    if (value.withBoost is Optional.Present) {
      writer.m0("withBoost")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters,
          value.withBoost)
    }
    if (value.visitorId is Optional.Present) {
      writer.m0("visitorId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.visitorId)
    }
  }
}
