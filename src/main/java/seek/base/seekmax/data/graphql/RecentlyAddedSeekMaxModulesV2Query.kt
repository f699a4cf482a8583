package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import seek.base.graphql.data.type.Platform
import com.apollographql.apollo3.api.Query
import seek.base.seekmax.data.graphql.adapter.RecentlyAddedSeekMaxModulesV2Query_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.RecentlyAddedSeekMaxModulesV2Query_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.RecentlyAddedSeekMaxModulesV2QuerySelections

/**
 * platform defaults to Optional.Absent, so it is left out of the serialized variables and the
 * server falls back to the ANDROID default declared in the document.
 */
data class RecentlyAddedSeekMaxModulesV2Query(
  val countryCode: String,
  val hasLearningProfile: Boolean,
  val languageCode: Any,
  val locale: Any,
  val platform: Optional<Platform> = Optional.Absent,
  val showBookmarks: Boolean,
  val zone: Any
) : Query<RecentlyAddedSeekMaxModulesV2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RecentlyAddedSeekMaxModulesV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecentlyAddedSeekMaxModulesV2Query_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = RecentlyAddedSeekMaxModulesV2QuerySelections.__root)
  .build()

  data class Data(
    val recentlyAddedSeekMaxModulesV2: List<RecentlyAddedSeekMaxModulesV2>?
  ) : Query.Data

  /**
   * __typename and the ModuleSummaryFragment fields are both read from the same JSON object in the
   * response.
   */
  data class RecentlyAddedSeekMaxModulesV2(
    val __typename: String,
    val moduleSummaryFragment: ModuleSummaryFragment
  )

  companion object {
    /**
     * Identifies OPERATION_DOCUMENT for persisted queries, so it must stay paired with that exact
     * document text.
     */
    const val OPERATION_ID: String =
        "b2d4f6a8c0e1a3b5d7f9e2c4a6b8d0f1e3a5c7b9d2f4a6c8e0b1d3f5a7c9e2b4"

    /**
     * The bookmark selection sits inside personalisedDetails, so bookmarks are returned only when
     * both hasLearningProfile and showBookmarks are true. countryCode feeds only these
     * personalised fields, while zone, platform and languageCode feed only shareLink.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query RecentlyAddedSeekMaxModulesV2(${'$'}countryCode: CountryCodeIso2!, ${'$'}hasLearningProfile: Boolean!, ${'$'}languageCode: LanguageCodeIso!, ${'$'}locale: Locale!, ${'$'}platform: Platform! = ANDROID , ${'$'}showBookmarks: Boolean!, ${'$'}zone: Zone!) { recentlyAddedSeekMaxModulesV2(locale: ${'$'}locale) { __typename ...ModuleSummaryFragment } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: ${'$'}hasLearningProfile) { bookmark(countryCode: ${'$'}countryCode) @include(if: ${'$'}showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: ${'$'}countryCode) @include(if: ${'$'}hasLearningProfile) { completed } shareLink(zone: ${'$'}zone, platform: ${'$'}platform, languageCode: ${'$'}languageCode) metaData { source } }"

    const val OPERATION_NAME: String = "RecentlyAddedSeekMaxModulesV2"
  }
}
