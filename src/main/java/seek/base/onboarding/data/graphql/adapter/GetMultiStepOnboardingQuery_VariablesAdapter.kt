package seek.base.onboarding.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import i0.d_2
import seek.base.onboarding.data.graphql.GetMultiStepOnboardingQuery

/**
 * Variables only ever go out with the request, so reading them back always throws.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN", "PackageDirectoryMismatch", "UnusedImport", "unused")
public object GetMultiStepOnboardingQuery_VariablesAdapter : Adapter<GetMultiStepOnboardingQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetMultiStepOnboardingQuery = error("Input type used in output position")

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMultiStepOnboardingQuery,
  ) {
    writer.m0("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
    writer.m0("languageCode")
    Adapters.g.toJson(writer, customScalarAdapters, value.languageCode)
    writer.m0("locale")
    Adapters.g.toJson(writer, customScalarAdapters, value.locale)
    // An absent countryCode leaves its key out altogether, while zone, languageCode and locale are
    // always written.
    if (value.countryCode is Optional.Present) {
      writer.m0("countryCode")
      Adapters.e(Adapters.b(Adapters.a)).toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
