/*
 * Holds the compiled selections of the reject-unconfirmed-data mutation, which asks only for the
 * nullable ref of its result.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object RejectUnconfirmedDataMutationSelections {
  private val __rejectUnconfirmedData: List<CompiledSelection> = listOf(
    CompiledField.Builder("ref", GraphQLString.type).build()
  )

  /**
   * The result type is built in place as an ObjectType named RejectUnconfirmedData and marked
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("rejectUnconfirmedData", ObjectType.Builder("RejectUnconfirmedData").build().notNull()).selections(__rejectUnconfirmedData).build()
  )
}
