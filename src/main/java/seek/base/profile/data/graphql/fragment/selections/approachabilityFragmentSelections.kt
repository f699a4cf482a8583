/*
 * Describes the approachability selection as a field tree. The Approachability object is non-null.
 * Its only child, approachable, is a Boolean that may be null.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean

object approachabilityFragmentSelections {
  private val approachability: List<CompiledSelection> = listOf(
    CompiledField.Builder("approachable", GraphQLBoolean.type).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("approachability", ObjectType.Builder("Approachability").build().notNull()).selections(approachability).build()
    )
}
