/*
 * Defines an Apollo GraphQL query that fetches one page of SeekMax feed modules for a zone, each
 * node's content carrying module summary fields through a fragment. Apollo sends the operation id,
 * name and document text, writes the constructor values as variables through the variables
 * adapter, and parses the reply into the nested Data, SeekMaxFeedModules, Edge, Node and Content
 * classes through the response adapter.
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
import seek.base.seekmax.data.graphql.adapter.SeekMaxFeedModulesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxFeedModulesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.selections.SeekMaxFeedModulesQuerySelections

data class SeekMaxFeedModulesQuery(
    val countryCode: String,
    val cursor: Optional<Int?> = Optional.Absent,
    val hasLearningProfile: Boolean,
    val languageCode: Any,
    val pageSize: Optional<Any?> = Optional.Absent,
    val platform: Optional<Platform> = Optional.Absent,
    val showBookmarks: Boolean,
    val zone: Any,
) : Query<SeekMaxFeedModulesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The generated adapter writes nothing for Absent optionals, which is what lets the document
     * defaults apply.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SeekMaxFeedModulesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxFeedModulesQuery_ResponseAdapter.Data.obj()

    /**
     * Ties parsed results to this query's selection set, which Apollo's normalized cache uses when
     * storing them.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxFeedModulesQuerySelections.__root)
        .build()

    data class Data(
        val seekMaxFeedModules: SeekMaxFeedModules?,
    ) : Query.Data

    data class SeekMaxFeedModules(
        val edges: List<Edge>?,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val content: Content,
    )

    /**
     * __typename sits beside the fragment's fields, so parsing needs it in every content object.
     */
    data class Content(
        val __typename: String,
        val moduleSummaryFragment: ModuleSummaryFragment,
    )
    companion object {
        const val OPERATION_ID: String =
                "acc286364de31f576d56eafce535e43dabcc11b05d1a739b9efa60f32bac6c0e"
        const val OPERATION_NAME: String = "SeekMaxFeedModules"
        /**
         * The "$"+" joins keep Kotlin from reading $countryCode and the rest as string templates,
         * leaving literal GraphQL variable references in the text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxFeedModules($"+"countryCode: CountryCodeIso2!, $"+"cursor: Int = 0 , $"+"hasLearningProfile: Boolean!, $"+"languageCode: LanguageCodeIso!, $"+"pageSize: PositiveInt = 20 , $"+"platform: Platform! = ANDROID , $"+"showBookmarks: Boolean!, $"+"zone: Zone!) { seekMaxFeedModules(zone: $"+"zone, cursor: $"+"cursor, pageSize: $"+"pageSize) { edges { node { content { __typename ...ModuleSummaryFragment } } } } }  fragment ModuleSummaryFragment on SeekMaxModule { id title author totalDuration { label } thumbnailImageSrc videos { id } exactSocialData { likeCount { count label } viewCount { count label } } categories personalisedDetails @include(if: $"+"hasLearningProfile) { bookmark(countryCode: $"+"countryCode) @include(if: $"+"showBookmarks) { bookmarkDate { dateTime } } } personalisedProgress(countryCode: $"+"countryCode) @include(if: $"+"hasLearningProfile) { completed } shareLink(zone: $"+"zone, platform: $"+"platform, languageCode: $"+"languageCode) metaData { source } }"
      }
}
