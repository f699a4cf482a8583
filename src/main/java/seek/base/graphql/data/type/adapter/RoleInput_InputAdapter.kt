package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.RoleInput

object RoleInput_InputAdapter : Adapter<RoleInput> {
  /**
   * Always throws, because this adapter only writes RoleInput.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: RadiusOptionSelection, customScalarAdapters: CustomScalarAdapters, value: RoleInput) {
    // The optional fields are written only when Present, while jobTitleId, locationId and workType
    // are written every time.
    if (value.genericTitle is Optional.Present) {
      writer.name("genericTitle")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.genericTitle)
    }

    if (value.isCurrentEmployee is Optional.Present) {
      writer.name("isCurrentEmployee")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.isCurrentEmployee)
    }

    // Each name call and the toJson right after it form one key-value pair, so move them together
    // when reordering.
    writer.name("jobTitleId")
    Adapters.a.toJson(writer, customScalarAdapters, value.jobTitleId)

    writer.name("locationId")
    Adapters.a.toJson(writer, customScalarAdapters, value.locationId)

    if (value.workHistory is Optional.Present) {
      writer.name("workHistory")
      // workHistory entries are written through JobHistoryInput_InputAdapter.
      Adapters.e(Adapters.b(Adapters.d(JobHistoryInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.workHistory)
    }

    writer.name("workType")
    Adapters.a.toJson(writer, customScalarAdapters, value.workType)
  }
}
