/*
 * Reads whether a comment passed moderation, looked up by commentId and zone. The result's
 * __typename selects one of two branches. The success branch returns only the id. The fail branch
 * returns the id plus its flags, whose text entries each give a category and a reason. Lists run
 * from the flag text leaves up to __root and must be declared in that order, since object
 * properties are initialised in source order.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ISeekMaxModerationStatus
import seek.base.graphql.data.type.SeekMaxModerationFlagText
import seek.base.graphql.data.type.SeekMaxModerationFlags

public object SeekMaxCommentModerationStatusQuerySelections {
  private val __onSeekMaxModerationStatusSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __text: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flagCategory",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "flagReason",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * text is a nullable list of non-null entries. The list may be absent, but any entry that is
   * present holds both a flagCategory and a flagReason.
   */
  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = SeekMaxModerationFlagText.type.notNull().list()
    ).selections(__text).build()
  )

  /**
   * flags is required here, so a fail result always carries a flags object, even when its text
   * list is null.
   */
  private val __onSeekMaxModerationStatusFail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "flags",
      type = SeekMaxModerationFlags.type.notNull()
    ).selections(__flags).build()
  )

  private val __seekMaxCommentModerationStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxModerationStatusSuccess",
      possibleTypes = listOf("SeekMaxModerationStatusSuccess")
    ).selections(__onSeekMaxModerationStatusSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxModerationStatusFail",
      possibleTypes = listOf("SeekMaxModerationStatusFail")
    ).selections(__onSeekMaxModerationStatusFail).build()
  )

  /**
   * The status field is nullable, and a type outside the two branches yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seekMaxCommentModerationStatus",
      type = ISeekMaxModerationStatus.type
    ).arguments(listOf(
      CompiledArgument.Builder("commentId", CompiledVariable("commentId")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__seekMaxCommentModerationStatus).build()
  )
}
