/*
 * Describes the seekMaxThreadV2 query: one thread, looked up by the threadId variable within a
 * zone, with its author, category group, attachments, social counts, creation label and one page
 * of comments. The response is resolved top-down by __typename at three points: the thread
 * (deleted or V2), its category group (AldaRelGroupLocal or AldaRelGroupTopic) and each comment
 * node (deleted or SeekMaxCommentV2). Deleted threads and deleted comments expose only their id.
 * The operation must declare at least threadId, zone, languageCode, hasLearningProfile, platform,
 * timezone, locale, cursor and pageSize for the variable and condition references here to resolve.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CalreMex
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.IAldaRelGroup
import seek.base.graphql.data.type.ISeekMaxComment
import seek.base.graphql.data.type.ISeekMaxThread
import seek.base.graphql.data.type.SeekDateTime
import seek.base.graphql.data.type.SeekMaxAttachment
import seek.base.graphql.data.type.SeekMaxCommentConnectionResults
import seek.base.graphql.data.type.SeekMaxCommentEdge
import seek.base.graphql.data.type.SeekMaxGroup
import seek.base.graphql.data.type.SeekMaxPageInfo
import seek.base.graphql.data.type.SeekMaxPublicLearningProfile
import seek.base.graphql.data.type.SeekMaxPublicUser
import seek.base.graphql.data.type.SeekMaxThreadPersonalisedDetails
import seek.base.graphql.data.type.SeekMaxThreadSocialData
import seek.base.seekmax.data.graphql.fragment.selections.CommentDetailFragmentV2Selections

public object LegacyThreadDetailQuerySelections {
  /**
   * A deleted thread yields only its id, and every field in __onSeekMaxThreadV2 stays absent, so
   * readers must branch on __typename before using them.
   */
  private val __onDeletedSeekMaxThread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Both group kinds select the same non-null name, but under separate type conditions, so each
   * name is read only for its own __typename.
   */
  private val __onAldaRelGroupLocal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onAldaRelGroupTopic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * If __typename is neither "AldaRelGroupLocal" nor "AldaRelGroupTopic", only the typename is
   * read and no name is available.
   */
  private val __categoryGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupLocal",
      possibleTypes = listOf("AldaRelGroupLocal")
    ).selections(__onAldaRelGroupLocal).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupTopic",
      possibleTypes = listOf("AldaRelGroupTopic")
    ).selections(__onAldaRelGroupTopic).build()
  )

  /**
   * This profile adds a nullable jobTitle beside firstName, and either can be null independently
   * of the other.
   */
  private val __learningProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = GraphQLString.type
    ).build()
  )

  private val __onSeekMaxKOLExpert: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * description is read only for groups whose __typename is "SeekMaxKOLExpert"; other groups
   * return just their typename.
   */
  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxKOLExpert",
      possibleTypes = listOf("SeekMaxKOLExpert")
    ).selections(__onSeekMaxKOLExpert).build()
  )

  /**
   * learningProfileHashCode is a non-null Int selected next to the nullable learningProfile, so it
   * is present even when the profile is null.
   */
  private val __author: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learningProfileHashCode",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learningProfile",
      type = SeekMaxPublicLearningProfile.type
    ).selections(__learningProfile).build(),
    CompiledField.Builder(
      name = "groups",
      type = SeekMaxGroup.type.notNull().list().notNull()
    ).selections(__groups).build()
  )

  /**
   * likedV3 takes the zone variable and is non-null, while isAuthor is nullable, so true, false or
   * null can arrive for it.
   */
  private val __personalisedDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "likedV3",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).build(),
    CompiledField.Builder(
      name = "isAuthor",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Each attachment contributes only its non-null url.
   */
  private val __attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A count comes with its own non-null label string, for example a count of 12 plus a label; the
   * label is taken as sent rather than built from the count here.
   */
  private val __likeCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * commentAndReplyCount uses the same count-and-label shape as likeCount.
   */
  private val __commentAndReplyCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both counters are typed CalreMex and non-null, so the social data always holds two count
   * objects.
   */
  private val __exactSocialData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "likeCount",
      type = CalreMex.type.notNull()
    ).selections(__likeCount).build(),
    CompiledField.Builder(
      name = "commentAndReplyCount",
      type = CalreMex.type.notNull()
    ).selections(__commentAndReplyCount).build()
  )

  /**
   * shortLabel depends on both the timezone and locale variables, so the same thread date can
   * yield different labels for different callers.
   */
  private val __creationDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  /**
   * A deleted comment keeps its place among the edges but exposes only its id.
   */
  private val __onDeletedSeekMaxComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Inside the SeekMaxCommentV2 branch, __typename is selected again and the
   * CommentDetailFragmentV2Selections root is applied under a second, identical type condition, so
   * those fields are read only for SeekMaxCommentV2 nodes.
   */
  private val __onSeekMaxCommentV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxCommentV2",
      possibleTypes = listOf("SeekMaxCommentV2")
    ).selections(CommentDetailFragmentV2Selections.__root).build()
  )

  /**
   * Each node resolves by __typename: "DeletedSeekMaxComment" reads id, "SeekMaxCommentV2" reads
   * the nested fragment, and any other type yields only its typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeletedSeekMaxComment",
      possibleTypes = listOf("DeletedSeekMaxComment")
    ).selections(__onDeletedSeekMaxComment).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxCommentV2",
      possibleTypes = listOf("SeekMaxCommentV2")
    ).selections(__onSeekMaxCommentV2).build()
  )

  /**
   * node is non-null, so every edge carries a comment object, which may be a deleted one.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ISeekMaxComment.type.notNull()
    ).selections(__node).build()
  )

  /**
   * endCursor is a nullable Int, not a string, and may be absent, while hasNextPage is always
   * present.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * edges is a required list of required edges, and totalCount sits beside pageInfo in the same
   * object, so its value may differ from the number of edges returned in this page.
   */
  private val __comments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = SeekMaxCommentEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = SeekMaxPageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onSeekMaxThreadV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryGroup",
      type = IAldaRelGroup.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build(),
        CompiledArgument.Builder(
          name = "languageCode",
          value = CompiledVariable("languageCode")
        ).build()
      )).selections(__categoryGroup).build(),
    CompiledField.Builder(
      name = "author",
      type = SeekMaxPublicUser.type.notNull()
    ).selections(__author).build(),
    CompiledField.Builder(
      name = "personalisedDetails",
      type = SeekMaxThreadPersonalisedDetails.type
    ).condition(listOf(CompiledCondition("hasLearningProfile", false))).selections(__personalisedDetails).build(),
    CompiledField.Builder(
      name = "attachments",
      type = SeekMaxAttachment.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "platform",
          value = CompiledVariable("platform")
        ).build()
      )).selections(__attachments).build(),
    CompiledField.Builder(
      name = "exactSocialData",
      type = SeekMaxThreadSocialData.type.notNull()
    ).selections(__exactSocialData).build(),
    CompiledField.Builder(
      name = "creationDate",
      type = SeekDateTime.type.notNull()
    ).selections(__creationDate).build(),
    CompiledField.Builder(
      name = "comments",
      type = SeekMaxCommentConnectionResults.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "cursor",
          value = CompiledVariable("cursor")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize",
          value = CompiledVariable("pageSize")
        ).build()
      )).selections(__comments).build()
  )

  /**
   * Reading __typename first lets the response pick the deleted or the V2 branch; for any other
   * thread type, neither branch applies.
   */
  private val __seekMaxThreadV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeletedSeekMaxThread",
      possibleTypes = listOf("DeletedSeekMaxThread")
    ).selections(__onDeletedSeekMaxThread).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxThreadV2",
      possibleTypes = listOf("SeekMaxThreadV2")
    ).selections(__onSeekMaxThreadV2).build()
  )

  /**
   * The id argument is fed from a variable named threadId, not id, and the field's type is
   * nullable, so null is a valid response alongside the two typed branches.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seekMaxThreadV2",
      type = ISeekMaxThread.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("threadId")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).selections(__seekMaxThreadV2).build()
  )
}
