/*
 * Holds the compiled selection of the RegisterNotificationToken mutation that the operation's
 * rootField uses.
 */
package seek.base.auth.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import seek.base.graphql.data.type.GraphQLString

// Compiled selection sets of RegisterNotificationToken.
public object RegisterNotificationTokenMutationSelections {
  /**
   * The token argument refers to the operation variable named token, which the variables adapter
   * writes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("registerNotificationToken", GraphQLString.type)
      .arguments(listOf(CompiledArgument.Builder("token", CompiledVariable("token")).build()))
      .build()
  )
}
