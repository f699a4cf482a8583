/*
 * Fetches one thread and one comment in a single request, as two root fields that share the zone
 * variable but take separate threadId and commentId values. The thread side resolves either to a
 * deleted thread carrying only its id or to a SeekMaxThreadV2 carrying its author and category
 * group. The comment side resolves either to a deleted comment or to a SeekMaxCommentV2 filled
 * from the shared comment detail fragment. Each list is built from its children and must be
 * declared after them, because object properties are initialised in source order.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.IAldaRelGroup
import seek.base.graphql.data.type.ISeekMaxComment
import seek.base.graphql.data.type.ISeekMaxThread
import seek.base.graphql.data.type.SeekMaxPublicLearningProfile
import seek.base.graphql.data.type.SeekMaxPublicUser
import seek.base.seekmax.data.graphql.fragment.selections.CommentDetailFragmentV2Selections

public object SeekMaxCommentDetailQuerySelections {
  private val __onDeletedSeekMaxThread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Both profile fields are nullable, so a profile can lack a first name or a job title.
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

  /**
   * learningProfileHashCode is always present, while the profile itself may be null.
   */
  private val __author: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learningProfileHashCode",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learningProfile",
      type = SeekMaxPublicLearningProfile.type
    ).selections(__learningProfile).build()
  )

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
   * Both branches select only name, so a reader gets a name for either group kind once __typename
   * matches, and gets nothing but __typename for any other type.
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
   * categoryGroup takes the zone variable, so the same thread asked for in two zones is keyed
   * separately. The group itself is nullable.
   */
  private val __onSeekMaxThreadV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = SeekMaxPublicUser.type.notNull()
    ).selections(__author).build(),
    CompiledField.Builder(
      name = "categoryGroup",
      type = IAldaRelGroup.type
    ).arguments(listOf(
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__categoryGroup).build()
  )

  /**
   * A thread whose __typename is neither DeletedSeekMaxThread nor SeekMaxThreadV2 returns only
   * __typename.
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

  private val __onDeletedSeekMaxComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The shared comment detail selections are spread again under the same SeekMaxCommentV2
   * condition, so they apply only when the outer branch has already matched.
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
   * id sits at the comment level as well as in the deleted branch. The two merge into one field,
   * so a comment of any type yields an id.
   */
  private val __seekMaxComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
   * Both root fields are nullable and independent, so the thread can resolve while the comment is
   * null, or the other way round. For example, threadId t1 and commentId c9 in zone z give
   * seekMaxThreadV2(id: t1, zone: z) and seekMaxComment(id: c9, zone: z).
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seekMaxThreadV2",
      type = ISeekMaxThread.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("threadId")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__seekMaxThreadV2).build(),
    CompiledField.Builder(
      name = "seekMaxComment",
      type = ISeekMaxComment.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("commentId")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__seekMaxComment).build()
  )
}
