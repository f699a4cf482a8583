/*
 * Builds the query for one community thread together with one page of its comments. Both the
 * thread and each comment come back as unions. __typename names the concrete type, and the
 * matching on* field holds the data; the deleted variants carry only an id. The response adapter
 * builds the nested data classes, and each live comment is parsed into CommentDetailFragmentV2.
 * cursor and pageSize choose the comment page, and hasLearningProfile gates every
 * personalisedDetails selection, both on the thread and inside the comment fragment.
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
import seek.base.seekmax.data.graphql.adapter.LegacyThreadDetailQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.LegacyThreadDetailQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2
import seek.base.seekmax.data.graphql.selections.LegacyThreadDetailQuerySelections

/**
 * zone, timezone, locale and languageCode are typed Any and pass through customScalarAdapters.
 * Here $platform is nullable with no default, so leaving platform Absent gives attachments no
 * platform value at all.
 */
public data class LegacyThreadDetailQuery(
  public val zone: Any,
  public val threadId: String,
  public val timezone: Any,
  public val locale: Any,
  public val cursor: Int,
  public val pageSize: Int,
  public val hasLearningProfile: Boolean,
  public val platform: Optional<Platform> = Optional.Absent,
  public val languageCode: Any,
) : Query<LegacyThreadDetailQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LegacyThreadDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = LegacyThreadDetailQuery_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because Query in this file means Apollo's imported interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = LegacyThreadDetailQuerySelections.__root)
  .build()

  /**
   * seekMaxThreadV2 is nullable, so a null here is a different case from a thread that comes back
   * as DeletedSeekMaxThread with only its id.
   */
  public data class Data(
    public val seekMaxThreadV2: SeekMaxThreadV2?,
  ) : Query.Data

  /**
   * Only the inline fragment whose type matches __typename is filled in the response. At most one
   * of onDeletedSeekMaxThread and onSeekMaxThreadV2 is non-null, and a type matching neither
   * leaves both null.
   */
  public data class SeekMaxThreadV2(
    public val __typename: String,
    public val onDeletedSeekMaxThread: OnDeletedSeekMaxThread?,
    public val onSeekMaxThreadV2: OnSeekMaxThreadV2?,
  )

  public data class OnDeletedSeekMaxThread(
    public val id: String,
  )

  public data class OnSeekMaxThreadV2(
    public val id: String,
    public val description: String,
    public val categoryGroup: CategoryGroup?,
    public val author: Author,
    public val personalisedDetails: PersonalisedDetails?,
    public val attachments: List<Attachment>?,
    public val exactSocialData: ExactSocialData,
    public val creationDate: CreationDate,
    public val comments: Comments,
  )

  /**
   * categoryGroup is resolved with zone and languageCode. Either union variant yields only its
   * name, and a group of another type leaves both branches null.
   */
  public data class CategoryGroup(
    public val __typename: String,
    public val onAldaRelGroupLocal: OnAldaRelGroupLocal?,
    public val onAldaRelGroupTopic: OnAldaRelGroupTopic?,
  )

  public data class OnAldaRelGroupLocal(
    public val name: String,
  )

  public data class OnAldaRelGroupTopic(
    public val name: String,
  )

  /**
   * learningProfileHashCode is a non-null Int, while learningProfile may be null. Code showing an
   * author must cope with a missing profile.
   */
  public data class Author(
    public val id: String,
    public val learningProfileHashCode: Int,
    public val learningProfile: LearningProfile?,
    public val groups: List<Group>,
  )

  public data class LearningProfile(
    public val firstName: String?,
    public val jobTitle: String?,
  )

  public data class Group(
    public val __typename: String,
    public val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  public data class OnSeekMaxKOLExpert(
    public val description: String,
  )

  public data class PersonalisedDetails(
    public val likedV3: Boolean,
    public val isAuthor: Boolean?,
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

  public data class CreationDate(
    public val shortLabel: String,
  )

  public data class Comments(
    public val edges: List<Edge>,
    public val pageInfo: PageInfo,
    public val totalCount: Int,
  )

  public data class Edge(
    public val node: Node,
  )

  /**
   * This is the same union pattern as the thread: at most one branch is non-null, and a
   * DeletedSeekMaxComment gives only its id, so a page can mix live and deleted comments.
   */
  public data class Node(
    public val __typename: String,
    public val onDeletedSeekMaxComment: OnDeletedSeekMaxComment?,
    public val onSeekMaxCommentV2: OnSeekMaxCommentV2?,
  )

  public data class OnDeletedSeekMaxComment(
    public val id: String,
  )

  /**
   * __typename is selected again inside the SeekMaxCommentV2 branch next to the fragment spread,
   * so it is stored beside the parsed CommentDetailFragmentV2.
   */
  public data class OnSeekMaxCommentV2(
    public val __typename: String,
    public val commentDetailFragmentV2: CommentDetailFragmentV2,
  )

  /**
   * endCursor is an Int, like the cursor variable, so it can be sent back as cursor for the
   * following page while hasNextPage is true. It may be null.
   */
  public data class PageInfo(
    public val endCursor: Int?,
    public val hasNextPage: Boolean,
  )

  public companion object {
    /**
     * Returned by id(). It identifies OPERATION_DOCUMENT to the server and must stay paired with
     * that exact text.
     */
    public const val OPERATION_ID: String =
        "1a21762220e4753d1a2b20be25675aae8b8edee8db674072bf34d9fdc311b706"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LegacyThreadDetail(${'$'}zone: Zone!, ${'$'}threadId: String!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!, ${'$'}cursor: Int!, ${'$'}pageSize: Int!, ${'$'}hasLearningProfile: Boolean!, ${'$'}platform: Platform, ${'$'}languageCode: LanguageCodeIso!) { seekMaxThreadV2(id: ${'$'}threadId, zone: ${'$'}zone) { __typename ... on DeletedSeekMaxThread { id } ... on SeekMaxThreadV2 { id description categoryGroup(zone: ${'$'}zone, languageCode: ${'$'}languageCode) { __typename ... on AldaRelGroupLocal { name } ... on AldaRelGroupTopic { name } } author { id learningProfileHashCode learningProfile { firstName jobTitle } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) isAuthor } attachments(platform: ${'$'}platform) { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } comments(cursor: ${'$'}cursor, pageSize: ${'$'}pageSize) { edges { node { __typename ... on DeletedSeekMaxComment { id } ... on SeekMaxCommentV2 { __typename ...CommentDetailFragmentV2 } } } pageInfo { endCursor hasNextPage } totalCount } } } }  fragment CommentDetailFragmentV2 on SeekMaxCommentV2 { id author { id learningProfileHashCode learningProfile { firstName jobTitle } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } exactSocialData { likeCount { count label } replyCount { count label } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { isAuthor likedV3(zone: ${'$'}zone) } }"

    public const val OPERATION_NAME: String = "LegacyThreadDetail"
  }
}
