/*
 * Serializes a page analytics event into JSON for a GraphQL request, and refuses to read one back
 * because fromJson only throws. toJson writes bare key/value pairs and never opens or closes an
 * object itself, so the caller must already have begun one, as obj() does when it wraps this
 * adapter. page, pageType and slug are written on every call. The six remaining fields are written
 * only when they are Optional.Present.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.SourcrPageAnalyticsEventInput

public object SourcrPageAnalyticsEventInput_InputAdapter : Adapter<SourcrPageAnalyticsEventInput> {
  /**
   * Throws IllegalStateException through error(), so this adapter can only be used for writing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourcrPageAnalyticsEventInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourcrPageAnalyticsEventInput,
  ) {
    writer.name("page")
    StringAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("pageType")
    // pageType is required, so it is handed to the profile-type enum adapter directly, without the
    // nullable() or present() wrappers that the optional fields below need.
    SourcrRecruiterDirectoryProfileTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    // If referrer is Absent, the key is left out. Present(null) writes "referrer": null through
    // the nullable adapter, and Present("x") writes "referrer": "x". The same rule holds for each
    // field below.
    if (value.referrer is Optional.Present) {
      writer.name("referrer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referrer)
    }
    if (value.ipAddress is Optional.Present) {
      writer.name("ipAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ipAddress)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.device)
    }
    if (value.operatingSystem is Optional.Present) {
      writer.name("operatingSystem")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.operatingSystem)
    }
    if (value.browser is Optional.Present) {
      writer.name("browser")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.browser)
    }
    if (value.timeSpent is Optional.Present) {
      writer.name("timeSpent")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.timeSpent)
    }
  }
}
