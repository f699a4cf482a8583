/*
 * Describes the field tree of GetAppliedJobsMigrationMessageQuery: a nullable viewer of type
 * Candidate, which selects its non-null integer id and a nullable string
 * appliedJobsMigrationMessage. The message's zone and locale arguments are bound to the query
 * variables of the same names, which GetAppliedJobsMigrationMessageQuery_VariablesAdapter writes.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object GetAppliedJobsMigrationMessageQuerySelections {
  /**
   * Declared above __root, which nests it, because object properties initialize in textual order.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "appliedJobsMigrationMessage",
          type = GraphQLString.type
        ).arguments(listOf(
          CompiledArgument.Builder("zone", CompiledVariable("zone")).build(),
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
        ))
        .build()
      )

  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Candidate.type
        ).selections(__viewer)
        .build()
      )
}
