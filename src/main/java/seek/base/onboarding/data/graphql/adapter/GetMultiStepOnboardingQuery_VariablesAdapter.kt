/*
 * Writes the variables of GetMultiStepOnboardingQuery as a JSON object's fields. zone,
 * languageCode and locale are written every time, through AnyAdapter. countryCode is written only
 * when it is Optional.Present. This adapter serialises variables only, so fromJson cannot be used.
 */
package seek.base.onboarding.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.onboarding.data.graphql.GetMultiStepOnboardingQuery

@Suppress("REDUNDANT_ELSE_IN_WHEN", "PackageDirectoryMismatch", "UnusedImport", "unused")
public object GetMultiStepOnboardingQuery_VariablesAdapter : Adapter<GetMultiStepOnboardingQuery> {
  /**
   * Always throws IllegalStateException through error(), because variables are only ever written,
   * never read back.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetMultiStepOnboardingQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMultiStepOnboardingQuery,
  ) {
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    // An Absent countryCode writes no key at all. Present(null) writes "countryCode": null,
    // because present() unwraps the Optional and nullable() then accepts the null.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
