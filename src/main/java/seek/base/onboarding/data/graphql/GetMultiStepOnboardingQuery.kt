/*
 * Defines the GetMultiStepOnboarding GraphQL query for Apollo. It fetches the viewer's email,
 * name, profile visibility, preferred role titles, salary preferences and preferred locations,
 * plus the list of profile visibility options. The query object holds the variables and writes
 * them through the variables adapter. Responses are read by the response adapter into the nested
 * data classes below. The companion's id, name and document text identify the operation.
 */
package seek.base.onboarding.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SalaryType2
import seek.base.onboarding.data.graphql.adapter.GetMultiStepOnboardingQuery_ResponseAdapter
import seek.base.onboarding.data.graphql.adapter.GetMultiStepOnboardingQuery_VariablesAdapter
import seek.base.onboarding.data.graphql.selections.GetMultiStepOnboardingQuerySelections

/**
 * zone, languageCode and locale are non-null variables in the document. countryCode defaults to
 * Optional.Absent, so Apollo leaves it out of the variables unless it is set.
 */
data class GetMultiStepOnboardingQuery(
  val zone: kotlin.Any,
  val languageCode: kotlin.Any,
  val locale: kotlin.Any,
  val countryCode: Optional<String?> = Optional.Absent,
) : Query<GetMultiStepOnboardingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMultiStepOnboardingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMultiStepOnboardingQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a "data" field of the schema's Query type, using the generated
   * selection set for this operation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
      seek.base.graphql.data.type.Query.type)
    .selections(GetMultiStepOnboardingQuerySelections.__root)
    .build()

  /**
   * viewer is nullable, but profileVisibilityOptions is always a list, even when viewer is null.
   */
  data class Data(
    val viewer: Viewer?,
    val profileVisibilityOptions: List<ProfileVisibilityOption>,
  ) : Query.Data

  data class Viewer(
    val emailAddress: String,
    val personalDetails: PersonalDetails,
    val profileVisibility2: ProfileVisibility2?,
    val preferredRoleTitles: List<PreferredRoleTitle>?,
    val salaryPreferences2: List<SalaryPreferences2>,
    val preferredLocations2: List<PreferredLocations2>,
  )

  data class PersonalDetails(
    val firstName: String?,
    val lastName: String?,
  )

  data class ProfileVisibility2(
    val id: String,
    val __typename: String,
    val name: String,
  )

  data class PreferredRoleTitle(
    val text: String,
    val ontologyId: String?,
  )

  /**
   * These entries come from salaryPreferences2 filtered by the countryCode and languageCode
   * variables. amount may be null.
   */
  data class SalaryPreferences2(
    val id: String,
    val country: Country,
    val currencyCode: kotlin.Any,
    val amount: Long?,
    val salaryType: SalaryType2,
  )

  data class Country(
    val countryCode: String,
    val name: String,
  )

  data class PreferredLocations2(
    val id: Int,
    val shortDescription: String,
    val description: String,
    val countryCode: String,
    val kind: String,
  )

  /**
   * label is the server's name field aliased to label and resolved for the locale variable.
   * description is resolved for both locale and zone.
   */
  data class ProfileVisibilityOption(
    val id: String,
    val label: String,
    val description: String,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "733fc2835f757132ab84392cfe57bb4e38740bc03399569d9f0853dfc7916d78"

    const val OPERATION_NAME: String = "GetMultiStepOnboarding"

    /**
     * This getter rebuilds the string on each access. ${'$'} produces a literal dollar sign, so
     * the GraphQL variable references are not read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetMultiStepOnboarding(${'$'}zone: Zone!, ${'$'}languageCode: LanguageCodeIso!, ${'$'}locale: Locale!, ${'$'}countryCode: CountryCodeIso2) { viewer { emailAddress personalDetails { firstName lastName } profileVisibility2 { id __typename name(locale: ${'$'}locale) } preferredRoleTitles { text ontologyId } salaryPreferences2(countryCode: ${'$'}countryCode, languageCode: ${'$'}languageCode) { id country { countryCode name } currencyCode amount salaryType } preferredLocations2(zone: ${'$'}zone, languageCode: ${'$'}languageCode) { id shortDescription description countryCode kind } } profileVisibilityOptions { id label: name(locale: ${'$'}locale) description(locale: ${'$'}locale, zone: ${'$'}zone) __typename } }"
  }
}
