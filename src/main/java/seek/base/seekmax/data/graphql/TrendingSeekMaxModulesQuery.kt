/*
 * Wraps the trending-modules query for Apollo. The constructor properties become variables, and
 * the reply is read into a page of edges whose nodes carry the shared ModuleSummaryFragment, plus
 * pageInfo for fetching more. Only zone and cursor reach the root field, and the rest steer the
 * fragment. hasLearningProfile gates personalised details and progress, and showBookmarks gates
 * bookmark data. countryCode feeds bookmark and progress, while zone, platform and languageCode
 * feed shareLink.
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
import seek.base.seekmax.data.graphql.adapter.TrendingSeekMaxModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.TrendingSeekMaxModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.TrendingSeekMaxModulesQuerySelections

/**
 * A page of the learning modules trending now (the career hub feed's trending rail).
 */
data class TrendingSeekMaxModulesQuery(
    val countryCode: String,
    val cursor: Optional<Int?> = Optional.Absent,
    val hasLearningProfile: Boolean,
    val languageCode: Any,
    val platform: Optional<Platform> = Optional.Absent,
    val showBookmarks: Boolean,
    val zone: Any,
) : Query<TrendingSeekMaxModulesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TrendingSeekMaxModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = TrendingSeekMaxModulesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(TrendingSeekMaxModulesQuerySelections.__root)
        .build()

    /**
     * The root field is nullable, so trendingSeekMaxModulesV2 can be null. Once it is present,
     * edges, each edge and each node are non-null.
     */
    data class Data(
        val trendingSeekMaxModulesV2: TrendingSeekMaxModulesV2?,
    ) : Query.Data

    data class TrendingSeekMaxModulesV2(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val moduleSummaryFragment: ModuleSummaryFragment,
    )

    /**
     * To page, build a new query with cursor set to Optional.Present(endCursor) while hasNextPage
     * is true. For example, a first query with cursor Absent that returns endCursor 20 and
     * hasNextPage true leads to a second query with cursor Present(20).
     */
    data class PageInfo(
        val endCursor: Int?,
        val hasNextPage: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "6a716563bb08d5c580a8ed4fb2ae310e688663d9cd7c2445793633e440b2ac90"

        const val OPERATION_NAME: String = "TrendingSeekMaxModules"

        /**
         * $platform defaults to ANDROID in the document, so leaving platform Absent makes the
         * server use ANDROID for shareLink. With hasLearningProfile false, the whole
         * personalisedDetails block is skipped, so bookmarks are absent whatever showBookmarks
         * says.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TrendingSeekMaxModules(\$countryCode: CountryCodeIso2!, \$hasLearningProfile: Boolean!, \$languageCode: LanguageCodeIso!, \$platform: Platform! = ANDROID, \$showBookmarks: Boolean!, \$zone: Zone!, \$cursor: Int) { trendingSeekMaxModulesV2(zone: \$zone, cursor: \$cursor) { edges { node { __typename ...ModuleSummaryFragment } } pageInfo { endCursor hasNextPage } } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: \$hasLearningProfile) { bookmark(countryCode: \$countryCode) @include(if: \$showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: \$countryCode) @include(if: \$hasLearningProfile) { completed } shareLink(zone: \$zone, platform: \$platform, languageCode: \$languageCode) metaData { source } }"
    }
}
