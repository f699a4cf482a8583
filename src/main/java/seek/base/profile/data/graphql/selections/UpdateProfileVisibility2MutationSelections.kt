/*
 * Describes the fields the profile visibility mutation asks for, nested from __root down.
 * updateProfileVisibility2 takes the input variable and returns a non-null payload read by
 * __typename. The success fragment reads the viewer's profileVisibility2 option with its id, name
 * and description; the failure fragment reads an error with its own __typename and message. Text
 * fields take their locale from the locale variable, and description also takes zone, so the
 * operation needs input, locale and zone.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileVisibilityOption
import seek.base.graphql.data.type.UpdateProfileVisibility2Error
import seek.base.graphql.data.type.UpdateProfileVisibility2Payload

public object UpdateProfileVisibility2MutationSelections {
  /**
   * name takes only locale while description takes locale and zone; both are passed as variables,
   * so renaming a variable here means renaming it in the operation's declared variables too.
   */
  private val __profileVisibility2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
        ))
        .build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
          CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
        ))
        .build()
      )

  /**
   * profileVisibility2 is nullable, so a viewer with no option still parses, while the option's
   * own id, name and description are non-null.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "profileVisibility2",
          type = ProfileVisibilityOption.type
        ).selections(__profileVisibility2)
        .build()
      )

  private val __onUpdateProfileVisibility2Success: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Candidate.type
        ).selections(__viewer)
        .build()
      )

  /**
   * The error's own __typename is selected so the concrete error type can be read, although no
   * fragment branches on it here.
   */
  private val __error: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
        ))
        .build()
      )

  private val __onUpdateProfileVisibility2Failure: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "error",
          type = UpdateProfileVisibility2Error.type.notNull()
        ).selections(__error)
        .build()
      )

  /**
   * Each fragment lists one possible type, so a payload of any other type yields only __typename.
   */
  private val __updateProfileVisibility2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "UpdateProfileVisibility2Success",
          possibleTypes = listOf("UpdateProfileVisibility2Success")
        ).selections(__onUpdateProfileVisibility2Success)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "UpdateProfileVisibility2Failure",
          possibleTypes = listOf("UpdateProfileVisibility2Failure")
        ).selections(__onUpdateProfileVisibility2Failure)
        .build()
      )

  /**
   * The payload is marked non-null here, so the reader expects updateProfileVisibility2 to be
   * present in every response.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "updateProfileVisibility2",
          type = UpdateProfileVisibility2Payload.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
        ))
        .selections(__updateProfileVisibility2)
        .build()
      )
}
