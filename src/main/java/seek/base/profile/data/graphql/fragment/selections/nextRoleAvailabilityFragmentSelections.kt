/*
 * Describes next-role availability as an optional Availability object whose string id and
 * description are both required whenever the object is present.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object nextRoleAvailabilityFragmentSelections {
  private val __availability: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  /**
   * A null availability drops both inner fields without breaking their non-null rule.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("availability", ObjectType.Builder("Availability").build()).selections(__availability).build()
  )
}
