/*
 * Wraps the recommended-modules query for Apollo. The three constructor properties become the
 * operation's variables. locale goes both to the root field and to the fragment's bookmark and
 * progress fields. isSeekMaxBookmarksEnabled decides, through @include, whether bookmark data is
 * requested at all. searchId is sent only when present. Each list element keeps its __typename
 * beside the shared ModuleSummaryFragment, so rows can be passed to code written against that
 * fragment.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SignedInRecommendedSeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SignedInRecommendedSeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.SignedInRecommendedSeekMaxModulesQuerySelections

/**
 * The learning modules recommended to the signed-in user (the feed's top picks). [locale] is the
 * country code the personalised fields are read for; [searchId] names the recommendation request.
 */
data class SignedInRecommendedSeekMaxModulesQuery(
  val locale: String,
  val isSeekMaxBookmarksEnabled: Boolean,
  val searchId: Optional<String?> = Optional.Absent
) : Query<SignedInRecommendedSeekMaxModulesQuery.Data> {
  /**
   * Returns the fixed id Apollo can send in place of the document text. It is tied to this exact
   * document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignedInRecommendedSeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignedInRecommendedSeekMaxModulesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SignedInRecommendedSeekMaxModulesQuerySelections.__root)
  .build()

  /**
   * The list type is non-null, so a parsed Data never holds a null list. An empty list is how a
   * reply with no recommendations arrives.
   */
  data class Data(
    val recommendedSeekMaxModules: List<RecommendedSeekMaxModule>
  ) : Query.Data

  /**
   * Keeps __typename beside the fragment because the fragment is declared on SeekMaxModule and is
   * spread into the element's selection.
   */
  data class RecommendedSeekMaxModule(
    val __typename: String,
    val moduleSummaryFragment: ModuleSummaryFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "76440cfca2c82f7785b6f82a355ae0f488db852a84c5a20e8b5803971bf55a6c"

    /**
     * With isSeekMaxBookmarksEnabled false, the bookmark field is dropped from the request, so
     * bookmark data is missing even for bookmarked modules. With searchId left Absent, Apollo
     * omits $searchId, and the root field receives no value for it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query SignedInRecommendedSeekMaxModules(${'$'}locale: CountryCodeIso2!, ${'$'}isSeekMaxBookmarksEnabled: Boolean!, ${'$'}searchId: String) { recommendedSeekMaxModules(locale: ${'$'}locale, searchId: ${'$'}searchId) { __typename ...ModuleSummaryFragment } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails { bookmark(countryCode: ${'$'}locale) @include(if: ${'$'}isSeekMaxBookmarksEnabled) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: ${'$'}locale) { completed } shareLink metaData { source } }"

    const val OPERATION_NAME: String = "SignedInRecommendedSeekMaxModules"
  }
}
