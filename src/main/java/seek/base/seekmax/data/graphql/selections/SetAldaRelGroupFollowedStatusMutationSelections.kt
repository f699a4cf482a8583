/*
 * Describes the selection set for the setAldaRelGroupFollowedStatus mutation. It is a single
 * non-null payload field that takes one input variable, and its fields are read only when the
 * result's __typename is SetAldaRelGroupFollowedStatusSuccess. Because properties initialize in
 * order, the inner lists must come before __root.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SetAldaRelGroupFollowedStatusPayload

@Suppress("RemoveExplicitTypeArguments")
object SetAldaRelGroupFollowedStatusMutationSelections {
  private val __onSetAldaRelGroupFollowedStatusSuccess = listOf(
    CompiledField.Builder("categoryId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("followed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("groupId", GraphQLID.type.notNull()).build()
  )

  /**
   * There is only a success fragment. A result of any other type therefore yields just its
   * __typename, with no categoryId, followed or groupId.
   */
  private val __setAldaRelGroupFollowedStatus = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SetAldaRelGroupFollowedStatusSuccess", listOf("SetAldaRelGroupFollowedStatusSuccess")).selections(__onSetAldaRelGroupFollowedStatusSuccess).build()
  )

  /**
   * The whole input object arrives through the single input variable, and no locale variable is
   * referenced.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("setAldaRelGroupFollowedStatus", SetAldaRelGroupFollowedStatusPayload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__setAldaRelGroupFollowedStatus).build()
  )
}
