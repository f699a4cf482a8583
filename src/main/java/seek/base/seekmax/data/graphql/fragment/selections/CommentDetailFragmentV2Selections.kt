/*
 * Describes, as compiled selection trees, the fields a comment detail asks the server for, with
 * each field's GraphQL type, arguments and inclusion condition. The private lists are built
 * bottom-up and attached to their parents through selections(), ending in the public __root.
 * Object properties initialise top to bottom, so each list must be declared before the one that
 * nests it. Argument values are CompiledVariable references, taken from the operation's variables
 * by name.
 */
package seek.base.seekmax.data.graphql.fragment.selections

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
import seek.base.graphql.data.type.SeekDateTime
import seek.base.graphql.data.type.SeekMaxCommentPersonalisedDetails
import seek.base.graphql.data.type.SeekMaxCommentSocialData
import seek.base.graphql.data.type.SeekMaxGroup
import seek.base.graphql.data.type.SeekMaxPublicLearningProfile
import seek.base.graphql.data.type.SeekMaxPublicUser

public object CommentDetailFragmentV2Selections {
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
   * __typename is selected beside the SeekMaxKOLExpert type condition, so each group's concrete
   * type comes back with the description that the condition adds for experts.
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
   * groups is a non-null list of non-null SeekMaxGroup, so neither the list nor any element may be
   * null. learningProfile, in contrast, may be null.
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
   * shortLabel takes the timezone and locale variables, so its text depends on the values the
   * operation passes for them.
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
   * Same count and label shape as __likeCount, kept as its own list for replyCount.
   */
  private val __replyCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __exactSocialData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "likeCount",
      type = CalreMex.type.notNull()
    ).selections(__likeCount).build(),
    CompiledField.Builder(
      name = "replyCount",
      type = CalreMex.type.notNull()
    ).selections(__replyCount).build()
  )

  /**
   * isAuthor may be null, while likedV3 is non-null and takes the zone variable.
   */
  private val __personalisedDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAuthor",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "likedV3",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).build()
  )

  /**
   * personalisedDetails is selected only when the hasLearningProfile variable is true, because the
   * condition is not inverted and so acts as an include on that variable. The field's type is
   * nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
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
    ).selections(__creationDate).build(),
    CompiledField.Builder(
      name = "exactSocialData",
      type = SeekMaxCommentSocialData.type.notNull()
    ).selections(__exactSocialData).build(),
    CompiledField.Builder(
      name = "personalisedDetails",
      type = SeekMaxCommentPersonalisedDetails.type
    ).condition(listOf(CompiledCondition("hasLearningProfile", false))).selections(__personalisedDetails).build()
  )
}
