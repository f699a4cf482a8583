/*
 * Defines the cache selection tree for one discussion thread summary: its text, author, category
 * group, attachments, social counts, creation label, an optional poll and personal flags. Helper
 * functions shorten field and object type building. The shared zone argument and
 * hasLearningProfile condition are reused across several fields, so all of them read the same
 * variables. __root is the entry point that ThreadSummariesCollectionFragmentSelections nests
 * under each edge node.
 */
package seek.base.seekmax.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CalreMex
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.IAldaRelGroup
import seek.base.graphql.data.type.SeekDateTime
import seek.base.graphql.data.type.SeekMaxImageAttachment
import seek.base.graphql.data.type.SeekMaxPublicLearningProfile
import seek.base.graphql.data.type.SeekMaxPublicUser

/**
 * Selection trees of ThreadSummaryFragment and of the two category group summary fragments it
 * spreads. Each list is declared above the one that nests it.
 */
object ThreadSummaryFragmentSelections {
  /**
   * Returns the builder unfinished, so callers can chain condition, arguments or selections before
   * build().
   */
  private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType) =
      CompiledField.Builder(name = name, type = type)

  /**
   * Builds an object type from just its name, for the types this file does not import from the
   * schema type package.
   */
  private fun objectType(name: String) = ObjectType.Builder(name = name).build()

  /**
   * One argument instance is shared by categoryGroup, pollV3, likedV3 and votedV3, so each of
   * those fields is cached per $zone value.
   */
  private val zone = CompiledArgument.Builder("zone", CompiledVariable("zone")).build()

  /**
   * An include-if-true condition on $hasLearningProfile. It guards personalisedDetails on threads
   * and on poll options, as well as hasUnreadPosts.
   */
  private val hasLearningProfile = listOf(CompiledCondition("hasLearningProfile", false))

  /**
   * The count and label pair reused by memberCount, voteCount, likeCount and commentAndReplyCount.
   */
  private val __countLabel: List<CompiledSelection> = listOf(
    field("count", GraphQLInt.type.notNull()).build(),
    field("label", GraphQLString.type.notNull()).build()
  )

  /**
   * Same fields in the same order as SeekMaxCategoryGroupDetailLocalFragmentSelections.__root,
   * ending in description.
   */
  val __localRoot: List<CompiledSelection> = listOf(
    field("groupId", GraphQLID.type.notNull()).build(),
    field("categoryId", GraphQLID.type.notNull()).build(),
    field("name", GraphQLString.type.notNull()).build(),
    field("memberCount", CalreMex.type.notNull()).selections(__countLabel).build(),
    field("description", GraphQLString.type.notNull()).build()
  )

  /**
   * Same as the local tree except that categoryCode replaces description, matching
   * SeekMaxCategoryGroupDetailTopicFragmentSelections.__root.
   */
  val __topicRoot: List<CompiledSelection> = listOf(
    field("groupId", GraphQLID.type.notNull()).build(),
    field("categoryId", GraphQLID.type.notNull()).build(),
    field("name", GraphQLString.type.notNull()).build(),
    field("memberCount", CalreMex.type.notNull()).selections(__countLabel).build(),
    field("categoryCode", GraphQLString.type.notNull()).build()
  )

  /**
   * The cache reads __typename to choose between the two fragments: an AldaRelGroupLocal group
   * gets __localRoot and an AldaRelGroupTopic group gets __topicRoot. Any other type yields only
   * __typename.
   */
  private val __categoryGroup: List<CompiledSelection> = listOf(
    field("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AldaRelGroupLocal", listOf("AldaRelGroupLocal")).selections(__localRoot).build(),
    CompiledFragment.Builder("AldaRelGroupTopic", listOf("AldaRelGroupTopic")).selections(__topicRoot).build()
  )

  /**
   * Only SeekMaxKOLExpert groups add a description; the selected __typename is what lets the cache
   * decide which groups match.
   */
  private val __groups: List<CompiledSelection> = listOf(
    field("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxKOLExpert", listOf("SeekMaxKOLExpert")).selections(listOf(
      field("description", GraphQLString.type.notNull()).build()
    )).build()
  )

  /**
   * learningProfile and its firstName may both be null. groups is a non-null list of non-null
   * items, empty when the author has no groups.
   */
  private val __author: List<CompiledSelection> = listOf(
    field("id", GraphQLID.type.notNull()).build(),
    field("learningProfileHashCode", GraphQLInt.type.notNull()).build(),
    field("learningProfile", SeekMaxPublicLearningProfile.type).selections(listOf(
      field("firstName", GraphQLString.type).build()
    )).build(),
    field("groups", objectType("SeekMaxGroup").notNull().list().notNull()).selections(__groups).build()
  )

  /**
   * votedV3 sits inside a branch guarded by $hasLearningProfile and takes $zone. A vote flag is
   * therefore selected only when that variable is true, and it is cached per zone.
   */
  private val __options: List<CompiledSelection> = listOf(
    field("id", GraphQLID.type.notNull()).build(),
    field("title", GraphQLString.type.notNull()).build(),
    field("count", GraphQLInt.type.notNull()).build(),
    field("percentage", GraphQLInt.type.notNull()).build(),
    field("personalisedDetails", objectType("SeekMaxPollOptionPersonalisedDetails"))
      .condition(hasLearningProfile)
      .selections(listOf(
        field("votedV3", GraphQLBoolean.type.notNull()).arguments(listOf(zone)).build()
      )).build()
  )

  /**
   * voteCount carries a count and label, and endDate gives only a label. ended and maxVotes are
   * non-null. options is a non-null list with no null entries.
   */
  private val __pollV3: List<CompiledSelection> = listOf(
    field("id", GraphQLID.type.notNull()).build(),
    field("ended", GraphQLBoolean.type.notNull()).build(),
    field("voteCount", CalreMex.type.notNull()).selections(__countLabel).build(),
    field("endDate", SeekDateTime.type.notNull()).selections(listOf(
      field("label", GraphQLString.type.notNull()).build()
    )).build(),
    field("maxVotes", GraphQLInt.type.notNull()).build(),
    field("options", objectType("SeekMaxPollOption").notNull().list().notNull()).selections(__options).build()
  )

  /**
   * categoryGroup and pollV3 are nullable and depend on $zone; a thread without a poll reads with
   * pollV3 null. attachments and keywordTags are nullable lists of non-null items. hasUnreadPosts
   * shares the guard on personalisedDetails, so both drop out when $hasLearningProfile is false.
   * Here creationDate.shortLabel takes no arguments, unlike in the reply and comment trees.
   */
  val __root: List<CompiledSelection> = listOf(
    field("id", GraphQLID.type.notNull()).build(),
    field("description", GraphQLString.type.notNull()).build(),
    field("categoryGroup", IAldaRelGroup.type).arguments(listOf(zone)).selections(__categoryGroup).build(),
    field("author", SeekMaxPublicUser.type.notNull()).selections(__author).build(),
    field("personalisedDetails", objectType("SeekMaxThreadPersonalisedDetails"))
      .condition(hasLearningProfile)
      .selections(listOf(
        field("likedV3", GraphQLBoolean.type.notNull()).arguments(listOf(zone)).build()
      )).build(),
    field("attachments", SeekMaxImageAttachment.type.notNull().list()).selections(listOf(
      field("url", GraphQLString.type.notNull()).build()
    )).build(),
    field("exactSocialData", objectType("SeekMaxThreadExactSocialData").notNull()).selections(listOf(
      field("likeCount", CalreMex.type.notNull()).selections(__countLabel).build(),
      field("commentAndReplyCount", CalreMex.type.notNull()).selections(__countLabel).build()
    )).build(),
    field("creationDate", SeekDateTime.type.notNull()).selections(listOf(
      field("shortLabel", GraphQLString.type.notNull()).build()
    )).build(),
    field("pollV3", objectType("SeekMaxPoll")).arguments(listOf(zone)).selections(__pollV3).build(),
    field("hasUnreadPosts", GraphQLBoolean.type.notNull()).condition(hasLearningProfile).build(),
    field("keywordTags", GraphQLString.type.notNull().list()).build()
  )
}
