/*
 * Builds the query for the featured collection of modules. serializeVariables writes seven
 * variables, and the document spreads ModuleSummaryFragment into each module of the collection.
 * The response adapter builds Data, in which every Module keeps its __typename beside the parsed
 * fragment. locale is the only argument of the root field; the other variables only steer fields
 * inside the fragment: personalisation, bookmarks and the share link.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.Platform
import seek.base.seekmax.data.graphql.adapter.FeaturedSeekMaxCollectionQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.FeaturedSeekMaxCollectionQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.FeaturedSeekMaxCollectionQuerySelections

/**
 * The featured collection of learning modules (the feed's hero rail); its variables are those of
 * ModuleSummaryFragment and the locale of the collection.
 */
data class FeaturedSeekMaxCollectionQuery(
  val countryCode: String,
  val hasLearningProfile: Boolean,
  val languageCode: Any,
  val locale: Any,
  val platform: Optional<Platform> = Optional.Absent,
  val showBookmarks: Boolean,
  val zone: Any
) : Query<FeaturedSeekMaxCollectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // languageCode, locale and zone are typed Any, so their values go through
    // customScalarAdapters. platform is written only when it is Optional.Present; when it is
    // Absent, the server uses the document's ANDROID default.
    FeaturedSeekMaxCollectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FeaturedSeekMaxCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is fully qualified because the simple name Query refers to Apollo's
   * interface imported above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = FeaturedSeekMaxCollectionQuerySelections.__root)
  .build()

  /**
   * featuredSeekMaxCollection is nullable, so a reply can carry no collection at all. Once a
   * collection is present, its modules list is non-null, though it may be empty.
   */
  data class Data(
    val featuredSeekMaxCollection: FeaturedSeekMaxCollection?
  ) : Query.Data

  data class FeaturedSeekMaxCollection(
    val modules: List<Module>
  )

  data class Module(
    val __typename: String,
    val moduleSummaryFragment: ModuleSummaryFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "c11134f3381094348f502776cd395a3124447cc89c838e8631ed15b9ca068b8a"

    val OPERATION_DOCUMENT: String
      get() =
          "query FeaturedSeekMaxCollection(${'$'}countryCode: CountryCodeIso2!, ${'$'}hasLearningProfile: Boolean!, ${'$'}languageCode: LanguageCodeIso!, ${'$'}locale: Locale!, ${'$'}platform: Platform! = ANDROID , ${'$'}showBookmarks: Boolean!, ${'$'}zone: Zone!) { featuredSeekMaxCollection(locale: ${'$'}locale) { modules { __typename ...ModuleSummaryFragment } } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: ${'$'}hasLearningProfile) { bookmark(countryCode: ${'$'}countryCode) @include(if: ${'$'}showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: ${'$'}countryCode) @include(if: ${'$'}hasLearningProfile) { completed } shareLink(zone: ${'$'}zone, platform: ${'$'}platform, languageCode: ${'$'}languageCode) metaData { source } }"

    const val OPERATION_NAME: String = "FeaturedSeekMaxCollection"
  }
}
