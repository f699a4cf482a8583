/*
 * Builds the field tree that the Apollo cache uses to read and write one module summary. It covers
 * plain scalars; nested duration, video, social count and metadata objects; and two personalised
 * branches that take part only when the hasLearningProfile variable is true. Small helpers build
 * object types and variable-bound arguments, so each argument reads a query variable of the same
 * name.
 */
package seek.base.seekmax.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.AldaRel
import seek.base.graphql.data.type.CalreMex
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekDateTime

/**
 * Selection tree of ModuleSummaryFragment (a learning module as feeds and rails show it).
 */
object ModuleSummaryFragmentSelections {
  /**
   * Object types here are built with just a name.
   */
  private fun objectType(name: String) = ObjectType.Builder(name = name).build()

  /**
   * Binds an argument to the variable of the same name; for example, argument("countryCode") reads
   * $countryCode. The cache keys the field by the resolved value, so bookmark and progress data
   * for two countries are stored separately.
   */
  private fun argument(name: String) = CompiledArgument.Builder(name, CompiledVariable(name)).build()

  /**
   * CompiledCondition with inverted false means include-if-true. The guarded field is selected
   * only when $hasLearningProfile is true and is skipped otherwise.
   */
  private val hasLearningProfile = listOf(CompiledCondition("hasLearningProfile", false))

  /**
   * Shared by likeCount and viewCount, which both select a non-null count and label. viewCount
   * itself is nullable, while likeCount is not.
   */
  private val __countLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", seek.base.graphql.data.type.GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  /**
   * bookmark sits under personalisedDetails, so it is selected only when both $hasLearningProfile
   * and $showBookmarks are true. It is keyed by $countryCode, and bookmarkDate is non-null inside
   * any bookmark that exists.
   */
  private val __personalisedDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookmark", objectType("SeekMaxModuleBookmark"))
      .condition(listOf(CompiledCondition("showBookmarks", false)))
      .arguments(listOf(argument("countryCode")))
      .selections(listOf(
        CompiledField.Builder("bookmarkDate", SeekDateTime.type.notNull()).selections(listOf(
          CompiledField.Builder("dateTime", GraphQLString.type.notNull()).build()
        )).build()
      )).build()
  )

  /**
   * thumbnailImageSrc, viewCount and metaData with its source are nullable; the rest of the leaves
   * are typed non-null. videos and categories are nullable lists of non-null items: a missing list
   * is allowed, a null element is not. shareLink reads $languageCode, $platform and $zone, so each
   * combination of the three gives its own cache entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("author", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("totalDuration", objectType("SeekMaxDuration").notNull()).selections(listOf(
      CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )).build(),
    CompiledField.Builder("thumbnailImageSrc", GraphQLString.type).build(),
    CompiledField.Builder("videos", objectType("SeekMaxVideo").notNull().list()).selections(listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )).build(),
    CompiledField.Builder("exactSocialData", objectType("SeekMaxModuleExactSocialData").notNull()).selections(listOf(
      CompiledField.Builder("likeCount", CalreMex.type.notNull()).selections(__countLabel).build(),
      CompiledField.Builder("viewCount", CalreMex.type).selections(__countLabel).build()
    )).build(),
    CompiledField.Builder("categories", AldaRel.type.notNull().list()).build(),
    CompiledField.Builder("personalisedDetails", objectType("SeekMaxModulePersonalisedDetails"))
      .condition(hasLearningProfile).selections(__personalisedDetails).build(),
    CompiledField.Builder("personalisedProgress", objectType("SeekMaxModulePersonalisedProgress"))
      .condition(hasLearningProfile)
      .arguments(listOf(argument("countryCode")))
      .selections(listOf(CompiledField.Builder("completed", GraphQLBoolean.type.notNull()).build())).build(),
    CompiledField.Builder("shareLink", GraphQLString.type.notNull())
      .arguments(listOf(argument("languageCode"), argument("platform"), argument("zone"))).build(),
    CompiledField.Builder("metaData", objectType("SeekMaxModuleMetaData")).selections(listOf(
      CompiledField.Builder("source", GraphQLString.type).build()
    )).build()
  )
}
