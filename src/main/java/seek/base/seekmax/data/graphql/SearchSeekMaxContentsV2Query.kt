/*
 * Builds the paged search over learning contents. serializeVariables writes query, contentType,
 * cursor, locale and timezone. The document asks for one page of edges, whose nodes are a union of
 * module and thread results, plus pageInfo. The response adapter builds Data, reading each node's
 * __typename and filling the matching on* branch. Thread results spread the two AldaRelGroup
 * summary fragments inside categoryGroup, so those fragments' definitions are appended to the
 * document.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SeekMaxSearchContentType
import seek.base.seekmax.data.graphql.adapter.SearchSeekMaxContentsV2Query_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SearchSeekMaxContentsV2Query_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment
import seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryTopicFragment
import seek.base.seekmax.data.graphql.selections.SearchSeekMaxContentsV2QuerySelections

/**
 * A page of the learning contents (modules and threads) that hold the words searched for, of the
 * content type asked for.
 */
public data class SearchSeekMaxContentsV2Query(
  public val query: String,
  public val contentType: SeekMaxSearchContentType,
  public val cursor: Int,
  public val locale: Any,
  public val timezone: Any,
) : Query<SearchSeekMaxContentsV2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // contentType is a schema enum and cursor a plain Int, while locale and timezone are typed Any
    // and go through customScalarAdapters. No page-size variable exists, so the client does not
    // set how many edges a page holds.
    SearchSeekMaxContentsV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchSeekMaxContentsV2Query_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is fully qualified because Query here is Apollo's imported interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SearchSeekMaxContentsV2QuerySelections.__root)
  .build()

  /**
   * searchSeekMaxContentsV2 is nullable, so a reply may carry no result page at all.
   */
  public data class Data(
    public val searchSeekMaxContentsV2: SearchSeekMaxContentsV2?,
  ) : Query.Data

  public data class SearchSeekMaxContentsV2(
    public val edges: List<Edge>,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val node: Node,
  )

  /**
   * At most one branch is non-null: the one whose type matches __typename. A node of any other
   * type leaves both null, and callers must skip it.
   */
  public data class Node(
    public val __typename: String,
    public val onSeekMaxModuleSearchContent: OnSeekMaxModuleSearchContent?,
    public val onSeekMaxThreadSearchContent: OnSeekMaxThreadSearchContent?,
  )

  /**
   * Module results carry a videoCount rather than a list of videos, plus totalDuration's labelV2.
   * thumbnailImageSrc may be null.
   */
  public data class OnSeekMaxModuleSearchContent(
    public val id: String,
    public val title: String,
    public val author: String,
    public val totalDuration: TotalDuration,
    public val thumbnailImageSrc: String?,
    public val videoCount: Int,
  )

  public data class TotalDuration(
    public val labelV2: String,
  )

  public data class OnSeekMaxThreadSearchContent(
    public val id: String,
    public val description: String,
    public val categoryGroup: CategoryGroup?,
    public val authorInfo: AuthorInfo,
    public val personalisedDetails: PersonalisedDetails?,
    public val attachments: List<Attachment>?,
    public val exactSocialData: ExactSocialData,
    public val creationDate: CreationDate,
    public val keywordTags: List<String>?,
  )

  public data class CategoryGroup(
    public val __typename: String,
    public val onAldaRelGroupLocal: OnAldaRelGroupLocal?,
    public val onAldaRelGroupTopic: OnAldaRelGroupTopic?,
  )

  /**
   * __typename is selected both in the inline fragment and beside the spread, so it is stored next
   * to the parsed summary fragment. The topic branch below follows the same pattern.
   */
  public data class OnAldaRelGroupLocal(
    public val __typename: String,
    public val aldaRelGroupSummaryLocalFragment: AldaRelGroupSummaryLocalFragment,
  )

  public data class OnAldaRelGroupTopic(
    public val __typename: String,
    public val aldaRelGroupSummaryTopicFragment: AldaRelGroupSummaryTopicFragment,
  )

  /**
   * learningProfileHashCode is non-null, while learningProfile may be null.
   */
  public data class AuthorInfo(
    public val id: String,
    public val learningProfileHashCode: Int,
    public val learningProfile: LearningProfile?,
    public val groups: List<Group>,
  )

  public data class LearningProfile(
    public val firstName: String?,
  )

  public data class Group(
    public val __typename: String,
    public val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  public data class OnSeekMaxKOLExpert(
    public val description: String,
  )

  /**
   * Once the object exists, both isAuthor and likedV3 are non-null.
   */
  public data class PersonalisedDetails(
    public val isAuthor: Boolean,
    public val likedV3: Boolean,
  )

  public data class Attachment(
    public val url: String,
  )

  public data class ExactSocialData(
    public val likeCount: LikeCount,
    public val commentAndReplyCount: CommentAndReplyCount,
  )

  public data class LikeCount(
    public val count: Int,
    public val label: String,
  )

  public data class CommentAndReplyCount(
    public val count: Int,
    public val label: String,
  )

  /**
   * shortLabel is the only field that uses timezone, and it also uses locale. The other use of
   * locale is the search argument itself.
   */
  public data class CreationDate(
    public val shortLabel: String,
  )

  /**
   * endCursor is an Int, matching the cursor variable, so it can be passed back as cursor while
   * hasNextPage is true. It may be null.
   */
  public data class PageInfo(
    public val endCursor: Int?,
    public val hasNextPage: Boolean,
  )

  public companion object {
    /**
     * Returned by id(). It stands for OPERATION_DOCUMENT on the server, so it must stay paired
     * with that exact text.
     */
    public const val OPERATION_ID: String =
        "7c1e3a9f0b4d2e8a6c5f1b3d9e7a0c2f4b6d8e1a3c5f7b9d0e2a4c6f8b1d3e5a"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query SearchSeekMaxContentsV2(${'$'}query: String!, ${'$'}contentType: SeekMaxSearchContentType!, ${'$'}cursor: Int!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!) { searchSeekMaxContentsV2(query: ${'$'}query, contentType: ${'$'}contentType, cursor: ${'$'}cursor, locale: ${'$'}locale) { edges { node { __typename ... on SeekMaxModuleSearchContent { ... } ... on SeekMaxThreadSearchContent { ... } } } pageInfo { endCursor hasNextPage } } } (then the fragments it spreads)
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchSeekMaxContentsV2(${'$'}query: String!, ${'$'}contentType: SeekMaxSearchContentType!, ${'$'}cursor: Int!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!) { searchSeekMaxContentsV2(query: ${'$'}query, contentType: ${'$'}contentType, cursor: ${'$'}cursor, locale: ${'$'}locale) { edges { node { __typename ... on SeekMaxModuleSearchContent { id title author totalDuration { labelV2 } thumbnailImageSrc videoCount } ... on SeekMaxThreadSearchContent { id description categoryGroup { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } authorInfo { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails { isAuthor likedV3 } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } keywordTags } } } pageInfo { endCursor hasNextPage } } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }"

    public const val OPERATION_NAME: String = "SearchSeekMaxContentsV2"
  }
}
