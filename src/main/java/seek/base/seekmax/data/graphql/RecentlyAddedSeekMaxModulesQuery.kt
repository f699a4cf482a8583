/*
 * Defines an Apollo GraphQL query that fetches recently added modules for a locale, each with
 * module summary fields. The query object supplies its id, document text and name. A variables
 * adapter writes its variables to JSON, and a response adapter parses the reply into Data,
 * following the selection tree returned by rootField. Only locale reaches the root field; the
 * other variables drive the fragment's include directives, the bookmark and progress arguments,
 * and the share link.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import seek.base.graphql.data.type.Platform
import com.apollographql.apollo3.api.Query
import seek.base.seekmax.data.graphql.adapter.RecentlyAddedSeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.RecentlyAddedSeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.RecentlyAddedSeekMaxModulesQuerySelections

/**
 * Properties mirror the document's variable declarations. Platform defaults to Absent, which
 * leaves it out of the variables so the document's ANDROID default applies.
 */
data class RecentlyAddedSeekMaxModulesQuery(
  val countryCode: String,
  val hasLearningProfile: Boolean,
  val languageCode: Any,
  val locale: Any,
  val platform: Optional<Platform> = Optional.Absent,
  val showBookmarks: Boolean,
  val zone: Any
) : Query<RecentlyAddedSeekMaxModulesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RecentlyAddedSeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = RecentlyAddedSeekMaxModulesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = RecentlyAddedSeekMaxModulesQuerySelections.__root)
  .build()

  /**
   * Holds the parsed response. The list field is marked deprecated in favour of a V2 field.
   */
  data class Data(
    @Deprecated(message = "Use recentlyAddedSeekMaxModulesV2 instead")
    val recentlyAddedSeekMaxModules: List<RecentlyAddedSeekMaxModule>
  ) : Query.Data

  /**
   * __typename is selected beside the fragment spread, so each item carries both the type name and
   * the fragment's parsed fields.
   */
  data class RecentlyAddedSeekMaxModule(
    val __typename: String,
    val moduleSummaryFragment: ModuleSummaryFragment
  )

  companion object {
    /**
     * A fixed hash that Apollo can send as the operation id in place of the full document text.
     */
    const val OPERATION_ID: String =
        "41968dcc34aec312bf23c33ffbc32961bc1f955ea095b6677dbc7c9fabef0efb"

    /**
     * ${'$'} produces a literal dollar sign, so Kotlin does not read the GraphQL variables as
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query RecentlyAddedSeekMaxModules(${'$'}countryCode: CountryCodeIso2!, ${'$'}hasLearningProfile: Boolean!, ${'$'}languageCode: LanguageCodeIso!, ${'$'}locale: Locale!, ${'$'}platform: Platform! = ANDROID , ${'$'}showBookmarks: Boolean!, ${'$'}zone: Zone!) { recentlyAddedSeekMaxModules(locale: ${'$'}locale) { __typename ...ModuleSummaryFragment } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: ${'$'}hasLearningProfile) { bookmark(countryCode: ${'$'}countryCode) @include(if: ${'$'}showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: ${'$'}countryCode) @include(if: ${'$'}hasLearningProfile) { completed } shareLink(zone: ${'$'}zone, platform: ${'$'}platform, languageCode: ${'$'}languageCode) metaData { source } }"

    const val OPERATION_NAME: String = "RecentlyAddedSeekMaxModules"
  }
}
