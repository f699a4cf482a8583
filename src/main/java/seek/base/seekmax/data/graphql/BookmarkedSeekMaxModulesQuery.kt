/*
 * Defines the Apollo query for one page of bookmarked modules. The constructor properties are the
 * operation's variables, and the nested Data types mirror the reply. Apollo takes the text or id
 * from the companion constants, calls serializeVariables to write this instance's properties, and
 * parses the reply through adapter() into Data. Only countryCode, zone and cursor reach the
 * bookmarkedSeekMaxModules field itself. The other variables only steer fields inside the module
 * summary fragment.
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
import seek.base.seekmax.data.graphql.adapter.BookmarkedSeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.BookmarkedSeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment
import seek.base.seekmax.data.graphql.selections.BookmarkedSeekMaxModulesQuerySelections

/**
 * A page of the modules the signed-in viewer bookmarked, most recent first.
 */
data class BookmarkedSeekMaxModulesQuery(
    val countryCode: String,
    val hasLearningProfile: Boolean,
    val cursor: Optional<Int?> = Optional.Absent,
    val languageCode: Any,
    val platform: Optional<Platform> = Optional.Absent,
    val showBookmarks: Boolean,
    val zone: Any,
) : Query<BookmarkedSeekMaxModulesQuery.Data> {
    /**
     * Apollo can send this id in place of the full document text when persisted queries are
     * enabled.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * cursor and platform are Optional. Absent gives no value, while Present(null) sets cursor to
     * null explicitly, which its Int? type allows. When platform is left out of the sent
     * variables, the document's default ANDROID applies.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BookmarkedSeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads and writes the reply's data as one JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = BookmarkedSeekMaxModulesQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the field tree rooted at data on the schema's Query type from the generated
     * selections, which Apollo uses to walk the reply, for example when writing it to its
     * normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(BookmarkedSeekMaxModulesQuerySelections.__root)
        .build()

    /**
     * The root is nullable, so a reply with null there still parses, and readers must check it
     * before touching the page.
     */
    data class Data(
        val bookmarkedSeekMaxModules: BookmarkedSeekMaxModules?,
    ) : Query.Data

    /**
     * Holds the page only through the fragment spread, so edges, pageInfo and totalCount are read
     * from moduleSummariesCollectionFragment.
     */
    data class BookmarkedSeekMaxModules(
        val moduleSummariesCollectionFragment: ModuleSummariesCollectionFragment,
    )

    companion object {
        const val OPERATION_ID: String = "857881cba96bbb1294db1958b2f09a7e69e78a642cf5a88a054bdfdeef874243"

        const val OPERATION_NAME: String = "BookmarkedSeekMaxModules"

        /**
         * Each \$ escape keeps a GraphQL variable from being read as a Kotlin template.
         * personalisedDetails and personalisedProgress come back only when hasLearningProfile is
         * true, and bookmark only when showBookmarks is true as well. For example, with
         * hasLearningProfile false and showBookmarks true, no bookmark date is returned.
         */
        val OPERATION_DOCUMENT: String
            get() = "query BookmarkedSeekMaxModules(\$countryCode: CountryCodeIso2!, \$hasLearningProfile: Boolean!, \$languageCode: LanguageCodeIso!, \$platform: Platform! = ANDROID, \$showBookmarks: Boolean!, \$zone: Zone!, \$cursor: Int) { bookmarkedSeekMaxModules(countryCode: \$countryCode, zone: \$zone, cursor: \$cursor) { ...ModuleSummariesCollectionFragment } }  fragment ModuleSummariesCollectionFragment on SeekMaxModuleConnection { edges { node { __typename ...ModuleSummaryFragment } } pageInfo { endCursor hasNextPage } totalCount }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: \$hasLearningProfile) { bookmark(countryCode: \$countryCode) @include(if: \$showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: \$countryCode) @include(if: \$hasLearningProfile) { completed } shareLink(zone: \$zone, platform: \$platform, languageCode: \$languageCode) metaData { source } }"
    }
}
