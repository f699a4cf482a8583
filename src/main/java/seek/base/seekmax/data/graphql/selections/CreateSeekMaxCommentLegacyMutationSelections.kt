/*
 * Describes what the create-comment mutation reads back: a payload that is either a success
 * carrying the new comment or a failure carrying a localised error message. The comment's author,
 * groups and date label are built as for a reply, bottom up. __createSeekMaxComment picks a branch
 * by __typename, and __root sends the input object. The threadId, content and zone variables go
 * into the input, while timezone and locale only shape the returned labels.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CreateSeekMaxCommentPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekDateTime
import seek.base.graphql.data.type.SeekMaxGroup
import seek.base.graphql.data.type.SeekMaxPublicLearningProfile
import seek.base.graphql.data.type.SeekMaxPublicUser
import seek.base.graphql.data.type.SeekMaxCommentV2
import seek.base.graphql.data.type.SeekMaxCommentError

public object CreateSeekMaxCommentLegacyMutationSelections {
  /**
   * learningProfile and the firstName inside it may both be null.
   */
  private val __learningProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only SeekMaxKOLExpert groups supply a description.
   */
  private val __onSeekMaxKOLExpert: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename lets the cache decide whether each group matches the SeekMaxKOLExpert fragment.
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
   * groups is a non-null list of non-null items, so an author in no group yields an empty list.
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
   * Keyed by both $timezone and $locale, so changing either one stores another label entry.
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
   * Unlike a reply, the created comment selects no personalisedDetails and carries no
   * hasLearningProfile condition.
   */
  private val __comment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = SeekMaxPublicUser.type.notNull()
    ).selections(__author).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "creationDate",
      type = SeekDateTime.type.notNull()
    ).selections(__creationDate).build()
  )

  /**
   * Read only when the payload's __typename is CreateSeekMaxCommentSuccess; comment is non-null
   * there.
   */
  private val __onCreateSeekMaxCommentSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comment",
      type = SeekMaxCommentV2.type.notNull()
    ).selections(__comment).build()
  )

  /**
   * message takes only $locale, so the error text varies by locale but not by timezone.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  /**
   * Read only for CreateSeekMaxCommentFailure payloads; error is non-null there.
   */
  private val __onCreateSeekMaxCommentFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = SeekMaxCommentError.type.notNull()
    ).selections(__error).build()
  )

  /**
   * Each fragment lists a single possible type, so a payload matches at most one of them. A
   * payload of any other type contributes only __typename.
   */
  private val __createSeekMaxComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateSeekMaxCommentSuccess",
      possibleTypes = listOf("CreateSeekMaxCommentSuccess")
    ).selections(__onCreateSeekMaxCommentSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateSeekMaxCommentFailure",
      possibleTypes = listOf("CreateSeekMaxCommentFailure")
    ).selections(__onCreateSeekMaxCommentFailure).build()
  )

  /**
   * input is an object argument whose threadId, content and zone entries are filled from the
   * variables of the same names. The returned payload is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createSeekMaxComment",
      type = CreateSeekMaxCommentPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf("threadId" to CompiledVariable("threadId"), "content" to CompiledVariable("content"), "zone" to CompiledVariable("zone"))
        ).build()
      )).selections(__createSeekMaxComment).build()
  )
}
